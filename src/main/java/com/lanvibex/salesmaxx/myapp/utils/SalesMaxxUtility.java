/*
 * Static date and number formatting helpers that convert between the current clock, day-month-year
 * text from the UI and server timestamps "yyyy-MM-dd HH:mm:ss" with or without milliseconds. Each
 * method builds new SimpleDateFormat instances per call, so no formatter state is shared between
 * calls or threads. A string that fails to parse never throws to the caller: the converters print
 * the stack trace and return an empty string, getServerFormatDate returns null, and isEndDateValid
 * returns false.
 */
package com.lanvibex.salesmaxx.myapp.utils;

import com.google.common.base.Preconditions;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SalesMaxxUtility {

    //get Current date using calendar in toolbar format (Friday ,29th January )
    public static String getCurrentToolBarDate() {

        String formattedDate;
        Date currentDate;
        SimpleDateFormat formatter;
        Calendar calendar = Calendar.getInstance();

        currentDate = calendar.getTime();
        String suffix=getSuffixOfMonthDays(calendar.get(Calendar.DATE));
        // The suffix is quoted so its letters are not read as pattern letters; on the 22nd the
        // pattern becomes "EEEE, dd'nd' MMMM". Day and month names follow the default locale.
        formatter = new SimpleDateFormat("EEEE, dd'"+suffix+"' MMMM");
        formattedDate = formatter.format(currentDate);
        return formattedDate;
    }

    // condition for getting suffix of days
    private static String getSuffixOfMonthDays(int day) {
        // Throws IllegalArgumentException outside 1 to 31; the only caller passes Calendar.DATE,
        // which is always in range.
        Preconditions.checkArgument(day >= 1 && day <= 31, "illegal day of month: " + day);
        // 11, 12 and 13 take "th" despite their last digit, so 12 gives "12th", not "12nd".
        if (day >= 11 && day <= 13) {
            return "th";
        }
        // The last digit picks the suffix: 21 % 10 = 1 gives "st", 23 % 10 = 3 gives "rd", 25
        // gives "th".
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    //converts a medium UK date from the UI to
    //yyyy-mm-dd
    public static String getServerFormatDate(String dateFromUI) {
        Date formattedDate = null;
        String formattedDateFormat = null;
        try {
            // Parses using the UK medium date style, so month names in the input must be English.
            DateFormat originalFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.UK);
            SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
            formattedDate = originalFormat.parse(dateFromUI);
            formattedDateFormat = targetFormat.format(formattedDate);
        } catch (Exception dateParseException) {
            // On any failure, including a null input, formattedDateFormat is still null and null
            // is returned.
            dateParseException.printStackTrace();
        }
        return formattedDateFormat;
    }


    //return server date format
    //eg: 2015-02-12 07:29:15.000
    public static String getServerFormatDateWithMilliSeconds() {

        String formattedDate;
        Date currentDate;
        SimpleDateFormat formatter;
        Calendar calendar = Calendar.getInstance();

        currentDate = calendar.getTime();
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        formattedDate = formatter.format(currentDate);
        return formattedDate;
    }

    //return server date format
    //eg: 2015-02-20 17:04:39
    public static String getServerFormatDateWithoutMilliSeconds() {

        String formattedDate;
        Date currentDate;
        SimpleDateFormat formatter;
        Calendar calendar = Calendar.getInstance();

        currentDate = calendar.getTime();
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formattedDate = formatter.format(currentDate);
        return formattedDate;
    }


    //return formatted date for title in data expense
    //eg: 1 - 15 Feb 2015
    public static String getFormattedExpenseTitleDate() {

        String formattedDate = "";
        Date currentDate;
        int date;
        SimpleDateFormat formatter;
        Calendar calendar = Calendar.getInstance();
        currentDate = calendar.getTime();
        formatter = new SimpleDateFormat("MMM yyyy");
        date = calendar.get(Calendar.DAY_OF_MONTH);
        // Days 1 to 15 get the first-half label; 16 onward get the second-half label.
        if (date > 15) {
            // Only months whose actual maximum is 31 get "16 - 31"; every other month, February
            // included, gets "16 - 30".
            if (31 == calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                formattedDate = "16 - 31" + " " + formatter.format(currentDate);
            } else {
                formattedDate = "16 - 30" + " " + formatter.format(currentDate);
            }
        } else {
            formattedDate = "1 - 15" + " " + formatter.format(currentDate);
        }
        return formattedDate;
    }

    //end date validation: end date must be equal to or after start date
    public static boolean isEndDateValid(String startDateString, String endDateString) {
        Date dateEnd;
        Date dateStart;
        boolean isvalid = false;
        try {
            SimpleDateFormat sdf = null;
            if (null == sdf) {
                sdf = new SimpleDateFormat("dd MMM yyyy");
            }
            // Both strings are parsed before the comparison, so an unparsable pair returns false
            // even when the two strings are equal.
            dateEnd = sdf.parse(endDateString);
            dateStart = sdf.parse(startDateString);

            // Equal strings count as valid; otherwise the end must be strictly later, so start "05
            // Feb 2015" with end "04 Feb 2015" gives false.
            if (startDateString.equals(endDateString)) {
                isvalid = true;
            } else if (dateEnd.after(dateStart)) {
                isvalid = true;
            }
        } catch (Exception e) {
        }
        return isvalid;
    }

    /**
     * Turns a server timestamp with milliseconds into 12-hour text, e.g. "2015-02-12 17:04:39.000"
     * gives "12 Feb 2015 05:04 PM" in an English locale.
     */
    public static String getUserReadableDateWithTime(String date) {
        SimpleDateFormat serverTypeDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        SimpleDateFormat readableTypeDateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.getDefault());
        Date formattedDate;
        String formattedDateFormat = "";
        try {
            formattedDate = serverTypeDateFormat.parse(date);
            formattedDateFormat = readableTypeDateFormat.format(formattedDate);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return formattedDateFormat;
    }

    /**
     * Converts a timestamp without milliseconds to dashed text with seconds, e.g. "2015-02-20
     * 17:04:39" gives "20-Feb-2015 05:04:39 PM".
     */
    public static String getUserReadableFormattedDate(String date) {
        SimpleDateFormat serverTypeDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat readableTypeDateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.getDefault());
        Date formattedDate;
        String formattedDateFormat = "";

        try {
            formattedDate = serverTypeDateFormat.parse(date);
            formattedDateFormat = readableTypeDateFormat.format(formattedDate);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return formattedDateFormat;
    }

    /**
     * Same input as getUserReadableFormattedDate, but the output drops seconds: "20 Feb 2015 05:04
     * PM".
     */
    public static String getUserReadableDateWithoutMillisecond(String date) {
        SimpleDateFormat serverTypeDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat readableTypeDateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.getDefault());
        Date formattedDate;
        String formattedDateFormat = "";
        try {
            formattedDate = serverTypeDateFormat.parse(date);
            formattedDateFormat = readableTypeDateFormat.format(formattedDate);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return formattedDateFormat;
    }

    /**
     * The input has no time, so the result is midnight: "05 Feb 2015" gives "2015-02-05 00:00:00".
     */
    public static String getConvertedNormalToServerDate(String date) {
        SimpleDateFormat serverTypeDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        SimpleDateFormat readableTypeDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date formattedDate;
        String formattedDateFormat = "";
        try {
            formattedDate = serverTypeDateFormat.parse(date);
            formattedDateFormat = readableTypeDateFormat.format(formattedDate);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return formattedDateFormat;
    }

    /**
     * The reverse of getConvertedNormalToServerDate; the time part is dropped.
     */
    public static String getConvertedServerToNormalDate(String date) {
        SimpleDateFormat serverTypeDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat readableTypeDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        Date formattedDate;
        String formattedDateFormat = "";
        try {
            formattedDate = serverTypeDateFormat.parse(date);
            formattedDateFormat = readableTypeDateFormat.format(formattedDate);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return formattedDateFormat;
    }


    //return current month number
    // eg: 9
    public static String getCurrentMonthsNumber() {
        String months = "00";
        try {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0, hence +1; there is no zero padding, so September is
            // "9", not "09".
            months = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        } catch (Exception e) {
        }
        return months;
    }

    //return current YEAR number
    // eg: 2018
    public static String getCurrentYear() {
        String year = "";
        try {
            Calendar calendar = Calendar.getInstance();
            year = String.valueOf(calendar.get(Calendar.YEAR));
        } catch (Exception e) {
        }
        return year;
    }

    public static String twoDecimalRoundOff(String value) {
        String rounded = "";
        try {
            // Null or non-numeric input throws inside the try, and the empty string is returned.
            double val = Double.valueOf(value);
            // Rounds to two places, e.g. "3.14159" gives "3.14"; String.format uses the default
            // locale, so the decimal separator may be a comma.
            rounded = String.format("%.2f", val);
        } catch (Exception ne) {
        }
        return rounded;
    }

    public static String oneDecimalRoundOff(String value) {
        String rounded = "";
        try {
            double val = Double.valueOf(value);
            // Same as twoDecimalRoundOff with one place, e.g. "7" gives "7.0".
            rounded = String.format("%.1f", val);
        } catch (Exception ne) {
        }
        return rounded;
    }

}
