package com.lanvibex.salesmaxx.myapp.utils;

import android.util.Log;

/**
 * Static log helpers that pass straight to android.util.Log.
 */
public class LogUtil {

    /**
     * Nothing is filtered here: every call reaches logcat, in every build.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
