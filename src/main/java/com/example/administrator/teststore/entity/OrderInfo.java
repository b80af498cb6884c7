/*
 * Holds one order's detail: a code and a message, then data with the receiver's name, phone and
 * address parts. The data also carries delivery state and time, the trade number, several time
 * strings, postage, price, a user comment, an is_close flag, status, the shop and its goods lines.
 * The shop part has a phone and an im_uid string beside its name and logo. Each goods line has the
 * same five-string shape used in other order and cart classes. Every field is private with only a
 * getter, so values are read here but never set.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class OrderInfo {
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
        /**
         * All time values are strings, so ordering them needs parsing, since no date type is used
         * here.
         */
        private String utime;
        private String name;
        private String mobile;
        /**
         * The pname, cname and rname strings sit beside address and are returned separately;
         * nothing here joins them into one line.
         */
        private String pname;
        private String cname;
        private String rname;
        private String address;
        private String kuaidi_state;
        private String kuaidi_time;
        private String trade_sn;
        private String ctime;
        private String pay_time;
        private String confirm_time;
        /**
         * Postage and price are strings, so a sum such as 8.00 plus 120.50 needs both parsed to
         * give 128.50.
         */
        private String postage;
        private String price;
        private String user_comment;
        /**
         * The only int flag in this class, read as 0 when unset, while status is a string.
         */
        private int is_close;
        private String status;
        private ShopBean shop;
        /**
         * May be null when unset; each entry's price and quantity are strings as well.
         */
        private List<GoodsBean> goods;

        public String getUtime() {
            return utime;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPname() {
            return pname;
        }

        public String getCname() {
            return cname;
        }

        public String getRname() {
            return rname;
        }

        public String getAddress() {
            return address;
        }

        public String getKuaidi_state() {
            return kuaidi_state;
        }

        public String getKuaidi_time() {
            return kuaidi_time;
        }

        public String getTrade_sn() {
            return trade_sn;
        }

        public String getCtime() {
            return ctime;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getConfirm_time() {
            return confirm_time;
        }

        public String getPostage() {
            return postage;
        }

        public String getPrice() {
            return price;
        }

        public String getUser_comment() {
            return user_comment;
        }

        public int getIs_close() {
            return is_close;
        }

        public String getStatus() {
            return status;
        }

        public ShopBean getShop() {
            return shop;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class ShopBean {
            private String mobile;
            private String im_uid;
            private String shop_name;
            private String logo;

            public String getMobile() {
                return mobile;
            }

            public String getIm_uid() {
                return im_uid;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getLogo() {
                return logo;
            }
        }

        /**
         * Same five fields as Anorder's GoodBean and the CartIndex entries, but a separate class,
         * so values move between them only by copying.
         */
        public static class GoodsBean {
            private String goods_name;
            private String spec_name;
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
