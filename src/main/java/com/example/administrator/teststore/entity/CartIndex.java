/*
 * Holds cart contents split into two lists, sell and notSell. Entries in both lists have the same
 * five string fields: name, price, spec, quantity and image. The two entry types are separate
 * classes with no common supertype, so one typed list cannot hold both.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class CartIndex {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SellBean> sell;
        /**
         * Either list may be null when unset, so an empty side of the cart and a missing one look
         * different to callers.
         */
        private List<NotSellBean> notSell;

        public List<SellBean> getSell() {
            return sell;
        }

        public List<NotSellBean> getNotSell() {
            return notSell;
        }

        public static class SellBean {
            private String goods_name;
            private String price;
            private String spec_name;
            /**
             * Quantity is a string, so a value like "3" must be parsed before it is added to other
             * counts.
             */
            private String quantity;
            private String goods_img;

            public String getGoods_name() {
                return goods_name;
            }

            public String getPrice() {
                return price;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getGoods_img() {
                return goods_img;
            }
        }

        /**
         * Mirrors SellBean field for field, so a change to one shape needs the same change here to
         * keep both lists alike.
         */
        public static class NotSellBean {
            private String goods_name;
            private String price;
            private String spec_name;
            private String quantity;
            private String goods_img;

            public String getGoods_name() {
                return goods_name;
            }

            public String getPrice() {
                return price;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getGoods_img() {
                return goods_img;
            }
        }
    }
}
