/*
 * Carries a code, a message and a list of field-less entries; each reads as 0 or null until filled
 * from outside.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class Booking {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
