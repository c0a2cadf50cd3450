/*
 * Mutable record of a collected product: prices, ids, name, picture and short description, a
 * member-price flag, and optional group-buy data split into a Tuan and a TuanSetting. TuanSetting
 * carries two long bounds and a list of SmallTuan tiers, while Tuan carries a max count, an active
 * flag, an order count and its own price. Every member is a plain field with a getter and setter,
 * so the object holds only what is put into its fields.
 */
package com.selnerel.jiabasha.model.data_models;

import java.util.ArrayList;

public class CollectionProductVo {
        private float price;    //价格
        private float mall_price;
        private int product_id;  //产品id
        private int cate_id;
        private int city_id;
        private int store_id;
        private String product_name; //产品名称
        private String product_pic_id;
        private String product_pic_url;
        private String short_desc;
        private boolean huiyuanjie; //是否会员价
        private Tuan tuan;//团购
        private TuanSetting tuan_setting; //团购设置

    /**
     * price, mall_price and the tier and Tuan prices are floats, so decimal amounts such as 0.1
     * are stored approximately and sums can drift by small fractions.
     */
    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getMall_price() {
        return mall_price;
    }

    public void setMall_price(float mall_price) {
        this.mall_price = mall_price;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_pic_id() {
        return product_pic_id;
    }

    public void setProduct_pic_id(String product_pic_id) {
        this.product_pic_id = product_pic_id;
    }

    public String getProduct_pic_url() {
        return product_pic_url;
    }

    public void setProduct_pic_url(String product_pic_url) {
        this.product_pic_url = product_pic_url;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public boolean isHuiyuanjie() {
        return huiyuanjie;
    }

    public void setHuiyuanjie(boolean huiyuanjie) {
        this.huiyuanjie = huiyuanjie;
    }

    public Tuan getTuan() {
        return tuan;
    }

    public void setTuan(Tuan tuan) {
        this.tuan = tuan;
    }

    public TuanSetting getTuan_setting() {
        return tuan_setting;
    }

    public void setTuan_setting(TuanSetting tuan_setting) {
        this.tuan_setting = tuan_setting;
    }

    /**
     * As a non-static inner class, each TuanSetting holds a reference to an enclosing
     * CollectionProductVo and can be created only through one, for example outer.new
     * TuanSetting(); the same holds for SmallTuan inside it.
     */
    public class TuanSetting{
        /**
         * begin and end are stored as given; nothing here relates them to each other or to the
         * tiers.
         */
        private long begin;
        private long end;

        /**
         * tuan is package-private and starts null, unlike the private fields around it; getTuan
         * returns the list itself.
         */
        ArrayList<SmallTuan> tuan;

        /**
         * One price tier of a group buy: from num people on, the price is price.
         */
        public class SmallTuan{
           private int num;
           private float price;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }
        }

        public long getBegin() {
            return begin;
        }

        public void setBegin(long begin) {
            this.begin = begin;
        }

        public long getEnd() {
            return end;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public ArrayList<SmallTuan> getTuan() {
            return tuan;
        }

        public void setTuan(ArrayList<SmallTuan> tuan) {
            this.tuan = tuan;
        }
    }

    /**
     * Like TuanSetting, Tuan is a non-static inner class, so each instance is bound to an
     * enclosing CollectionProductVo.
     */
    public class Tuan{
        private int max_num;
        private boolean tuaning;
        private int order_cnt;
        /**
         * Tuan has its own price separate from the product's price and from the SmallTuan tier
         * prices; nothing here keeps them consistent.
         */
        private float price;

        public int getMax_num() {
            return max_num;
        }

        public void setMax_num(int max_num) {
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

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }
    }


}
