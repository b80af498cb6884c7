/*
 * Holds a list of return requests, each with trade_sn_pay, apply_time, status and id. subChecked
 * is the only field with a setter, so it is the one value that can change after the rows are
 * filled; it starts false.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class Return {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String trade_sn_pay;
        private String apply_time;
        private String status;
        private boolean subChecked;
        private String id;

        public String getTrade_sn_pay() {
            return trade_sn_pay;
        }

        public String getApply_time() {
            return apply_time;
        }

        public String getStatus() {
            return status;
        }

        public boolean isSubChecked() {
            return subChecked;
        }

        /**
         * Each row keeps its own flag, so setting one row does not change the others in the list.
         */
        public void setSubChecked(boolean subChecked) {
            this.subChecked = subChecked;
        }

        public String getId() {
            return id;
        }
    }
}
