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

    public static class DataBean {
        private String id;
        private String shop_price;
        private String goods_img;

        public String getId() {
            return id;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGoods_img() {
            return goods_img;
        }
    }
}
