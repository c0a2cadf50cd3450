/*
 * Holds eight independent boolean flags that control what a store shows, each with a plain getter
 * and setter. Every flag defaults to false until it is set. Nothing links one flag to another, so
 * any combination is possible.
 */
package com.selnerel.jiabasha.model.data_models;

/**
 * 商家设置是否显示
 */
public class StoreVerifyVo {

    /**
     * The field and its accessors are spelled erify_accocday, isErify_accocday and
     * setErify_accocday, so any code that refers to this flag must use that exact spelling.
     */
    boolean erify_accocday;

    /**
     * StoreVo also has a verify_brand field; the two are separate values, and nothing here keeps
     * them in step.
     */
    boolean verify_brand;

    boolean verify_cash;

    boolean verify_deep;

    boolean verify_expo;

    boolean verify_payment;

    boolean verify_storepay;

    boolean verify_video;

    public boolean isErify_accocday() {
        return erify_accocday;
    }

    public void setErify_accocday(boolean erify_accocday) {
        this.erify_accocday = erify_accocday;
    }

    public boolean isVerify_brand() {
        return verify_brand;
    }

    public void setVerify_brand(boolean verify_brand) {
        this.verify_brand = verify_brand;
    }

    public boolean isVerify_cash() {
        return verify_cash;
    }

    public void setVerify_cash(boolean verify_cash) {
        this.verify_cash = verify_cash;
    }

    public boolean isVerify_deep() {
        return verify_deep;
    }

    public void setVerify_deep(boolean verify_deep) {
        this.verify_deep = verify_deep;
    }

    public boolean isVerify_expo() {
        return verify_expo;
    }

    public void setVerify_expo(boolean verify_expo) {
        this.verify_expo = verify_expo;
    }

    public boolean isVerify_payment() {
        return verify_payment;
    }

    public void setVerify_payment(boolean verify_payment) {
        this.verify_payment = verify_payment;
    }

    public boolean isVerify_storepay() {
        return verify_storepay;
    }

    public void setVerify_storepay(boolean verify_storepay) {
        this.verify_storepay = verify_storepay;
    }

    public boolean isVerify_video() {
        return verify_video;
    }

    public void setVerify_video(boolean verify_video) {
        this.verify_video = verify_video;
    }
}
