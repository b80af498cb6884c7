/*
 * Holds a reply with a list of shops. Each shop has id, shop_name, follownum, pname, cname, a
 * follow flag, a logo and a list of goods cells, each with shop_price, goods_img and id.
 * ShopsGoods uses GoodsBean as the base of its row type, so a change to GoodsBean changes the rows
 * of both replies.
 */
package com.example.administrator.teststore.entity;

import java.util.ArrayList;
import java.util.List;

public class Store {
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
        private int id;
        private String shop_name;
        private String follownum;
        private String pname;
        private String cname;
        /**
         * goods starts as an empty ArrayList, so a shop built through its constructor and never
         * given goods returns an empty list rather than null.
         */
        private List<GoodsBean> goods = new ArrayList<>();
        /**
         * follow has a getter but no setter, so it cannot be changed on this bean after it is
         * filled.
         */
        private boolean follow;
        private String logo;

        public int getId() {
            return id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getFollownum() {
            return follownum;
        }

        public String getPname() {
            return pname;
        }

        public String getCname() {
            return cname;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public boolean isFollow() {
            return follow;
        }

        public String getLogo() {
            return logo;
        }

        public static class GoodsBean {
            private String shop_price;
            private String goods_img;
            private int id;

            public String getShop_price() {
                return shop_price;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public int getId() {
                return id;
            }
        }
    }
}
