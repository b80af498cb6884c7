package com.example.administrator.teststore.uit;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats the server's times, unix seconds given as text. Text that is not a number gives "".
 */
public class DateUtilsTime {

    /**
     * Date and minute shown in the lists, for example 2018-05-04 13:20.
     */
    public static String times(String ts) {
        return format(ts, "yyyy-MM-dd HH:mm");
    }

    /**
     * Full time, parsed back by callers with "yyyy-MM-dd HH:mm:ss".
     */
    public static String getTimes(String ts) {
        return format(ts, "yyyy-MM-dd HH:mm:ss");
    }

    private static String format(String ts, String pattern) {
        try {
            return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(ts.trim()) * 1000L));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
