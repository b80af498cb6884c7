/*
 * Holds one option with name, step flag, price and stock as strings, plus a list of tiers. Each
 * tier gives a minimum count, a maximum count and a price. Unlike most entity classes here, every
 * field has a setter, so callers can build or change an option in code.
 */
package com.example.administrator.teststore.entity;

import java.util.List;

public class GoosAll {
    private String name;
    /**
     * Kept as a string, so any test on it compares text.
     */
    private String is_step;
    private String price;
    private String stock;
    private List<DataBean> ladder_price_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIs_step() {
        return is_step;
    }

    public void setIs_step(String is_step) {
        this.is_step = is_step;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public List<DataBean> getLadder_price_list() {
        return ladder_price_list;
    }

    public void setLadder_price_list(List<DataBean> ladder_price_list) {
        this.ladder_price_list = ladder_price_list;
    }

    public static class DataBean {
        /**
         * A tier covers counts from min_num to max_num once both are parsed. For example, with one
         * tier at min 1, max 9 and another at min 10, max 99, a count of 12 falls in the second.
         */
        private String min_num;
        private String max_num;
        private String price;

        public String getMin_num() {
            return min_num;
        }

        public void setMin_num(String min_num) {
            this.min_num = min_num;
        }

        public String getMax_num() {
            return max_num;
        }

        public void setMax_num(String max_num) {
            this.max_num = max_num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
