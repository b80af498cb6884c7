package com.example.administrator.teststore;

/**
 * Written by hand in place of the class that Android's data-binding compiler generates: the ids of
 * the binding variables. Every binding of the app has the one variable presenter, id 1.
 */
public class BR {
    public static final int _all = 0;
    public static final int presenter = 1;
}
