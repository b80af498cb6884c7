/*
 * Wraps a data part with a list of goods entries that declare no fields; the part and the list
 * read as null until filled.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class OrdeGoodsLists {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GoodsListsBean> goods_lists;

        public List<GoodsListsBean> getGoods_lists() {
            return goods_lists;
        }

        public static class GoodsListsBean {
        }
    }
}
