/*
 * Holds a code, a message and a data part with a list of entries. Each entry gives a title,
 * current and original price, two counts and an image, all as strings.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class BulkLists {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String title;
            private String price;
            /**
             * Kept beside price so both can be shown; neither value is parsed here.
             */
            private String price_orig;
            /**
             * Both counts are strings, so comparing num with complete_num needs parsing first,
             * because as text "9" sorts after "10".
             */
            private String num;
            private String complete_num;
            private String goods_img;

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getPrice_orig() {
                return price_orig;
            }

            public String getNum() {
                return num;
            }

            public String getComplete_num() {
                return complete_num;
            }

            public String getGoods_img() {
                return goods_img;
            }
        }
    }
}
