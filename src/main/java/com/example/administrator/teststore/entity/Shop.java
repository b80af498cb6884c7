/*
 * Holds a reply whose data is one shop: shop_name, follownum, pname, cname, rname, address and
 * logo. follownum is a String, so counting with it needs parsing first. No field has a setter, so
 * every value stays null or 0 until filled from outside.
 */
package com.example.administrator.teststore.entity;

public class Shop {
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
        private String shop_name;
        private String follownum;
        private String pname;
        private String cname;
        private String rname;
        private String address;
        private String logo;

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

        public String getRname() {
            return rname;
        }

        public String getAddress() {
            return address;
        }

        public String getLogo() {
            return logo;
        }
    }
}
