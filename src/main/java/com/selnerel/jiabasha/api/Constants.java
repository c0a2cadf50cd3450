/*
 * Holds app-wide compile-time constants with no behaviour. They are string keys read elsewhere by
 * their exact text, fixed link and phone strings, and integer codes for request, exchange, follow,
 * sample and filter types. There are also Chinese display labels for filter titles, sorting and
 * membership levels. Every member except SWITCH_CITY is static final with a constant initializer,
 * so callers get the value inlined at compile time and see a change only after they are
 * recompiled. SWITCH_CITY is the one mutable field and acts as process-wide shared state that
 * starts false.
 */
package com.selnerel.jiabasha.api;

/**
 * Only the implicit public constructor exists; all members are static and are read through the
 * class name.
 */
public class Constants {

	/** ------------------------链接---------------------- */
	public static final String REGISTER_STRING = "http://hz.example/zhuanti/jiajujiazhuang_wap/zt_fuwutiaokuan_10893/";
	/** 微信key */
	public static final String WX_KEY = "YOUR_WX_APP_ID";

	/** ------------------------tag---------------------- */
	public final static String HISTORY = "HISTORY";
	/** 由哪一个页面跳转过来 */
	public final static String FROM = "from";
	/** 搜索tag key */
	public final static String SEARCH_HISTORY = "SEARCH_HISTORY";
	/** 搜索 跳转tag */
	public static final String TITLE = "title";
	
	/** 首页面活动站推荐1080*260 */
	public static final String index_selected_activity_1080x260 = "index-selected-activity-bottom";
	
	/** 首页面综合推荐1080*260 */
	public static final String index_selected_zx_1080x260 = "index-selected-topic-bottom";
	
	/** 首页面攻略1080*260 */
	public static final String index_tips_strategy_1080x260 = "index_tips_strategy_1080x260";
	
	/** 首页面知识库1080*260 */
	public final static String index_tips_knowledge_1080x260 = "index_tips_knowledge_1080x260";
	
	/** 首页面课堂1080*260 */
	public final static String index_tips_classroom_1080x260 = "index_tips_classroom_1080x260";
	
	/** 启动页广告图1080x1920 */
	public final static String open_ads_pictures_1080x1920 = "open-ads-pictures";
	/**
	 * 展会首页查看地图
	 */
	public final static String exhibition_see_map = "exhibition-see-map";
	/**
	 * 展会首页展会指南
	 */
	public final static String exhibition_guide = "exhibition-guide";
	/**
	 * 首页头部滚动栏
	 */
	public final static String exhibition_bar_top = "exhibition-bar-top";
	
	/** 关于我们 */
	public final static String h5_about_us = "about-us";

	/** 获取优惠券码*/
	public final static String h5_get_ticket = "h5_get_ticket";
	/** 我的签到*/
	public final static String h5_sign_in = "h5_sign_in";
	/*家博会页*/
	public final static String h5_tab_jiabohui = "h5_tab_jiabohui";
	
	
	/**
	 * 商城首页轮播图
	 */
	public static final String mall_rotation = "mall-rotation";
	/**设计师轮播图*/
	public	static final String mall_designer_rotation = "mall-designer-rotation";
	
	/** 以下8个商城的大类轮播图 */
	/**拎包入住*/
	public	static final String mall_decoration_rotation = "mall-decoration-rotation";
	/**厨房*/
	public	static final String mall_kitchen_rotation = "mall-kitchen-rotation";
	/**地板/门*/
	public	static final String mall_floor_door_rotation = "mall-floor-door-rotation";
	/**卫浴/陶瓷*/
	public	static final String mall_bathroom_ceramic_rotation = "mall-bathroom-ceramic-rotation";
	/**家电*/
	public	static final String mall_appliances_rotation = "mall-appliances-rotation";
	/**设备*/
	public	static final String mall_quipment_rotation = "mall-equipment-rotation";
	/**建材*/
	public	static final String mall_materials_rotation = "mall-materials-rotation";
	/**家居*/
	public	static final String mall_furniture_rotation = "mall-furniture-rotation";
	
	
	/** 我的上门咨询顶部图 */
	public final static String myhome_help_top_1080x1920 = "myhome_help_top_1080x1920";
	/** 我的上门咨询底部图 */
	public final static String myhome_help_bottom_1080x375 = "myhome_help_bottom_1080x375";
	/** 商品详情图 */
	public final static String product_detail_1080x1920 = "product_detail_1080x1920";

	/** 跳转至我的信息的results */
	public static final int REQUEST_CODE = 10001;
	/** 服务热线 仅电话拨打使用 */
	public static final String SERVICE_PHONE_NUMBER = "4000-000-000";
	/** 杭州服务热线 */
	public static final String SERVICE_PHONE_HZ_NUMBER = "0571-00000000";
	/** 显示的邀请电话 */
	public static final String PHONE_NUMBER_INVITATION = "400-000-000";
	/**
	 * The value repeats the field name. A lookup depends on the string, so renaming the field is
	 * harmless, but changing the text breaks any reader that still expects the old text.
	 */
	public final static String PREFS_NAME = "PREFS_NAME";

	/** 切换城市跳转至 返回进行相关操作 */
	public static boolean SWITCH_CITY = false;

	/** 全局的城市名 */
	public final static String AREA_NAME = "AREA_NAME";
	/** 商城 */
	public final static String GIFT_CONTENT = "GIFT_CONTENT";
	/**
	 * Each GIFT_ and ORDER_ key has distinct text, so sender and receiver must use the same
	 * constant; a value put under GIFT_ID is not found under ORDER_ID.
	 */
	public final static String GIFT_TITLE = "GIFT_TITLE";
	public final static String GIFT_ID = "GIFT_ID";
	public final static String GIFT_TYPE = "GIFT_TYPE";
	public final static String ORDER_TYPE = "ORDER_TYPE";
	public final static String ORDER_PRICE = "ORDER_PRICE";
	/**
	 * ORDER_ID and GIFT_ID differ only in prefix, which keeps an order id and a gift id from
	 * overwriting each other when both travel together.
	 */
	public final static String ORDER_ID = "ORDER_ID";

	/** 优惠卷 */
	public final static String CASH_COUPON_ID = "CASH_COUPON_ID";
	/**
	 * The MINE_ prefix makes this text differ from CASH_COUPON_ID, so the two coupon ids can be
	 * carried side by side without clashing.
	 */
	public final static String MINE_CASH_COUPON_ID = "MINE_CASH_COUPON_ID";
	public final static String MINE_CASH_COUPON_CODE = "MINE_CASH_COUPON_CODE";
	/** 微信相关 */
	public static final String WX_SHARE_SUCCESS = "jiabasha.intent.action.share.success";
	/**
	 * Differs from WX_SHARE_SUCCESS only in its last dotted segment; comparisons against either
	 * must match the whole string exactly.
	 */
	public static final String WX_SHARE_FAIL = "jiabasha.intent.action.share.fail";
	/**
	 * A plain address string; nothing here checks or fetches it.
	 */
	public static final String WX_SHARE_DEFAULT_LOGO = "http://s6.example/image/app/logo1.jpg";
	/** 商铺详情 */
	public final static String STORE_ADDRESS = "STORE_ADDRESS";
	public final static String STORE_NAME = "STORE_NAME";
	/** 促销商品详情 */
	public final static String PRODUCT_ID = "product_id";
	/**
	 * PRODUCT_ID holds lowercase "product_id" while this key's text is its upper-case name, so the
	 * two never match each other.
	 */
	public static final String PRODUCT_DETAIL_ID = "PRODUCT_DETAIL_ID";

	/** 切换到商家认证 */
	public final static String VERIFY_BRAND = "VERIFY_BRAND";
	/** 切换到看房详情 */
	public final static String WATCH_HOUSE_NAME = "WATCH_HOUSE_NAME";
	/**
	 * Pairs with WATCH_HOUSE_NAME; both must be put and read with the same constants to arrive
	 * together.
	 */
	public final static String WATCH_HOUSE_PHONE = "WATCH_HOUSE_PHONE";

	/** 切换到免费检测、验房详情 */
	public final static String FREE_CHECK_ID = "FREE_CHECK_ID";
	/**
	 * The FREE_CHECK_ keys and the FREE_CHECK_SECOND_ keys are two separate sets; FREE_CHECK_ID
	 * and FREE_CHECK_SECOND_ID, for example, never collide.
	 */
	public final static String FREE_CHECK_TITLE = "FREE_CHECK_TITLE";
	public final static String FREE_CHECK_SECOND_ID = "FREE_CHECK_SECOND_ID";
	public final static String FREE_CHECK_SECOND_PHONE = "FREE_CHECK_SECOND_PHONE";
	public final static String FREE_CHECK_SECOND_USER_NAME = "FREE_CHECK_SECOND_USER_NAME";
	/**
	 * Last of the FREE_CHECK_SECOND_ keys; like the others, its text equals its name.
	 */
	public final static String FREE_CHECK_SECOND_USER_TITLE = "FREE_CHECK_SECOND_USER_TITLE";

	/** 哪里的免费检测 */
	public final static String FREE_TYPE = "FREE_TYPE";
	/**
	 * Unlike its neighbours, this value is lowercase text that does not equal its name. String
	 * comparisons against it are case-sensitive, so "FREE" would not match.
	 */
	public final static String FREE = "free";
	/**
	 * Kept apart from FREE_TYPE by its SECOND_ prefix so both can be carried at once.
	 */
	public final static String SECOND_FREE_TYPE = "SECOND_FREE_TYPE";
	/** 兑换类型 */
	public static final int EXCHANGE_TYPE_MEMBER = 0;
	/**
	 * With EXCHANGE_TYPE_MEMBER at 0 these form the consecutive codes 0, 1 and 2; any other number
	 * matches none of them.
	 */
	public static final int EXCHANGE_TYPE_GUDING = 1;
	public static final int EXCHANGE_TYPE_XIAOFEI = 2;
	/** 文章内容的 viewport 标签 */
	public final static String NEWS_CONTENT_VIEWPOR = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, "
			+ "minimum-scale=1.0, user-scalable=yes\"/>";
	/** 切换到分类列表数据 */
	public final static String CATE_ID = "CATE_ID";
	/**
	 * Travels with CATE_ID; the id and the name use separate keys, so each must be read under its
	 * own constant.
	 */
	public final static String CATEGORY_NAME = "CATEGORY_NAME";

	/** 切换到评论 */
	public final static String COMMENT_STORE_ID = "COMMENT_STORE_ID";
	/** 商铺相关的 */
	public final static String STORE_RZ_ID = "STORE_RZ_ID";
	/**
	 * STORE_ID, STORE_CATE_ID and STORE_CITY_ID are distinct keys, and each value must be read
	 * back under the key it was put with.
	 */
	public final static String STORE_ID = "STORE_ID";
	public final static String STORE_CATE_ID = "STORE_CATE_ID";
	public final static String STORE_CITY_ID = "STORE_CITY_ID";
	/** 全部作品相关 */
	public final static String ALL_CASE_STORE_ID = "ALL_CASE_STORE_ID";

	/** 分店相关 */
	public static final String BRANCH_NAME = "BRANCH_NAME";
	/**
	 * The branch keys carry a BRANCH_ prefix, so they do not clash with STORE_ID or STORE_ADDRESS
	 * when both are present.
	 */
	public static final String BRANCH_STORE_ID = "BRANCH_STORE_ID";
	public static final String BRANCH_ADDRESS = "BRANCH_ADDRESS";
	/** 点击了相中 */
	public final static String REMARK_ID = "REMARK_ID";
	/** 帮助中心 */
	public final static String HELP_DETAIL = "HELP_DETAIL";
	/**
	 * HELP_DETAIL, HELP_BUNDLE and HELP_LIST_CATEGORY are three distinct keys.
	 */
	public final static String HELP_BUNDLE = "HELP_BUNDLE";
	public final static String HELP_LIST_CATEGORY = "HELP_LIST_CATEGORY";

	/** 日志tag */
	public final static String LOG_TAG = "jiabasha_log_tag";
	// 关注类型
	public static final int FOLLOW_TYPE_STORE = 2;
	/**
	 * Follow-type codes are 2, 3, 4 and 12, not a continuous range, so they cannot be used as
	 * array indexes or derived by counting from FOLLOW_TYPE_STORE.
	 */
	public static final int FOLLOW_TYPE_GOODS = 3;
	public static final int FOLLOW_TYPE_CASE = 4;
	/**
	 * The jump from 4 to 12 means a check such as "type <= FOLLOW_TYPE_CASE" would exclude this
	 * code.
	 */
	public static final int FOLLOW_TYPE_ZHUANTI = 12;
	// 瀑布流样张类型
	public final static int TYPE_YAN_FANG = 0;
	/**
	 * Sample-type codes run 0, 1, 2 in declaration order.
	 */
	public final static int TYPE_LIANG_FANG = 1;
	/**
	 * The name keeps its double underscore and must be written exactly that way wherever it is
	 * referenced.
	 */
	public final static int TYPE__DESIGN = 2;
	/** 切换到标题化案例详情 */
	public final static String CASE_ALBUM_ID = "CASE_ALBUM_ID";
	/**
	 * CASE_ALBUM_ID, CASE_ALBUM_TITLE and CASE_ALBUM_NAME are three separate keys, so title and
	 * name do not overwrite each other.
	 */
	public static final String CASE_ALBUM_TITLE = "CASE_ALBUM_TITLE";
	public final static String CASE_ALBUM_NAME = "CASE_ALBUM_NAME";
	// 案例筛选
	public final static String CASE_ALBUM_STORE_ID = "CASE_ALBUM_STORE_ID";
	/**
	 * The filter codes 0 and 1 name the two filter dimensions, while CASE_FILTER_NONE uses -1, a
	 * value outside that range.
	 */
	public static final int CASE_FILTER_STYLE = 0;
	public static final int CASE_FILTER_HOUSE_TYPE = 1;
	public static final int CASE_FILTER_NONE = -1;
	/** 筛选标题 **/
	public static final String CONSTNATS_STYLE = "风格";
	/**
	 * Display label for the filter title; the CONSTNATS_ spelling of the name must be used as it
	 * stands.
	 */
	public static final String CONSTNATS_HOUSE_TYPE = "户型";
	public static final String CONSTNATS_ORDER = "排序";
	/** 品牌二级列表--分类标签点击 **/
	public final static String FULL_SCATES_ID = "FULL_SCATES_ID";
	/** 品牌二级列表--分类标签点击 **/
	public final static String FULL_SCATES_LIST = "FULL_SCATES_LIST";
	/** 品牌二级列表--默认标签的时候,返回所有的数据 **/
	public final static String FULL_STORE_ID = "FULL_STORE_ID";
	/** 判断当前列表是什么类型 **/
	public static final String FULL_STORE_TYPE = "FULL_STORE_TYPE";
	/** 案例加载的大图列表 **/
	public final static String BIG_PHOTO_LIST = "BIG_PHOTO_LIST";
	/** 案例加载的大图列表 当前图片位置 **/
	public final static String BIG_PHOTO_POS = "BIG_PHOTO_POS";

	/** 预约，品牌排序----显示标志 **/
	public final static String SORT_TYPE_APPOINT = "点评综合排序";// 点评综合排序 最上边
	/**
	 * SORT_TYPE_DEFAULT and GOODS_SORT_TYPE_DEFAULT hold identical text. Code that picks a sort by
	 * comparing the label text cannot tell these two constants apart.
	 */
	public static final String SORT_TYPE_DEFAULT = "默认排序";// 默认排序
	public static final String SORT_TYPE_ORDER = "口碑排序";// 口碑排序
	/**
	 * The four store sort labels are all different strings, so text comparison can tell them
	 * apart.
	 */
	public static final String SORT_TYPE_DP = "预约综合排序";

	/** 商品-----排序 **/
	public static final String GOODS_SORT_TYPE_DEFAULT = "默认排序";// 默认排序
	/**
	 * ASC goes with the lowest-price label and DESC with the highest-price label.
	 */
	public static final String GOODS_SORT_TYPE_PRICE_ASC = "价格最低";// 最低
	public static final String GOODS_SORT_TYPE_PRICE_DESC = "价格最高";// 最高

	/**
	 * Display labels, not keys; changing the text changes what users see and what any label
	 * comparison matches.
	 */
	public static final String CONSTANTS_TYPE = "分类";
	public static final String CONSTANTS_ALL = "全部";

	/** 综合精选切换至活动 */
	public static final String ACTIVITY_HOME_URL = "activity_home_url_";

	/** 代金券列表切换页面时使用 打包处理 */
	public static final String CASH_BUNDLE = "CASH_BUNDLE";
	/**
	 * The CASH_BUNDLE, COUPON_CATEGORY and FLAT_BUNDLE texts are all distinct, so these entries
	 * can travel together.
	 */
	public static final String COUPON_CATEGORY = "COUPON_CATEGORY";
	public static final String FLAT_BUNDLE = "FLAT_BUNDLE";
	/** 品牌 二级列表按人气，起订等排序 打包处理 */
	public static final String GROUP_BUNDLE = "GROUP_BUNDLE";
	/**
	 * GROUP_BUNDLE and GROUP_DETAIL are separate keys within the same group.
	 */
	public static final String GROUP_DETAIL = "GROUP_DETAIL";

	/** 展会、店铺设置 */
	public static final String EXPO_SETTING = "EXPO_SETTING";
	/**
	 * Distinct from EXPO_SETTING, so the expo setting and the store setting are kept apart.
	 */
	public static final String STORE_SETTING = "STORE_SETTING";

	/** 跳转至公司相册详情--传递当前选择的列表 */
	public static final String COMPANY_STORE_ID = "COMPANY_STORE_ID";
	/**
	 * Travels with COMPANY_STORE_ID; each value is read under its own key.
	 */
	public static final String COMPANY_ALBUM_ID = "COMPANY_ALBUM_ID";

	/** 入会老会员- */
	public static final String OLD_NUMBER = "老会员";
	/** 入会新会员- */
	public static final String NEW_NUMBER = "新会员";
	/** 黄金会员- */
	public static final String GOLD_NUMBER = "黄金会员";
	/** vip会员- */
	public static final String VIP_NUMBER = "vip会员";

	/*----------------------秀场列表---------------------*/
	public static final String SHOP_VO = "SHOP_VO";

}
