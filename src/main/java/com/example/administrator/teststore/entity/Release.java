/*
 * Release has no fields of its own; only its nested DataBean carries values: sdate and edate,
 * mobile and name, description, title, a min_price and max_price pair, quantity, datatype and
 * cat_id. Every field is a String with a getter only.
 */
package com.example.administrator.teststore.entity;

public class Release {
    public static class DataBean {
        private String sdate;
        private String edate;
        private String mobile;
        private String name;
        private String description;
        private String title;
        /**
         * The price range is two separate Strings, so a reader that compares min_price with
         * max_price must parse both first.
         */
        private String min_price;
        private String max_price;
        private String quantity;
        private String datatype;
        private String cat_id;

        public String getSdate() {
            return sdate;
        }

        public String getEdate() {
            return edate;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getDatatype() {
            return datatype;
        }

        public String getCat_id() {
            return cat_id;
        }
    }
}
