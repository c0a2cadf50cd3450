/*
 * Wraps one private SharedPreferences file for the signed-in user. It offers typed setters that
 * commit at once, getters with fixed defaults, bulk save and clear of the profile from a
 * UserInfoVo, the login token with its expiry check, the current city, a JSON city list and a few
 * flags. One lazily created instance owns the editor. The SharedPreferences handle is a static
 * field assigned in the constructor, so the static getters work only after getIntence has run
 * once.
 */
package com.obrirex.hunbasha.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class UserInfoPreference {

	private SharedPreferences.Editor mEditor;
	public static SharedPreferences sharedPreferences;
	private static UserInfoPreference mUserInfoPreference;

	/**
	 * Sign-in data lives only in memory for the life of the process; nothing in this class writes
	 * it to disk.
	 */
	private static Map<String, Object> map = new HashMap<String, Object>();

	/**
	 * Created on the first call from BaseApplication.getInstance(); later calls return the same
	 * object and its single editor.
	 */
	public static UserInfoPreference getIntence() {
		if (mUserInfoPreference == null) {
			mUserInfoPreference = new UserInfoPreference(BaseApplication.getInstance());
		}
		return mUserInfoPreference;
	}


	private UserInfoPreference(Application app) {
		sharedPreferences = app.getSharedPreferences(UserCacheKey.key, Context.MODE_PRIVATE);
		mEditor = sharedPreferences.edit();
	}

	/**
	 * Each setter commits synchronously, so the value is on disk when it returns; the boolean that
	 * commit returns is ignored.
	 */
	public void setString(String key, String value) {
		mEditor.putString(key, value);
		mEditor.commit();
	}
	public void setInt(String key, int value) {
		mEditor.putInt(key, value);
		mEditor.commit();
	}
	public void setBoolean(String key,boolean value){
		mEditor.putBoolean(key,value);
		mEditor.commit();
	}
	
	public void setLong(String key, long value) {
		mEditor.putLong(key, value);
		mEditor.commit();
	}

	/**
	 * Defaults differ by getter: null for getString and getAccess_token, 0 for numbers, false for
	 * booleans, and "" for the named string getters further down.
	 */
	public String getString(String key) {
		return sharedPreferences.getString(key, null);
	}
	public int getInt(String key) {
		return sharedPreferences.getInt(key, 0);
	}

	public long getLong(String key) {
		return sharedPreferences.getLong(key, 0);
	}

	public String getAccess_token() {
		return sharedPreferences.getString(UserCacheKey.ACCESS_TOKEN, null);
	}

	public boolean getBoolean(String key) {
		return sharedPreferences.getBoolean(key, false);
	}

	/**
	 * All fields go into one commit. SharedPreferences treats putString with null as a removal, so
	 * a null field in userInfo deletes that key instead of storing null.
	 */
	public void saveUserInfo(UserInfoVo userInfo) {
		mEditor.putString(UserCacheKey.UID, userInfo.getUid());
		mEditor.putString(UserCacheKey.U_LEVEL,userInfo.getUser_level());
		mEditor.putString(UserCacheKey.UNAME, userInfo.getUname());
		mEditor.putString(UserCacheKey.PHONE, userInfo.getPhone());
		mEditor.putString(UserCacheKey.QRCODE_IMG, userInfo.getQrcode_img());
		mEditor.putString(UserCacheKey.EMAIL, userInfo.getEmail());
		mEditor.putString(UserCacheKey.PORTRAIT, userInfo.getFace_url());
		mEditor.putString(UserCacheKey.REAL_NAME, userInfo.getReal_name());
		mEditor.putString(UserCacheKey.LAST_LOGIN_TIME, userInfo.getLast_login_time());
		mEditor.putInt(UserCacheKey.UNREAD_MSG_COUNTS, userInfo.getUnread_message_cnt());
		mEditor.putString(UserCacheKey.MINE_GIFT_TEXT, userInfo.getSign_in_text());
		mEditor.putString(UserCacheKey.MINE_GIFT_URL, userInfo.getSign_in_url());// 签到跳转路由
		mEditor.putBoolean(UserCacheKey.HUIYUAN_ORDER, userInfo.isHuiyuanjie_order());// 用户会员接口
		mEditor.commit();

	}

	// 存access_token
	public void saveLoginToken(String access_token, String token_expire_time) {
		mEditor.putString(UserCacheKey.ACCESS_TOKEN, access_token);
		mEditor.putString(UserCacheKey.TOKEN_EXPIRE_TIME, token_expire_time);
		mEditor.commit();
	}

	/**
	 * Token and expiry are set to "" rather than removed, which makes isLogin return false. Then a
	 * blank UserInfoVo goes through saveUserInfo: its null strings remove the profile keys, the
	 * unread count becomes 0 and the member flag becomes false.
	 */
	public void clearUserInfo() {
		UserInfoVo vo = new UserInfoVo();
		mEditor.putString(UserCacheKey.ACCESS_TOKEN, "");
		mEditor.putString(UserCacheKey.TOKEN_EXPIRE_TIME, "");
		mEditor.commit();
		saveUserInfo(vo);
	}

	/**
	 * Logged in means a non-empty token and an expiry, in seconds, that is not before now. With
	 * expiry "600" the result is true at 600 s and false at 601 s. A token stored with an empty or
	 * non-numeric expiry makes parseLong throw NumberFormatException.
	 */
	public boolean isLogin() {
		boolean status = false;
		if (!TextUtils.isEmpty(sharedPreferences.getString(UserCacheKey.ACCESS_TOKEN, ""))) {// 非空
			Date date = new Date();
			long l = date.getTime() / 1000;
			long token_expire_time = Long.parseLong(sharedPreferences
					.getString(UserCacheKey.TOKEN_EXPIRE_TIME, ""));
			if (l <= token_expire_time) {
				status = true;
			}
		}
		return status;
	}
	
	/**
	 * 设置推送消息的标记
	 * @param isReceiver
	 */
	public void setPushFlag(boolean isReceiver) {
		mEditor.putBoolean(UserCacheKey.PUSH_RECEIVER_FLAG,isReceiver);
		mEditor.commit();
	}

	public boolean getPushFlag(){
		return sharedPreferences.getBoolean(UserCacheKey.PUSH_RECEIVER_FLAG, false);
	}
	
	public boolean isHuiyuanjie_order(){
		return sharedPreferences.getBoolean(UserCacheKey.HUIYUAN_ORDER, false);
	}
	
	public String getUid() {
		return sharedPreferences.getString(UserCacheKey.UID, "");
	}

	/**
	 * Static, so it reads the static handle directly and throws NullPointerException if getIntence
	 * has never been called.
	 */
	public static String getUserName() {
		return sharedPreferences.getString(UserCacheKey.UNAME, "");
	}

	public static String getUserPortrait() {
		return sharedPreferences.getString(UserCacheKey.PORTRAIT, "");
	}

	public static String getUserPhone() {
		return sharedPreferences.getString(UserCacheKey.PHONE, "");
	}

	public static String getRealName() {
		return sharedPreferences.getString(UserCacheKey.REAL_NAME, "");
	}

	public static String getLastLoginTime() {
		return sharedPreferences.getString(UserCacheKey.LAST_LOGIN_TIME, "");
	}

	public static String getUserLevel(){
		return sharedPreferences.getString(UserCacheKey.U_LEVEL, "");
	}
	
	public static String getQrcode_img() {
		return sharedPreferences.getString(UserCacheKey.QRCODE_IMG, "");
	}

	public static int getUnreadMsgCounts() {
		return sharedPreferences.getInt(UserCacheKey.UNREAD_MSG_COUNTS, 0);
	}
	
	public void setUserPhone(String phone) {
		mEditor.putString(UserCacheKey.PHONE, phone);
		mEditor.commit();
	}
	
	public String getSignText() {
		return sharedPreferences.getString(UserCacheKey.MINE_GIFT_TEXT, "");
	}
	
	public String getSignUrl() {
		return sharedPreferences.getString(UserCacheKey.MINE_GIFT_URL, "");
	}
	/**
	 * The list is turned into JSON with Gson through NBSGsonInstrumentation. If that throws, the
	 * stack trace is printed and CITY_LIST keeps its previous value.
	 */
	public void saveCityList(ArrayList<CityVo> list) {
		try {
			Gson gson = new Gson();
			String str = !(gson instanceof Gson) ? gson.toJson(list) : NBSGsonInstrumentation.toJson((Gson) gson, list);
			mEditor.putString(UserCacheKey.CITY_LIST, str);
			mEditor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns 0 when no city has been saved.
	 */
	public static long  getCityId() {
		return sharedPreferences.getLong(UserCacheKey.CITY_ID, 0);
	}

	/**
	 * 保存城市信息
	 * @param cityVo
	 */
	public  void saveCurrentCity(CityVo cityVo) {
		// getId is stored as a long to match getCityId; the logo and host keys are left as they
		// are.
		mEditor.putLong(UserCacheKey.CITY_ID, cityVo.getId());
		mEditor.putString(UserCacheKey.CITY_NAME, cityVo.getName());
		mEditor.putString(UserCacheKey.CITY_SNAME, cityVo.getSname());
		mEditor.putString(UserCacheKey.CITY_MARK, cityVo.getMark());
		mEditor.commit();
	}
	/**
	 * 保存ClientId
	 * @param client_guid
	 */
	public  void saveClientId(String client_guid) {
		mEditor.putString(UserCacheKey.CLIENT_ID, client_guid);
		mEditor.commit();
	}
	
	/**
	 * 获取ClientId
	 * @return ClientId
	 */
	public String getClientId() {
		return sharedPreferences.getString(UserCacheKey.CLIENT_ID, null);
	}
	/**
	 * FIRST_OPEN reads as true until this writes false, and nothing in this class sets it back.
	 */
	public void setFirstOpen() {
		mEditor.putBoolean(UserCacheKey.FIRST_OPEN,false);
		mEditor.commit();
	}

	public boolean getFirstOpen() {
		return sharedPreferences.getBoolean(UserCacheKey.FIRST_OPEN,true);
	}
	
	
	/**
	 * Returns the live shared map, so a caller's changes are seen by every later reader.
	 */
	public static Map<String, Object> getSignInfo() {
		return map;
	}
	/**
	 * Merges rather than replaces: entries not in signInfo stay, equal keys are overwritten, and a
	 * null argument throws NullPointerException.
	 */
	public static void setSignInfo(Map<String, Object> signInfo) {
		map.putAll(signInfo);
	}
	
	public boolean isExhibition() {
		return sharedPreferences.getBoolean(UserCacheKey.IS_EXHIBITION, false);
	}
	
	public void setExhibition(boolean boo) {
		mEditor.putBoolean(UserCacheKey.IS_EXHIBITION, boo);
		mEditor.commit();
	}

}
