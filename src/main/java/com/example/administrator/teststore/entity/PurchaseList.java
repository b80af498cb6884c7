/*
 * Holds a reply with a status code, a message and a list of purchase rows, each with title,
 * quantity, cat_id, datatype, ctime, edate and mobile. Every row field is a String with a getter
 * only, so the values stay null until filled from outside, and quantity must be parsed before
 * arithmetic.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class PurchaseList {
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
        private String title;
        private String quantity;
        private String cat_id;
        private String datatype;
        private String ctime;
        private String edate;
        private String mobile;

        public String getTitle() {
            return title;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getDatatype() {
            return datatype;
        }

        public String getCtime() {
            return ctime;
        }

        public String getEdate() {
            return edate;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
