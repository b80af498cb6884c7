/*
 * Holds a list of entries with a trade number, pay time, status and a subChecked flag. Status is a
 * string, and subChecked is the only field with a setter; it starts false.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class OrdeList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String trade_sn;
        private String pay_time;
        private String status;
        /**
         * Holds a selection made by callers; nothing here derives it from the other fields.
         */
        private boolean subChecked;

        public String getTrade_sn() {
            return trade_sn;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getStatus() {
            return status;
        }

        public boolean isSubChecked() {
            return subChecked;
        }

        public void setSubChecked(boolean subChecked) {
            this.subChecked = subChecked;
        }
    }
}
