/*
 * Plain holder for one user's profile and login data, with a getter and setter for each field.
 * UserInfoPreference.saveUserInfo copies most fields into preferences. clearUserInfo relies on a
 * new instance's defaults: null strings, 0 for numbers and false for booleans.
 */
package com.obrirex.hunbasha.data;

public class UserInfoVo {

	/**
	 * saveUserInfo does not read the token or its expiry; saveLoginToken stores them from its own
	 * arguments.
	 */
	private String access_token;
	/**
	 * Saved under the PORTRAIT key.
	 */
	private String face_url;
	private String real_name;
	/**
	 * isLogin parses the stored expiry as a decimal count of seconds, such as "600".
	 */
	private String token_expire_time;
	/**
	 * saveUserInfo does not write create_time, face_id, score or isReceiver.
	 */
	private long create_time;
	private String email;
	private String face_id;
	private String last_login_time;
	private String phone;
	private String qrcode_img;
	private String score;
	private String uid;
	private String uname;
	private String user_level;//用户等级
	/**
	 * Stored under HUIYUAN_ORDER and read back by isHuiyuanjie_order in UserInfoPreference.
	 */
	private boolean huiyuanjie_order;//用户会员接口
	/**
	 * Stored as an int under UNREAD_MSG_COUNTS; a fresh instance saves 0.
	 */
	private int unread_message_cnt; // 未读消息个数
	private boolean isReceiver;
	/**
	 * sign_in_text and sign_in_url are stored under the MINE_GIFT_TEXT and MINE_GIFT_URL keys.
	 */
	private String sign_in_text;
	private String sign_in_url;
	
	public long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}
	
	public String getSign_in_text() {
		return sign_in_text;
	}
	public void setSign_in_text(String sign_in_text) {
		this.sign_in_text = sign_in_text;
	}
	public String getSign_in_url() {
		return sign_in_url;
	}
	public void setSign_in_url(String sign_in_url) {
		this.sign_in_url = sign_in_url;
	}
	
	public boolean isReceiver() {
		return isReceiver;
	}
	public void setReceiver(boolean isReceiver) {
		this.isReceiver = isReceiver;
	}

	public int getUnread_message_cnt() {
		return unread_message_cnt;
	}

	public void setUnread_message_cnt(int unread_message_cnt) {
		this.unread_message_cnt = unread_message_cnt;
	}

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public String getToken_expire_time() {
		return token_expire_time;
	}

	public void setToken_expire_time(String token_expire_time) {
		this.token_expire_time = token_expire_time;
	}

	public String getFace_url() {
		return face_url;
	}

	public void setFace_url(String face_url) {
		this.face_url = face_url;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFace_id() {
		return face_id;
	}

	public void setFace_id(String face_id) {
		this.face_id = face_id;
	}

	public String getLast_login_time() {
		return last_login_time;
	}

	public void setLast_login_time(String last_login_time) {
		this.last_login_time = last_login_time;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getQrcode_img() {
		return qrcode_img;
	}

	public void setQrcode_img(String qrcode_img) {
		this.qrcode_img = qrcode_img;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getUser_level() {
		return user_level;
	}

	public void setUser_level(String user_level) {
		this.user_level = user_level;
	}

	public boolean isHuiyuanjie_order() {
		return huiyuanjie_order;
	}

	public void setHuiyuanjie_order(boolean huiyuanjie_order) {
		this.huiyuanjie_order = huiyuanjie_order;
	}

}
