/*
 * Holds a product detail response: the BaseResult status plus a Data object with the product's
 * ids, name, prices, text, images, store, tuan settings, attribute map, coupons and guess list of
 * ShopVo. Every getter hands back the stored reference itself, so a caller that changes a returned
 * list or map changes this object's state too. Nothing here checks or converts values, and prices
 * stay as strings.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.ParameterVo;
import com.selnerel.jiabasha.model.data_models.ProductSettingVo;
import com.selnerel.jiabasha.model.data_models.ShopCouponVo;
import com.selnerel.jiabasha.model.data_models.ShopVo;
import com.selnerel.jiabasha.model.data_models.StoreVo;
import com.selnerel.jiabasha.model.data_models.CollectionProductVo.TuanSetting;
import com.selnerel.jiabasha.model.data_models.TuanVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopDetailResult extends BaseResult {
	/**
	 * The field is public as well as behind accessors, so code can read or replace it without
	 * calling getData.
	 */
	public Data data;
	public Data getData() {
		return data;
	}
	public void setData(Data data) {
		this.data = data;
	}
	/**
	 * This is a non-static inner class, so each Data is tied to an enclosing ShopDetailResult, and
	 * building one by hand needs outer.new Data().
	 */
	public class Data {
		/**
		 * As a plain int this is 0 when never set, which reads the same as an explicit 0.
		 */
		int store_setting;
		public int getStore_setting() {
			return store_setting;
		}

		public void setStore_setting(int store_setting) {
			this.store_setting = store_setting;
		}

		public int getExpo_setting() {
			return expo_setting;
		}

		public void setExpo_setting(int expo_setting) {
			this.expo_setting = expo_setting;
		}

		int expo_setting;
		/**
		 * 1为显示产品设置,0为不显示；
		 * cate_name 显示 产品分类
		 * attr 显示产品属性，根据value的值确定是否显示；
		 * color 显示颜色；
		 * size 显示尺寸
		 */
		ProductSettingVo productSetting;

		public ProductSettingVo getProductSetting() {
			return productSetting;
		}

		public void setProductSetting(ProductSettingVo productSetting) {
			this.productSetting = productSetting;
		}

		/**
		 * Ids and prices are held as text, so callers must parse price and mall_price themselves;
		 * a null or non-numeric value fails there, not here.
		 */
		String product_id;
		String cate_id;
		String city_id;
		String store_id;
		String product_name;
		String price;
		String mall_price;
		String short_desc;
		String content;
		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public TuanSetting getTuan_setting() {
			return tuan_setting;
		}

		public void setTuan_setting(TuanSetting tuan_setting) {
			this.tuan_setting = tuan_setting;
		}

		/**
		 * Images stay in list order, and getImgs returns this same list, not a copy.
		 */
		ArrayList<String> imgs;
		/**
		 * The StoreVo reference is kept apart from the store_id text field, and nothing here keeps
		 * the two in step.
		 */
		StoreVo store;
		String share_url;
		TuanSetting tuan_setting;

		public TuanVo getTuan() {
			return tuan;
		}

		public void setTuan(TuanVo tuan) {
			this.tuan = tuan;
		}

		TuanVo tuan;
		/**
		 * This is a HashMap keyed by String, so iterating the attributes gives no fixed order, and
		 * a duplicate key keeps only the last ParameterVo put.
		 */
		HashMap<String, ParameterVo> attr;

		public HashMap<String, ParameterVo> getAttr() {
			return attr;
		}

		public void setAttr(HashMap<String, ParameterVo> attr) {
			this.attr = attr;
		}

		public ArrayList<ShopCouponVo> getCoupon() {
			return coupon;
		}

		public void setCoupon(ArrayList<ShopCouponVo> coupon) {
			this.coupon = coupon;
		}

		/**
		 * Both lists stay null unless set, so callers that iterate them need a null check.
		 */
		ArrayList<ShopCouponVo> coupon;
		ArrayList<ShopVo> guess;

		public ArrayList<ShopVo> getGuess() {
			return guess;
		}

		public void setGuess(ArrayList<ShopVo> guess) {
			this.guess = guess;
		}

		public String getProduct_id() {
			return product_id;
		}

		public void setProduct_id(String product_id) {
			this.product_id = product_id;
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

		public String getStore_id() {
			return store_id;
		}

		public ArrayList<String> getImgs() {
			return imgs;
		}

		public void setImgs(ArrayList<String> imgs) {
			this.imgs = imgs;
		}

		public void setStore_id(String store_id) {
			this.store_id = store_id;
		}

		public String getProduct_name() {
			return product_name;
		}

		public void setProduct_name(String product_name) {
			this.product_name = product_name;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getMall_price() {
			return mall_price;
		}

		public void setMall_price(String mall_price) {
			this.mall_price = mall_price;
		}

		public String getShort_desc() {
			return short_desc;
		}

		public void setShort_desc(String short_desc) {
			this.short_desc = short_desc;
		}

		public StoreVo getStore() {
			return store;
		}

		public void setStore(StoreVo store) {
			this.store = store;
		}

		public String getShare_url() {
			return share_url;
		}

		public void setShare_url(String share_url) {
			this.share_url = share_url;
		}


	}
}
