/*
 * Holds a reply with a list of entries, each with a name and an int id, plus three values that can
 * change after loading: boost, edie and allname. The setters change the bean itself, so every
 * holder of the same list sees the new value.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class Type {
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
        private String name;
        private int id;
        /**
         * boost and edie start false and allname starts null until they are set or filled.
         */
        private boolean boost;
        private boolean edie;
        private String allname;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public boolean isBoost() {
            return boost;
        }

        public void setBoost(boolean boost) {
            this.boost = boost;
        }

        public boolean isEdie() {
            return edie;
        }

        public void setEdie(boolean edie) {
            this.edie = edie;
        }

        public String getAllname() {
            return allname;
        }

        public void setAllname(String allname) {
            this.allname = allname;
        }
    }
}
