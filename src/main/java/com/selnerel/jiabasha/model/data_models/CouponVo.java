/*
 * Holds the data for one coupon as mutable fields with a getter and setter for each, and has no
 * logic of its own. Besides strings and ints it links to other models: a StoreVo, a PriceVo, a
 * list of ShopVo entries and a nested Price holder with four integer tiers. Nothing ties related
 * fields together, so store_id, store_ids, store_name and store can disagree. The
 * start_time/end_time and valid_start/valid_end pairs are stored separately as unparsed Strings
 * with no ordering check. Unset fields read back as null or 0.
 */
package com.selnerel.jiabasha.model.data_models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CouponVo {
    /**
     * Fields without a modifier are package-private, so other classes in this package can read or
     * write them directly and bypass the accessors.
     */
    String title;
    String img_id;
    String img_url;
    String start_time;
    String end_time;
    String cash_coupon_id;
    /**
     * score, exchange_type and the counts are ints that default to 0; the setters accept any
     * value, including negatives.
     */
    int score;
    int exchange_type;
    String cate_id;
    String store_id;
    int receive_count;
    String store_name;
    /**
     * share_url is private, unlike most neighbouring fields, so it can be reached only through
     * getShare_url and setShare_url.
     */
    private String share_url;

    public String getView_money() {
        return view_money;
    }

    public void setView_money(String view_money) {
        this.view_money = view_money;
    }

    String view_money;

    public List<String> getStore_ids() {
        return store_ids;
    }

    /**
     * Keeps the caller's list reference itself, and the getter hands back that same list, so later
     * edits to it show through this object.
     */
    public void setStore_ids(List<String> store_ids) {
        this.store_ids = store_ids;
    }

    List<String> store_ids;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    int total_count;

    public String getDesc_str() {
        return desc_str;
    }

    public void setDesc_str(String desc_str) {
        this.desc_str = desc_str;
    }

    private String desc_str;

    public int getExchange_limit() {
        return exchange_limit;
    }

    public void setExchange_limit(int exchange_limit) {
        this.exchange_limit = exchange_limit;
    }

    int exchange_limit;

    public StoreVo getStore() {
        return store;
    }

    public void setStore(StoreVo store) {
        this.store = store;
    }

    /**
     * Full store object kept alongside store_id and store_name; setting one does not update the
     * others.
     */
    StoreVo store;

    public String getCate_id() {
        return cate_id;
    }

    public Price getLevel_prices() {
        return level_prices;
    }

    public void setLevel_prices(Price level_prices) {
        this.level_prices = level_prices;
    }

    Price level_prices;

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public int getReceive_count() {
        return receive_count;
    }

    public void setReceive_count(int receive_count) {
        this.receive_count = receive_count;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    /**
     * Price is a non-static inner class, so creating one needs an enclosing CouponVo (coupon.new
     * Price()), and each instance keeps a hidden reference to that coupon.
     */
    public class Price{
        int gold;
        /**
         * Its accessors are get_new and set_new, following the field name as written rather than
         * the usual getNew pattern.
         */
        int _new;
        int old;
        int vip;

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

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

    ArrayList<ShopVo> product_list;

    public ArrayList<ShopVo> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(ArrayList<ShopVo> product_list) {
        this.product_list = product_list;
    }

    /**
     * Two-level map from string keys to maps of arbitrary values; callers must cast each inner
     * value to its expected type, and HashMap.get returns null for a missing key at either level.
     */
    public HashMap<String,HashMap<String,Object>> getDesc() {
        return desc;
    }

    public void setDesc(HashMap<String,HashMap<String,Object>> desc) {
        this.desc = desc;
    }

    public String getCash_coupon_id() {
        return cash_coupon_id;
    }

    public void setCash_coupon_id(String cash_coupon_id) {
        this.cash_coupon_id = cash_coupon_id;
    }

    public int getExchange_type() {
        return exchange_type;
    }

    public void setExchange_type(int exchange_type) {
        this.exchange_type = exchange_type;
    }

    HashMap<String,HashMap<String,Object>> desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getImg_id() {
        return img_id;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }


    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }


    /**
     * status and cash_type are plain ints with no allowed set of values defined in this class.
     */
    int status;
    int cash_type;
    String summary;
    String success_desc;
    /**
     * meet_rule uses the separate PriceVo type, not the nested Price class above.
     */
    PriceVo meet_rule;
    String valid_end;
    String valid_start;

    public String getValid_end() {
        return valid_end;
    }

    public void setValid_end(String valid_end) {
        this.valid_end = valid_end;
    }

    public String getValid_start() {
        return valid_start;
    }

    public void setValid_start(String valid_start) {
        this.valid_start = valid_start;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSuccess_desc() {
        return success_desc;
    }

    public void setSuccess_desc(String success_desc) {
        this.success_desc = success_desc;
    }

    public PriceVo getMeet_rule() {
        return meet_rule;
    }

    public void setMeet_rule(PriceVo meet_rule) {
        this.meet_rule = meet_rule;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCash_type() {
        return cash_type;
    }

    public void setCash_type(int cash_type) {
        this.cash_type = cash_type;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

}
