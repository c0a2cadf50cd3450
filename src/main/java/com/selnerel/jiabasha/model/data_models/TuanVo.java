/*
 * Holds a product's group-buy state: the max_num limit, whether it is active, the order count so
 * far and the group price.
 */
package com.selnerel.jiabasha.model.data_models;

public class TuanVo {

    String max_num;

    boolean tuaning;

    /**
     * An int, while max_num and price are Strings, so comparing order_cnt with max_num requires
     * parsing max_num first.
     */
    int order_cnt;

    String price;

    public String getMax_num() {
        return max_num;
    }

    public void setMax_num(String max_num) {
        this.max_num = max_num;
    }

    public boolean isTuaning() {
        return tuaning;
    }

    public void setTuaning(boolean tuaning) {
        this.tuaning = tuaning;
    }

    public int getOrder_cnt() {
        return order_cnt;
    }

    public void setOrder_cnt(int order_cnt) {
        this.order_cnt = order_cnt;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
