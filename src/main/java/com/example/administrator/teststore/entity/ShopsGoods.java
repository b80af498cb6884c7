package com.example.administrator.teststore.entity;

import java.util.List;

public class ShopsGoods {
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
     * A shop's goods cell has the shape of a store list's goods cell.
     */
    public static class DataBean extends Store.DataBean.GoodsBean {
    }
}
