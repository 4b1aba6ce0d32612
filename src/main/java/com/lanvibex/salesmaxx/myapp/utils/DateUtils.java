package com.lanvibex.salesmaxx.myapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers over the form the app stores and the server sends, "yyyy-MM-dd HH:mm:ss" (an
 * optional ".SSS" tail is ignored when parsing).
 */
public class DateUtils {

    /**
     * The form the app stores and the server sends; getDate and getUserReadableDate only read text
     * in this form.
     */
    private static final String SAVE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Uses a 12-hour clock with an AM/PM marker. For example, 14:30 shows as "02:30 PM".
     */
    private static final String USER_READABLE_FORMAT = "dd MMM yyyy hh:mm aa";

    private static DateUtils instance = null;

    private DateUtils() {

    }

    public static synchronized DateUtils getInstance() {
        if (instance == null) {
            instance = new DateUtils();
        }
        return instance;
    }

    public Calendar getCurrentCal() {
        return Calendar.getInstance();
    }

    /**
     * Epoch milliseconds of a stored date, or 0 when it does not parse.
     */
    public long getDate(String date) {
        Date parsed = getParse(date, SAVE_FORMAT);
        // Text that does not parse gives 0, so it compares as the very start of the epoch.
        return parsed == null ? 0 : parsed.getTime();
    }

    public String getDateWithFormat(Date date, String format) {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe. The
        // default locale decides the month names and the AM/PM marker.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * Returns null when the text does not match the format.
     */
    public Date getParse(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date);
        } catch (ParseException | NullPointerException e) {
            LogUtil.e("DateUtils", "getParse " + date + " " + e.toString());
            return null;
        }
    }

    public String getSaveFormatter(Date date) {
        return getDateWithFormat(date, SAVE_FORMAT);
    }

    /**
     * For example "2017-05-01 14:30:00" becomes "01 May 2017 02:30 PM"; text that does not parse
     * is returned unchanged.
     */
    public String getUserReadableDate(String date) {
        Date parsed = getParse(date, SAVE_FORMAT);
        return parsed == null ? date : getDateWithFormat(parsed, USER_READABLE_FORMAT);
    }
}
