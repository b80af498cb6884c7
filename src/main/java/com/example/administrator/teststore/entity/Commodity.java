/*
 * Holds a data part with a list of goods rows, each with id, name, price and image as strings.
 * CommodityData's RecBean extends ListBean, so fields added here also appear there.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class Commodity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The id is a string here, unlike the int ids in the Adlists entries.
             */
            private String id;
            private String goods_name;
            private String shop_price;
            private String goods_img;

            public String getId() {
                return id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getGoods_img() {
                return goods_img;
            }
        }
    }
}
