/*
 * Holds a product's setting flags, one String per key in the sample. Each has a plain getter and
 * setter, with no conversion to boolean or number.
 */
package com.selnerel.jiabasha.model.data_models;

/**
 * 商品设置的实体
 */
public class ProductSettingVo {
    /**
     * recommend : 0
     * hot : 0
     * locked : 0
     * special : 0
     * soldout : 0
     * offline : 0
     * duibi : 0
     * expo_hot : 0
     * huiyuanjie : 0
     * tuan : 1
     * source : 6
     * _huiyuanjie : 1
     * _tuan : 1
     */

    String recommend;
    /**
     * The flags are Strings such as "0" or "1", so a test must compare text, for example
     * "1".equals(getHot()).
     */
    String hot;
    String locked;
    String special;
    String soldout;
    String offline;
    String duibi;
    String expo_hot;
    String huiyuanjie;
    String tuan;
    /**
     * source is text too; the sample gives "6", not a flag value.
     */
    String source;
    /**
     * These underscore keys are separate fields from huiyuanjie and tuan. In the sample,
     * huiyuanjie is "0" while _huiyuanjie is "1", so the two can differ.
     */
    String _huiyuanjie;
    String _tuan;

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getSoldout() {
        return soldout;
    }

    public void setSoldout(String soldout) {
        this.soldout = soldout;
    }

    public String getOffline() {
        return offline;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    public String getDuibi() {
        return duibi;
    }

    public void setDuibi(String duibi) {
        this.duibi = duibi;
    }

    public String getExpo_hot() {
        return expo_hot;
    }

    public void setExpo_hot(String expo_hot) {
        this.expo_hot = expo_hot;
    }

    public String getHuiyuanjie() {
        return huiyuanjie;
    }

    public void setHuiyuanjie(String huiyuanjie) {
        this.huiyuanjie = huiyuanjie;
    }

    public String getTuan() {
        return tuan;
    }

    public void setTuan(String tuan) {
        this.tuan = tuan;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * The getter and setter keep the leading underscore of their field.
     */
    public String get_huiyuanjie() {
        return _huiyuanjie;
    }

    public void set_huiyuanjie(String _huiyuanjie) {
        this._huiyuanjie = _huiyuanjie;
    }

    public String get_tuan() {
        return _tuan;
    }

    public void set_tuan(String _tuan) {
        this._tuan = _tuan;
    }
}
