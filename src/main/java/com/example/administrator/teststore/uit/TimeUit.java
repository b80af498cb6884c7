package com.example.administrator.teststore.uit;

import android.content.Context;
import android.text.TextUtils;

/**
 * The app's own store (SharedPreferences "teststore"): the login token and the chat credentials.
 */
public class TimeUit {
    private static final String NAME = "teststore";

    /**
     * The string stored under key, or null.
     */
    public static String Timeuit_getTimes(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * Stores the values joined by ",".
     */
    public static void setDataAdd(Context context, String[] values, String key) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
                .putString(key, TextUtils.join(",", values)).commit();
    }

    /**
     * The stored values split by ","; one empty element when nothing is stored.
     */
    public static String[] getData(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "").split(",");
    }
}
