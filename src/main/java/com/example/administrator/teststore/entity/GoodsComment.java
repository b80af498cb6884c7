/*
 * Wraps a data part holding a list of entries with no fields of their own; both the part and the
 * list read as null when unset.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class GoodsComment {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ApprListsBean> appr_lists;

        public List<ApprListsBean> getAppr_lists() {
            return appr_lists;
        }

        public static class ApprListsBean {
        }
    }
}
