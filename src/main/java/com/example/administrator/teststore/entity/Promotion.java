/*
 * Holds a reply with a status code, a message and a list of promoted goods rows, each with a gid,
 * goods name, promotional price and image. No constructor or setter assigns any field, so each
 * getter returns null or 0 until the fields are filled from outside.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class Promotion {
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
        private int gid;
        private String goods_name;
        /**
         * prom_price is kept as a String, so any arithmetic on it must parse it first.
         */
        private String prom_price;
        private String goods_img;

        public int getGid() {
            return gid;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getProm_price() {
            return prom_price;
        }

        public String getGoods_img() {
            return goods_img;
        }
    }
}
