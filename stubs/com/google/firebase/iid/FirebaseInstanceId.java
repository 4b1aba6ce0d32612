// Stand-in for Firebase Instance ID, whose old API no registry here serves: the token is made once per install and kept;
// like the SDK, making it tells the app's INSTANCE_ID_EVENT service, whose onTokenRefresh then runs.
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFS_NAME = "com.google.firebase.iid";
    private static final String KEY_TOKEN = "token";
    static final String INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static Context context;

    private String token;

    private FirebaseInstanceId() {
    }

    public static void setContext(Context applicationContext) {
        context = applicationContext;
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a random UUID at once, and keeps it only in memory when no context is set; the SDK's
     * getToken could return null until a token had been fetched.
     */
    public synchronized String getToken() {
        if (context == null) {
            if (token == null) {
                token = UUID.randomUUID().toString();
            }
            return token;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_TOKEN, null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, stored).apply();
            Intent event = new Intent(INSTANCE_ID_EVENT).setPackage(context.getPackageName());
            ResolveInfo service = context.getPackageManager().resolveService(event, 0);
            if (service != null) {
                try {
                    context.startService(event.setClassName(service.serviceInfo.packageName, service.serviceInfo.name));
                } catch (IllegalStateException e) {
                    Log.e("FirebaseInstanceId", "token event not delivered " + e);
                }
            }
        }
        return stored;
    }
}
