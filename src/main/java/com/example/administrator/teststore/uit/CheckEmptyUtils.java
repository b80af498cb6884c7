package com.example.administrator.teststore.uit;

/**
 * Empty check of the form fields.
 */
public class CheckEmptyUtils {
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
