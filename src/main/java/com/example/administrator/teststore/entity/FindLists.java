/*
 * Holds a list of entries with content, time, id and a subChecked flag. Only subChecked is
 * writable, and it starts false, so it keeps state set by callers rather than values that were
 * read in.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class FindLists {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String ctime;
        /**
         * Starts false; setSubChecked is the only way this class changes it.
         */
        private boolean subChecked;
        private String id;

        public String getContent() {
            return content;
        }

        public String getCtime() {
            return ctime;
        }

        public boolean isSubChecked() {
            return subChecked;
        }

        public void setSubChecked(boolean subChecked) {
            this.subChecked = subChecked;
        }

        public String getId() {
            return id;
        }
    }
}
