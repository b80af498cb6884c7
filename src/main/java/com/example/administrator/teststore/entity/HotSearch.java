/*
 * Holds a code, a message and a list of entries that each carry one name string; unset values read
 * as 0 and null.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class HotSearch {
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
        private String name;

        public String getName() {
            return name;
        }
    }
}
