/*
 * Holds a data object with a list of price_lists entries.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class Specinfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PriceListsBean> price_lists;

        public List<PriceListsBean> getPrice_lists() {
            return price_lists;
        }

        /**
         * PriceListsBean declares no fields, so an entry carries no values and only the list's
         * size can be read.
         */
        public static class PriceListsBean {
        }
    }
}
