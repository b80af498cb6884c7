/*
 * Holds a code, a message and a nested data part whose kuaidi field wraps a list of entries with
 * no fields. Reaching the list takes getData().getKuaidi().getData(), and any step may return null
 * when unset.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class Logistice {
    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private KuaidiBean kuaidi;

        public KuaidiBean getKuaidi() {
            return kuaidi;
        }

        public static class KuaidiBean {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            /**
             * Shares its simple name with other DataBean classes in this package, so outside code
             * must name it through its enclosing classes.
             */
            public static class DataBean {
            }
        }
    }
}
