/*
 * Holds four int price values, keyed as in the sample. Each has a getter and setter, and each
 * reads 0 when it was never set.
 */
package com.selnerel.jiabasha.model.data_models;

public class PriceVo {
    /**
     * gold : 0
     * new : 0
     * old : 0
     * vip : 0
     */

    int gold;
    /* CHECKSTYLE IGNORE MemberName FOR NEXT 1 LINE */
    int _new;
    /**
     * Like gold and vip, these default to 0, which matches the all-zero sample.
     */
    int old;
    int vip;

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    /**
     * The sample key is "new", a reserved word in Java, so the field and its accessors use a
     * leading underscore.
     */
    public int get_new() {
        return _new;
    }

    public void set_new(int _new) {
        this._new = _new;
    }

    public int getOld() {
        return old;
    }

    public void setOld(int old) {
        this.old = old;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
