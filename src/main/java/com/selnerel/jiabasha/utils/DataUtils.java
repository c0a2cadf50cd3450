package com.selnerel.jiabasha.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting. The String arguments of the time* methods are epoch seconds, as the server
 * sends them ("1500000000"); all dates are in the device's time zone.
 */
public class DataUtils {

    public static String getDateForString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd".
     */
    public static String getDateToString(long milliseconds) {
        return getDateForString(new Date(milliseconds), "yyyy-MM-dd");
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd".
     */
    public static String getDateFromLong(long milliseconds) {
        return getDateToString(milliseconds);
    }

    /**
     * Seconds as "yyyy-MM-dd".
     */
    public static String timed(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd");
    }

    /**
     * Seconds as "yyyy-MM-dd HH:mm".
     */
    public static String timedate(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd HH:mm");
    }

    /**
     * Seconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String timeAll(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Seconds as "yyyy.MM.dd".
     */
    public static String timePoint(String seconds) {
        return formatSeconds(seconds, "yyyy.MM.dd");
    }

    /**
     * A "yyyy-MM-dd" date (its start, 00:00) as epoch seconds, the form the server takes; null
     * when the text is not such a date.
     */
    public static String dataTwo(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            return String.valueOf(d.getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String formatSeconds(String seconds, String pattern) {
        return getDateForString(new Date(Long.parseLong(seconds.trim()) * 1000L), pattern);
    }
}
