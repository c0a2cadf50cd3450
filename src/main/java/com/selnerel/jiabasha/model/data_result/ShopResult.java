/*
 * Holds a store profile response: the BaseResult status plus a Data object with the store's ids,
 * names, contact fields, two GiftVo entries, counters, average score, verification data, coupons
 * and two int settings. Getters return the stored references directly, so changing a returned map
 * or list changes this result. Numeric fields are primitives, so absent values read as 0 or 0.0
 * rather than null.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.GiftVo;
import com.selnerel.jiabasha.model.data_models.ShopCouponVo;
import com.selnerel.jiabasha.model.data_models.StoreVerifyVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

public class ShopResult extends BaseResult {
	/**
	 * The field is package-private, so code in this package can also read or set it without the
	 * accessors.
	 */
	Data data;
	public Data getData() {
		return data;
	}
	public void setData(Data data) {
		this.data = data;
	}
	
	/**
	 * This is a non-static inner class, so a Data can only be made through an enclosing
	 * ShopResult, as outer.new Data().
	 */
	public class Data {
		/**
		 * Ids, tel and qq are kept as strings, so leading zeros survive and no numeric parsing
		 * happens here.
		 */
		String store_id;
		String cate_id;
		String city_id;
		String uid;
		String store_name;
		String store_sname;
		String logo;
		String address;
		String tel;
		String qq;
		/**
		 * agift and ogift share the GiftVo type, and either may be null if never set.
		 */
		GiftVo agift;
		GiftVo ogift;
		/**
		 * Counters default to 0, so a missing value and a real zero look the same.
		 */
		int example_cnt;
		int product_cnt;
		int dp_order;
		int order_num;
		String share_url;
		/**
		 * The average is a float: a stored 4.5 comes back as 4.5f, while values with no exact
		 * float form are rounded.
		 */
		float score_avg;
		public float getScore_avg() {
			return score_avg;
		}

		public void setScore_avg(float score_avg) {
			this.score_avg = score_avg;
		}


		public int getDp_order() {
			return dp_order;
		}

		public void setDp_order(int dp_order) {
			this.dp_order = dp_order;
		}

		public int getOrder_num() {
			return order_num;
		}

		public void setOrder_num(int order_num) {
			this.order_num = order_num;
		}

		public int getDp_count() {
			return dp_count;
		}

		public void setDp_count(int dp_count) {
			this.dp_count = dp_count;
		}

		/**
		 * The field is declared after its accessors, and field order has no effect on behaviour.
		 */
		int dp_count;
		StoreVerifyVo verify;

		public String getStore_id() {
			return store_id;
		}

		public void setStore_id(String store_id) {
			this.store_id = store_id;
		}

		public String getCate_id() {
			return cate_id;
		}

		public void setCate_id(String cate_id) {
			this.cate_id = cate_id;
		}

		public String getCity_id() {
			return city_id;
		}

		public void setCity_id(String city_id) {
			this.city_id = city_id;
		}

		public String getUid() {
			return uid;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

		public String getStore_name() {
			return store_name;
		}

		public void setStore_name(String store_name) {
			this.store_name = store_name;
		}

		public String getStore_sname() {
			return store_sname;
		}

		public void setStore_sname(String store_sname) {
			this.store_sname = store_sname;
		}

		public String getLogo() {
			return logo;
		}

		public void setLogo(String logo) {
			this.logo = logo;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getTel() {
			return tel;
		}

		public void setTel(String tel) {
			this.tel = tel;
		}

		public String getQq() {
			return qq;
		}

		public void setQq(String qq) {
			this.qq = qq;
		}

		public GiftVo getAgift() {
			return agift;
		}

		public void setAgift(GiftVo agift) {
			this.agift = agift;
		}

		public GiftVo getOgift() {
			return ogift;
		}

		public void setOgift(GiftVo ogift) {
			this.ogift = ogift;
		}

		public int getExample_cnt() {
			return example_cnt;
		}

		public void setExample_cnt(int example_cnt) {
			this.example_cnt = example_cnt;
		}

		public int getProduct_cnt() {
			return product_cnt;
		}

		public void setProduct_cnt(int product_cnt) {
			this.product_cnt = product_cnt;
		}

		public StoreVerifyVo getVerify() {
			return verify;
		}

		public void setVerify(StoreVerifyVo verify) {
			this.verify = verify;
		}

		public String getShare_url() {
			return share_url;
		}

		public void setShare_url(String share_url) {
			this.share_url = share_url;
		}

		public TreeMap<String, HashMap<String, String>> getFeature_verify() {
			return feature_verify;
		}

		public void setFeature_verify(
				TreeMap<String, HashMap<String, String>> feature_verify) {
			this.feature_verify = feature_verify;
		}

		/**
		 * As a TreeMap, iterating its keys gives ascending String order, so "10" comes before "2";
		 * each value is a HashMap of string pairs with no fixed order.
		 */
		TreeMap<String, HashMap<String, String>> feature_verify;

		public ArrayList<ShopCouponVo> getCoupon() {
			return coupon;
		}

		public void setCoupon(ArrayList<ShopCouponVo> coupon) {
			this.coupon = coupon;
		}

		ArrayList<ShopCouponVo> coupon;

		public int getStore_setting() {
			return store_setting;
		}

		public void setStore_setting(int store_setting) {
			this.store_setting = store_setting;
		}

		int store_setting;

		public int getExpo_setting() {
			return expo_setting;
		}

		public void setExpo_setting(int expo_setting) {
			this.expo_setting = expo_setting;
		}

		int expo_setting;

	}
}
