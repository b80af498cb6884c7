/*
 * Holds a reply whose data groups purchase entries into five lists: complete, cancel, notbeginn,
 * overdue and process. No field has a setter, so every getter returns null or 0 until the fields
 * are filled from outside. A list that is never filled stays null rather than empty, so a reader
 * must check each list before iterating it.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class Purchase {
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
        private List<CompleteBean> complete;
        private List<CancelBean> cancel;
        private List<NotbeginnBean> notbeginn;
        private List<OverdueBean> overdue;
        private List<ProcessBean> process;

        public List<CompleteBean> getComplete() {
            return complete;
        }

        public List<CancelBean> getCancel() {
            return cancel;
        }

        public List<NotbeginnBean> getNotbeginn() {
            return notbeginn;
        }

        public List<OverdueBean> getOverdue() {
            return overdue;
        }

        public List<ProcessBean> getProcess() {
            return process;
        }

        /**
         * CompleteBean, CancelBean, NotbeginnBean and OverdueBean declare no fields, so entries in
         * those lists carry no values; only how many there are can be read from them.
         */
        public static class CompleteBean {
        }

        public static class CancelBean {
        }

        public static class NotbeginnBean {
        }

        public static class OverdueBean {
        }

        /**
         * Only the process entries carry fields, all of them Strings, so quantity and sdate must
         * be parsed before any numeric or date use.
         */
        public static class ProcessBean {
            private String status;
            private String provider;
            private String title;
            private String quantity;
            private String cat_id;
            private String sdate;

            public String getStatus() {
                return status;
            }

            public String getProvider() {
                return provider;
            }

            public String getTitle() {
                return title;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getCat_id() {
                return cat_id;
            }

            public String getSdate() {
                return sdate;
            }
        }
    }
}
