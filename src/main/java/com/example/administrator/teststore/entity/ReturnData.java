/*
 * Holds the details of one return request: status, trade_sn_pay, goods_name, spec_name, quantity,
 * refund_money, refund_reason and apply_time. Unlike Return, data here is a single object, not a
 * list. Every field is a String with a getter only, so refund_money and quantity must be parsed
 * before any arithmetic.
 */
package com.example.administrator.teststore.entity;

public class ReturnData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String status;
        private String trade_sn_pay;
        private String goods_name;
        private String spec_name;
        private String quantity;
        private String refund_money;
        private String refund_reason;
        private String apply_time;

        public String getStatus() {
            return status;
        }

        public String getTrade_sn_pay() {
            return trade_sn_pay;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        public String getApply_time() {
            return apply_time;
        }
    }
}
