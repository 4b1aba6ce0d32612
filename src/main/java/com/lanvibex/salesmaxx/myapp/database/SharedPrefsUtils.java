/*
 * Lazy singleton around Android SharedPreferences that holds the user's profile and settings.
 * Every default-file accessor opens the private file "USERPROFILE" through getPre, while the two
 * TEMP methods use a separate file "USERPROFILE_TEMP" that clearSharedPref leaves alone. Setters
 * write with commit(), which writes synchronously and returns whether the write succeeded. Getters
 * return the caller's default when a key is missing, or null for strings. The static constants are
 * the key names callers pass as preferenceKey.
 */
package com.lanvibex.salesmaxx.myapp.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SharedPrefsUtils {
    /**
     * These key fields are not final, so code can reassign them at runtime; a value is found only
     * if the writer and the reader use the same key string.
     */
    public static String SHARED_PARAM_KEY_USER_LOGIN_USER_ID="LoginUserID";
    public static String SHARED_PARAM_KEY_APP_USER_NAME="App_user_name";
    public static String SHARED_PARAM_KEY_APP_USER_PASSWORD="App_user_password";
    public static String SHARED_PARAM_KEY_USER_ID="user_ID";
    public static String SHARED_PARAM_KEY_USER_NAME="user_name";
    public static String SHARED_PARAM_KEY_FULL_NAME="full_name";
    public static String SHARED_PARAM_KEY_MOBILE_NUMBER="mobile_number";
    public static String SHARED_PARAM_KEY_EMAIL="email";
    public static String SHARED_PARAM_KEY_USER_PASSWORD="user_password";

    public static String SHARED_PARAM_KEY_MPIN="user_mpin";
    public static String SHARED_PARAM_KEY_REG_NO="reg_no";
    public static String SHARED_PARAM_KEY_USER_DESIGNATION="user_designation";
    public static String SHARED_PARAM_KEY_SMTP_PASSWORD="smtp_userpassword";
    public static String SHARED_PARAM_KEY_MODIFIED_DATE="modified_date";
    public static String SHARED_PARAM_KEY_TARGET_MARGIN="target_margin";
    public static String SHARED_PARAM_KEY_USER_IMAGE="user_Image";
    public static String SHARED_PARAM_KEY_USER_ADDRESS="user_address";
    public static String SHARED_PARAM_KEY_REGIONAL_RANK="regional_rank";
    public static String SHARED_PARAM_KEY_NATIONAL_RANK="national_rank";
    public static String SHARED_PROFILE_PIC_PATH="profile_pic_path";

    public static String SHARED_PARAM_KEY_FCM_TOKEN_ID_LOCALLY="FCM_TOKEN_ID_LOCALLY";
    public static String SHARED_PARAM_KEY_FCM_TOKEN_ID="FCM_TOKEN_ID";

    public static String SHARED_PARAM_KEY_PICTURE="PICTURE";
    public static String SHARED_PARAM_KEY_PRIMARY_ROLE_NAME="PRIMARY_ROLE_NAME";
    public static String SHARED_PARAM_KEY_TEAM_ID="TEAM_ID";
    public static String SHARED_PARAM_KEY_TEAM_NAME="TEAM_NAME";
    public static String SHARED_PARAM_KEY_USER_CHAT_CHANNELS="USER_CHAT_CHANNELS";
    public static String SHARED_PARAM_KEY_USER_CURRENCY_ID="USER_CURRENCY_ID";
    public static String SHARED_PARAM_KEY_USER_CURRENCY_DECIMAL_DIGITS="USER_CurrencyDecimalDigits";
    public static String SHARED_PARAM_KEY_USER_CURRENCY_DECIMAL_SEPARATOR="USER_CurrencyDecimalSeparator";
    public static String SHARED_PARAM_KEY_USER_CURRENCY_GROUP_SEPARATOR="USER_CurrencyGroupSeparator";
    public static String SHARED_PARAM_KEY_USER_CURRENCY_GROUP_SIZES="USER_CurrencyGroupSizes";
    public static String SHARED_PARAM_KEY_USER_CURRENCY_NEGATIVE_PATTERN="USER_CurrencyNegativePattern";
    public static String SHARED_PARAM_KEY_USER_CURRENCY_POSITIVE_PATTERN="USER_CurrencyPositivePattern";
    public static String SHARED_PARAM_KEY_USER_CURRENCY_SYMBOL="USER_CurrencySymbol";
    public static String SHARED_PARAM_KEY_USER_DATE_FORMAT="USER_DATE_FORMAT";
    public static String SHARED_PARAM_KEY_USER_EXTENSION="USER_EXTENSION";
    public static String SHARED_PARAM_KEY_USER_LANG="USER_LANG";
    public static String SHARED_PARAM_KEY_USER_PHONE_WORK="USER_PHONE_WORK";

    public static String SHARED_PARAM_KEY_USER_SMS_OPT_IN="USER_SMS_OPT_IN";
    public static String SHARED_PARAM_KEY_USER_THEME="USER_THEME";
    public static String SHARED_PARAM_KEY_USER_TIMEZONE_ID="USER_TIMEZONE_ID";
    public static String SHARED_PARAM_KEY_USER_TIME_FORMAT="USER_TIME_FORMAT";
    public static String SHARED_PARAM_KEY_USER_TWITTER_TRACKS="USER_TWITTER_TRACKS";
    /**
     * The constants from here down are final, unlike the keys above.
     */
    public static final String PIN_ACTIVITY_RUNNING_OR_NOT = "mpin_activity_running_status";

    public static final String SHARED_COMMERCIAL_EDIT_MODE = "COMMERCIAL_EDIT_MODE";
    public static final String SHARED_QUOTATION_EDIT_MODE = "QUOTATION_EDIT_MODE";

    public static final String SHARED_DUTY_STATUS = "DUTY_STATUS";
    public static final String SHARED_DUTY_OFF_DATE = "DUTY_OFF_DATE";

    private static SharedPrefsUtils instance = null;

    private SharedPrefsUtils() {

    }

    /**
     * Created on the first call. The object holds no data of its own; everything lives in the
     * preference files reached through the Context argument.
     */
    public static SharedPrefsUtils getInstance() {
        if (instance == null) {
            instance = new SharedPrefsUtils();
        }
        return instance;
    }


    /**
     * MODE_PRIVATE makes the file readable only by this app. Android caches one SharedPreferences
     * object per file name, so calling this on every access does not reload the file.
     */
    SharedPreferences getPre(Context context) {
        return context.getSharedPreferences("USERPROFILE", Context.MODE_PRIVATE);
    }


    /**
     * Removes every key in USERPROFILE, including login and profile values, but leaves
     * USERPROFILE_TEMP untouched.
     */
    public void clearSharedPref(Context context) {
        SharedPreferences sp = getPre(context);
        if (sp != null) {
            sp.edit().clear().commit();
        }

    }

    /**
     * Returns null both when the key was never written and after it was removed.
     */
    public String getStringPreference(final Context context, final String preferenceKey) {
        String value = null;
        SharedPreferences sp = getPre(context);
        if (sp != null) {
            value = sp.getString(preferenceKey, null);
        }

        return value;
    }

    public boolean setStringPreference(final Context context, final String preferenceKey, final String data) {
        boolean result = false;

        SharedPreferences sp = getPre(context);
        // A null or empty key skips the write and returns false; the other setters do not check
        // the key.
        if (sp != null && !TextUtils.isEmpty(preferenceKey)) {
            SharedPreferences.Editor spe = sp.edit();
            // Passing null as data removes the key, so a later getStringPreference returns null.
            spe.putString(preferenceKey, data);
            // commit() blocks until the write finishes and returns false if it failed; the result
            // is passed back to the caller.
            result =   spe.commit();
        }

        return result;
    }

    public boolean setStringPreferenceTEMP(final Context context, final String preferenceKey, final String data) {
        boolean result = false;

        // A separate file, so values stored here survive clearSharedPref.
        SharedPreferences sp = context.getSharedPreferences("USERPROFILE_TEMP", Context.MODE_PRIVATE);
        if (sp != null && !TextUtils.isEmpty(preferenceKey)) {
            SharedPreferences.Editor spe = sp.edit();
            spe.putString(preferenceKey, data);
            result =   spe.commit();
        }


        return result;
    }

    public String getStringPreferenceTEMP(final Context context, final String preferenceKey) {
        String value = null;
        // Reads only the TEMP file; a key written with setStringPreference is not visible here.
        SharedPreferences sp = context.getSharedPreferences("USERPROFILE_TEMP", Context.MODE_PRIVATE);
        if (sp != null) {
            value = sp.getString(preferenceKey, null);
        }

        return value;
    }

    /**
     * SharedPreferences throws ClassCastException when a key stored as another type is read, so
     * each key must be read with the type it was written with.
     */
    public float getFloatPreference(final Context context, final String preferenceKey, float defaultValue) {
        float value = defaultValue;

        SharedPreferences sp = getPre(context);
        if (sp != null) {
            value = sp.getFloat(preferenceKey, defaultValue);
        }

        return value;
    }

    public boolean setFloatPreference(final Context context, final String preferenceKey, float data) {
        boolean result = false;

        SharedPreferences sp = getPre(context);
        if (sp != null) {
            SharedPreferences.Editor spe = sp.edit();
            spe.putFloat(preferenceKey, data);
            result = spe.commit();
        }

        return result;
    }

    /**
     * Example: after setLongPreference(ctx, k, 5L), getLongPreference(ctx, k, 0L) returns 5;
     * before any write it returns 0.
     */
    public long getLongPreference(final Context context, final String preferenceKey, long defaultValue) {
        long value = defaultValue;

        SharedPreferences sp = getPre(context);
        if (sp != null) {
            value = sp.getLong(preferenceKey, defaultValue);
        }

        return value;
    }

    /**
     * Stores a 64-bit value, which suits epoch-millisecond times that would overflow an int.
     */
    public boolean setLongPreference(final Context context, final String preferenceKey, long data) {
        boolean result = false;

        SharedPreferences sp = getPre(context);
        if (sp != null) {
            SharedPreferences.Editor spe = sp.edit();
            spe.putLong(preferenceKey, data);
            result = spe.commit();
        }

        return result;
    }

    /**
     * Returns defaultValue when the key is missing, so callers must pick a default that cannot be
     * mistaken for a stored value.
     */
    public int getIntegerPreference(final Context context, final String preferenceKey, int defaultValue) {
        int value = defaultValue;

        SharedPreferences sp = getPre(context);
        if (sp != null) {
            value = sp.getInt(preferenceKey, defaultValue);
        }

        return value;
    }

    /**
     * Unlike setStringPreference, the key is not checked for emptiness; any string, including "",
     * is accepted as a key.
     */
    public boolean setIntegerPreference(final Context context, final String preferenceKey, int data) {
        boolean result = false;

        SharedPreferences sp = getPre(context);
        if (sp != null) {
            SharedPreferences.Editor spe = sp.edit();
            spe.putInt(preferenceKey, data);
            result = spe.commit();
        }

        return result;
    }

    /**
     * Missing keys yield defaultValue, so a flag never written reads the same as one written with
     * that value.
     */
    public boolean getBooleanPreference(final Context context, final String preferenceKey, boolean defaultValue) {
        boolean value = defaultValue;

        SharedPreferences sp = getPre(context);
        if (sp != null) {
            value = sp.getBoolean(preferenceKey, defaultValue);
        }

        return value;
    }

    /**
     * Writes synchronously like the other setters; the result is true only when the commit reached
     * storage.
     */
    public boolean setBooleanPreference(final Context context, final String preferenceKey, boolean data) {
        boolean result = false;

        SharedPreferences sp = getPre(context);
        if (sp != null) {
            SharedPreferences.Editor spe = sp.edit();
            spe.putBoolean(preferenceKey, data);
            result = spe.commit();
        }

        return result;
    }
}
