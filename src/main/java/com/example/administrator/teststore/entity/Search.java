package com.example.administrator.teststore.entity;

import java.util.List;

public class Search {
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

    /**
     * A search hit has the shape of a goods-list row.
     */
    public static class DataBean extends Commodity.DataBean.ListBean {
    }
}
