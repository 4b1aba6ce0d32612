// Stand-in for Cast's CastRemoteDisplayLocalService (no served jar has it): only the members NotificationSettingsRunnable and RemoteDisplaySessionCallbacks call.
package com.google.android.gms.cast;

import android.util.Log;

public class CastRemoteDisplayLocalService {

    private static final String TAG = "CastRemoteDisplayLocalService";

    static final Logger logger = new Logger();

    private static boolean sessionActive;

    private NotificationSettings notificationSettings;

    static void setNotificationSettings(CastRemoteDisplayLocalService service, NotificationSettings settings) {
        service.notificationSettings = settings;
    }

    static void setSessionActive(boolean active) {
        sessionActive = active;
    }

    public static final class NotificationSettings {
    }

    static final class Logger {

        void d(String message) {
            Log.d(TAG, message);
        }
    }
}
