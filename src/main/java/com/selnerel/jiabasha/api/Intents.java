/*
 * Groups string keys for share, collection, web-page and chat data, plus one integer request code.
 * Every member is a static final constant with no behaviour. LOGINBACKTOWEB shares the value 10001
 * with Constants.REQUEST_CODE.
 */
package com.selnerel.jiabasha.api;

public class Intents {
	/** 分享标题 */
	public static final String SHARE_TITLE = "SHARE_TITLE";
	/** 分享内容 */
	public static final String SHARE_CONTENT = "SHARE_CONTENT";
	/** 登录后返回网页 */
	public static final int LOGINBACKTOWEB = 10001;
	/** 分享图片 */
	public static final String SHARE_PIC = "SHARE_PIC";
	/** 分享链接 */
	public static final String SHARE_URL = "SHARE_URL";
	/** 是否为收藏 */
	public static final String IS_COLLECTION = "IS_COLLECTION";

	/** 切换到收藏 **/
	public static final String COLLECTION_CONTENT = "COLLECTION_CONTENT";
	/**
	 * The COLLECTION_ keys are separate from the SHARE_ keys, so share and collection data cannot
	 * overwrite each other.
	 */
	public static final String COLLECTION_TITLE = "COLLECTION_TITLE";
	public static final String COLLECTION_PIC = "COLLECTION_PIC";
	public static final String COLLECTION_ID = "COLLECTION_ID";

	/** 网页跳转参数 */
	public final static String WEBVIEW_URL = "WEBVIEW_URL";
	/**
	 * WEBVIEW_URL, WEBVIEW_TITLE and WEBVIEW_KEY are distinct keys; a value put under one is not
	 * read back under another.
	 */
	public final static String WEBVIEW_TITLE = "WEBVIEW_TITLE";
	public final static String WEBVIEW_KEY = "WEBVIEW_KEY";

	/** 聊天需要的参数 */
	public static final String CHAT_ID = "CHAT_ID";
	/** 聊天需要的参数 */
	public static final String CHAT_NAME = "CHAT_NAME";

}
