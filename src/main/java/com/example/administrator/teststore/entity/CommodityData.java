/*
 * Holds one goods detail: name, price, an image list, the shop's name and logo, a recommended list
 * and a list of price options. Recommended entries reuse Commodity's goods-row class by extending
 * it, so they share its id, name, price and image getters. Each price option carries a promotion
 * flag and price, a normal price, a name, stock, tiered price steps and a num field. That num
 * field is the only value in the file with a setter.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class CommodityData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String goods_name;
        private String shop_price;
        private List<ImgBean> img;
        private ShopBean shop;
        private List<RecBean> rec;
        /**
         * Null when unset, so the number of options is unknown until this is checked.
         */
        private List<PriceListBean> price_list;

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public ShopBean getShop() {
            return shop;
        }

        public List<RecBean> getRec() {
            return rec;
        }

        public List<PriceListBean> getPrice_list() {
            return price_list;
        }

        public static class ImgBean {
            private String img;

            public String getImg() {
                return img;
            }
        }

        public static class ShopBean {
            private String shop_name;
            private String logo;

            public String getShop_name() {
                return shop_name;
            }

            public String getLogo() {
                return logo;
            }
        }

        /**
         * A recommended goods has the shape of a goods-list row.
         */
        public static class RecBean extends Commodity.DataBean.ListBean {
        }

        public static class PriceListBean {
            /**
             * The promotion flag is kept as a string, so any check compares text rather than a
             * boolean.
             */
            private String is_prom;
            private String prom_price;
            private String price;
            private String name;
            /**
             * Stock is an int, unlike the string prices, so it can be compared with num directly.
             */
            private int stock;
            private List<LadderListsBean> ladder_lists;
            /**
             * Starts at 0, and setNum stores any int it is given; keeping it between 0 and
             * getStock() is up to the caller.
             */
            private int num;

            public String getIs_prom() {
                return is_prom;
            }

            public String getProm_price() {
                return prom_price;
            }

            public String getPrice() {
                return price;
            }

            public String getName() {
                return name;
            }

            public int getStock() {
                return stock;
            }

            public List<LadderListsBean> getLadder_lists() {
                return ladder_lists;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public static class LadderListsBean {
                private String price;
                /**
                 * Each step pairs a price with a minimum count, both as strings. Picking the step
                 * for a count means parsing min_num: for example, 10 units meet a step with
                 * min_num "5" but not one with "20".
                 */
                private String min_num;

                public String getPrice() {
                    return price;
                }

                public String getMin_num() {
                    return min_num;
                }
            }
        }
    }
}
