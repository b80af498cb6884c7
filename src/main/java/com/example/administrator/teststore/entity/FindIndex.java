/*
 * Holds a code, a message and a list of entries. Each entry has a shop name and id, a time,
 * content, a follow flag stored as an int, a logo and a list of image strings.
 */
package com.example.administrator.teststore.entity;

import java.util.ArrayList;
import java.util.List;

public class FindIndex {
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
        private String shop_name;
        private String ctime;
        private String content;
        /**
         * An int that reads as 0 when unset.
         */
        private int follow;
        private String logo;
        /**
         * Starts as an empty list rather than null, so getImg on a new object returns a list of
         * size 0 unless the field is replaced from outside.
         */
        private List<String> img = new ArrayList<>();
        private String shop_id;

        public String getShop_name() {
            return shop_name;
        }

        public String getCtime() {
            return ctime;
        }

        public String getContent() {
            return content;
        }

        public int getFollow() {
            return follow;
        }

        public String getLogo() {
            return logo;
        }

        public List<String> getImg() {
            return img;
        }

        public String getShop_id() {
            return shop_id;
        }
    }
}
