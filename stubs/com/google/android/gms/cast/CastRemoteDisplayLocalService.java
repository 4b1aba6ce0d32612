// Stand-in for Cast's CastRemoteDisplayLocalService (no served jar has it): only the members zzu and zzv call.
package com.google.android.gms.cast;

import android.util.Log;

public class CastRemoteDisplayLocalService {

    private static final String TAG = "CastRemoteDisplayLocalService";

    static final Logger zzapq = new Logger();

    private static boolean state;

    private NotificationSettings notificationSettings;

    static void access$5700(CastRemoteDisplayLocalService service, NotificationSettings settings) {
        service.notificationSettings = settings;
    }

    static void access$5200(boolean value) {
        state = value;
    }

    public static final class NotificationSettings {
    }

    static final class Logger {

        void zzb(String message) {
            Log.d(TAG, message);
        }
    }
}
