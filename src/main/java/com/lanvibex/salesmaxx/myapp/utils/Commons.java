package com.lanvibex.salesmaxx.myapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

/**
 * App-wide helpers: the request headers built from the stored login, and small conversions.
 */
public class Commons {

    public static boolean isForeground;

    private static Commons instance = null;

    private Commons() {

    }

    /**
     * Synchronized so that two threads calling first never build two instances.
     */
    public static synchronized Commons getInstance() {
        if (instance == null) {
            instance = new Commons();
        }
        return instance;
    }

    /**
     * "true" (any case) or "1" gives "1"; anything else, the empty string included, gives "0".
     */
    public String boolToString(String value) {
        return ("true".equalsIgnoreCase(value) || "1".equals(value)) ? "1" : "0";
    }

    /**
     * A new map on every call, so a caller may add its own headers to it.
     */
    public HashMap<String, String> getHeadersParams(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        SharedPrefsUtils prefsUtils = SharedPrefsUtils.getInstance();
        headers.put(RestConstant.HEADER_AUTHTYPE, RestConstant.HEADER_AUTHTYPE_NAME);
        // Credentials come from the stored login prefs on every call, so a new login takes effect
        // on the next request.
        headers.put(RestConstant.HEADER_USERNAME, prefsUtils.getStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_APP_USER_NAME));
        headers.put(RestConstant.HEADER_PASSWORD, prefsUtils.getStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_APP_USER_PASSWORD));
        // ANDROID_ID is the device header; on Android 8 and later its value differs per app
        // signing key.
        headers.put(RestConstant.HEADER_DEVICEID, Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        try {
            // On NameNotFoundException this header is left out and the other headers are still
            // returned.
            headers.put(RestConstant.HEADER_VERSION_NUMBER, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrash.report(e);
        }
        return headers;
    }

    public String getUserName(Context context) {
        // Reads the same pref key as the username header.
        return SharedPrefsUtils.getInstance().getStringPreference(context, SharedPrefsUtils.SHARED_PARAM_KEY_APP_USER_NAME);
    }

    /**
     * Half-up rounding to the given number of decimal places, for example round(2.345, 2) = 2.35.
     */
    public double round(double value, int places) {
        // BigDecimal.valueOf starts from the double's shortest decimal string, so 2.345 gives
        // 2.35; new BigDecimal(2.345) would hold 2.34499... and give 2.34.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
