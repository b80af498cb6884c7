/*
 * UserIndex has no fields of its own; its nested DataBean holds im_uid, im_password and
 * create_time, all Strings with getters only.
 */
package com.example.administrator.teststore.entity;

public class UserIndex {
    public static class DataBean {
        private String im_uid;
        private String im_password;
        private String create_time;

        public String getIm_uid() {
            return im_uid;
        }

        public String getIm_password() {
            return im_password;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
