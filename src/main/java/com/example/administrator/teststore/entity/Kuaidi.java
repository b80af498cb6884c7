/*
 * Wraps a list of entries that declare no fields; the list reads null when unset.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class Kuaidi {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
