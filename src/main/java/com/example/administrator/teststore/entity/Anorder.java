/*
 * Holds an order response. It has a code, a message and data with a delivery address name and a
 * list of shops, each with a name, logo, remarks and goods lines. Only remarks has a setter, so it
 * is the one value callers can change after the object is filled; every other field is read-only
 * from outside.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class Anorder {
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
        private List<ShopinfoBean> shopinfo;
        private AddressBean address;

        public List<ShopinfoBean> getShopinfo() {
            return shopinfo;
        }

        public AddressBean getAddress() {
            return address;
        }

        public static class AddressBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class ShopinfoBean {
            private String shop_name;
            private String logo;
            /**
             * May be null, which means a shop with no goods list at all, a different case from an
             * empty list.
             */
            private List<GoodBean> good;
            /**
             * Starts null until set; setRemarks stores the given reference as it is, null
             * included.
             */
            private String remarks;

            public String getShop_name() {
                return shop_name;
            }

            public String getLogo() {
                return logo;
            }

            public List<GoodBean> getGood() {
                return good;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public static class GoodBean {
                private String goods_name;
                private String spec_name;
                /**
                 * Price and quantity are strings, so a line total such as 2 x 9.50 needs both
                 * parsed first.
                 */
                private String price;
                private String quantity;
                private String goods_img;

                public String getGoods_name() {
                    return goods_name;
                }

                public String getSpec_name() {
                    return spec_name;
                }

                public String getPrice() {
                    return price;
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
}
