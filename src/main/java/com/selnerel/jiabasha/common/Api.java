/*
 * Gathers the server endpoint paths the app calls as public string constants, grouped under
 * Chinese section comments by feature: account and SMS codes, expos, home decoration, messages,
 * mall, help, topic circles, the home page, orders, share following, contracts and house checks.
 * The class holds no logic and no instance state, and callers read the fields directly. Several
 * paths are held under two or three names. Changing the text of one constant leaves its twins
 * pointing at the old path, so if the server path moves, every twin must be edited together.
 */
package com.selnerel.jiabasha.common;

/**
 * 服务器接口路径
 */
public class Api {

    //i.获取城市: common/city/list;
    public static final String CITYS = "/common/city/list";
    /**
     * Holds the same endpoint as CITYS but without the leading slash. Callers that build a URL
     * from one form get a different string than from the other, so keep each call site on the
     * constant it uses now.
     */
    public static final String COMMON_CITY_LIST = "common/city/list";
    //ii.发送手机验证码: common/sms/send_phone_code;
    public static final String SEND_PHONE_CODE2 = "common/sms/send_phone_code";
    //iii.验证用户手机号:check_phone_is_bind; 检测新手机是否绑定过
    public static final String CHECK_PHONE_IS_BIND = "user/account/check_phone_is_bind";
    //iv.验证验证码是否正确:common/sms/check_phone_code
    public static final String CHECK_PHONE_CODE2 = "common/sms/check_phone_code";
    //v.手机验证码登录: user/account/login_by_code;
    public static final String USER_ACCOUNT_USER_PHONE_LOGIN = "user/account/login_by_code";
    //vi.密码登录:user/account/login
    public static final String USER_ACCOUNT_LOGIN2 = "user/account/login";
    //vii.密码登录检测手机号是否存在: user/account/check_ticket; 检测是否注册过
    public static final String USER_ACCOUNT_CHECK_TICKET =
            "user/account/check_ticket";
    //viii.修改登录密码: user/account/edit_user_pwd_by_code;
    public static final String EDIT_USER_PWD_BY_CODE = "user/account/edit_user_pwd_by_code";
    /**
     * Has the same value as EDIT_USER_PWD_BY_CODE above. Both names reach the code-based password
     * reset, so a change to that path must be made in both.
     */
    public static final String USER_ACCOUNT_EDIT_USER_PWD_BY_PHONE = "user/account/edit_user_pwd_by_code";
    //找回密码发送验证码: user/account/find_pwd_send_code
    public static final String USER_ACCOUNT_FIND_PWD_SEND_CODE = "user/account/find_pwd_send_code";
    //ix.获取最新版本信息: common/app/get;
    public static String APP_GET = "common/app/get";
    //x.获取当前用户信息: user/my/info;
    public static final String USER_MY_INFO = "user/my/info";
    //xi.获取当前用户积分等级信息:user/my/user_level
    public static final String MY_USER_LEVEL = "user/my/user_level";
    //xii.更改用户信息: user/my/update;
    public static final String MY_UPDATE = "user/my/update";
    //xiii.发送修改手机号验证码: common/sms/send_phone_code;
    public static final String SMS_SEND_PHONE_CODE = "common/sms/send_phone_code";
    //xiv.修改绑定手机号: user/my/bind_phone;
    public static final String CHANGE_MOBILE = "user/my/bind_phone";
    //xv.验证验证码是否正确:common/sms/check_phone_code;
    public static final String SMS_CHECK_PHONE_CODE = "common/sms/check_phone_code";
    //xvi.修改登录密码: user/my/edit_user_pwd
    public static final String MY_EDIT_USER_PWD = "user/my/edit_user_pwd";
    //xvii.检测新用户名是否存在: user/my/check_user_name_exists;
    public static final String MY_CHECK_USER_NAME_EXISTS = "user/my/check_user_name_exists";

    //3. 展会:
    //i.首页: common/home/exhibition;
    public static final String COMMON_HOME_EXHIBITION = "common/home/exhibition";
    //ii.展会信息获取详情: common/expo/get;
    public static final String COMMON_EXPO_GET = "common/expo/get";
    //iii.展会预约(报名): user/reserve/expo/detail;
    public static final String USER_RESERVE_EXPO_DETAIL = "user/reserve/expo/detail";
    //iv.展会报名取消预约: user/reserve/expo/cancel;
    public static final String USER_RESERVE_EXPO_CANCEL = "user/reserve/expo/cancel";
    //展会预约列表: user/reserve/expo/list
    public static final String EXPO_LIST = "user/reserve/expo/list";
    //v.获取我参加的展会: user/order/expo_detail;
    public static final String USER_ORDER_EXPO_DETAIL = "user/order/expo_detail";

    //4. 家装:

    //i.活动图片位置信息: common/ad/get;:
    public static final String COMMON_GET_AD = "common/ad/get";
    /**
     * Holds the same path as COMMON_GET_AD. The two names are interchangeable only while their
     * strings match character for character.
     */
    public static final String GET_AD2 = "common/ad/get";
    //ii.品牌商家列表: mall/store/stores; 优惠券
    public static final String MALL_COUPON_STORES2 = "mall/store/stores";
    //o.优惠券详情:mall/coupon/detail  优惠券
    public static final String MALL_COUPON_DETAIL2 = "mall/coupon/detail";
    //iii.优惠券列表:  mall/coupon/list 优惠券
    public static final String MALL_COUPON_LIST = "mall/coupon/list";
    //iv.获取分类列表: mall/category/list;
    public static final String MALL_CATEGORY_LIST = "mall/category/list";

    //13. 消息:
    //i.通知消息列表:user/notice/list
    public static final String NOTICE_LIST = "user/notice/list";
    //ii.删除通知消息: user/notice/delete

    public static final String NOTICE_DELETE = "user/notice/delete";

    //12. 商城:mall
    //iii.搜索产品: common/search/product;
    public static final String COMMON_SEARCH_PRODUCT = "common/search/product";
    //V:搜索品牌: common/search/store
    public static final String COMMON_SEARCH_STORE = "common/search/store";
    //vi.获取品牌详情: mall/store/detail;
    public static final String MALL_STORE_DETAIL = "mall/store/detail";
    //vii.商家产品分类: mall/product/store_category
    public static final String MALL_PRODUCT_STORE_CATEGORY = "mall/product/store_category";
    //viii.品牌关注: mall/store/reserve;
    public static final String MALL_STORE_RESERVE = "mall/store/reserve";
    //ix.取消品牌关注: user/reserve/store/cancel;
    public static final String STORE_CANCEL = "user/reserve/store/cancel";
    //x.未读品牌通知:user/reserve/store/list
    public static final String RESERVE_STORE_LIST = "user/reserve/store/list";
    //品牌关注详情: user/reserve/store/detail
    public static final String RESERVE_STORE_DETAIL = "user/reserve/store/detail";
    //xi.品牌列表已更新浏览过:
    public static final String USER_RESERVE_STORE_UPDATE_LIST = "user/reserve/store/update_list";
    //xii.清空品牌关注: user/reserve/store/add_list
    public static final String STORE_ADD_LIST = "user/reserve/store/add_list";
    //xiv.优惠券详情: user/coupon/detail
    public static final String COUPON_DETAIL = "user/coupon/detail";
    //xv.兑换优惠券: mall/coupon/exchange;
    public static final String MALL_COUPON_EXCHANGE = "mall/coupon/exchange";
    //xvi.商铺认证信息: mall/store/rz;
    public static final String STORE_RZ2 = "mall/store/rz";
    //分店信息: mall/store/branch
    public static final String STORE_BRANCH2 = "mall/store/branch";
    //xviii.同城案例搜索:  mall/team/example;
    public static final String MALL_TEAM_CASE = "mall/team/example";
    //xix.设计师列表: mall/team/designer;
    public static final String MALL_TEAM_DESIGNER = "mall/team/designer";
    //团队详情: mall/team/detail
    public static final String MALL_EAM_DETAIL = "mall/team/detail";
    //xx.产品详情: mall/product/detail;
    public static final String MALL_PRODUCT_DETAIL = "mall/product/detail";
    //xxi.提交可协订单
    public static final String MALL_KEZI_ADD = "mall/kezi/add";
    //商家下单: mall/store/add_order
    public static final String MALL_STORE_ADD_ORDER = "mall/store/add_order";
    //xxiv.案例子列表:  mall/example/list;
    public static final String MALL_EXAMPLE_LIST2 = "mall/example/list";
    //xxv.案例子分类:  mall/example/child;
    public static final String MALL_EXAMPLE_CHILD2 = "mall/example/child";
    //xxvi.案例详情:   mall/example/detail;
    public static final String EXAMPLE_DETAIL2 = "mall/example/detail";
    /**
     * xxviii.直接成交订单  user/order/add_order
     */
    public static final String ORDER_ADD_ORDER = "user/order/add_order";
    //5:常见问题(使用帮助)

    //——common
    //i.获取常见问题和家装流程列表: common/help/list;
    public static final String HELP_LIST = "common/help/list";
    //ii.问题分类: common/help/category;
    public static final String HELP_CATEGORY = "common/help/category";
    //iii.问题详情: common/help/detail;
    public static final String HELP_DETAIL = "common/help/detail";
    //------6.主题圈子---

    //——common
    //common/topic/theme/list;
    public static final String THEME_LIST = "common/topic/theme/list";
    //iii.圈子列表: common/topic/theme/list;
    public static final String COMMON_TOPIC_THEME_LIST = "common/topic/theme/list";
    //XiiI.私信对话: user/letter/dialog;
    public static final String LETTER_DIALOG = "user/letter/dialog";
    //XiV.发私信: user/letter/send;
    public static final String LETTER_SEND = "user/letter/send";
    //XV.私信列表: user/letter/list;
    public static final String LETTER_LIST = "user/letter/list";
    //私信批量设为已读: user/letter/set_read_batch
    public static final String LETTER_SET_READ_BATCH = "user/letter/set_read_batch";
    //------7.(客服)

    //iv.上传图片:  common/upload/image;
    public static final String UPLOAD_IMAGE = "common/upload/image";
    //------8. （装修专家）

    //——common
    // i.获取首页数据: common/home/assistant;
    public static final String COMMON_HOME_ASSISTANT = "common/home/assistant";
    //17  首页
    //i.获取精选内容 : common/home/selected(HOME_CHOICENESS2
    //ii.获取首页偏好设置: common/home/preference; (HOME_PREFERENCE2
    //iii.获取主题: common/home/themes; (HOME_THEMES)
    public static final String HOME_CHOICENESS2 = "common/home/selected";
    /**
     * Home-page preference endpoint, listed as item ii in the comment block above. The trailing 2
     * belongs to the field name only and adds nothing to the path.
     */
    public static final String HOME_PREFERENCE2 = "common/home/preference";
    /**
     * Themes endpoint, item iii of the same block. With HOME_CHOICENESS2 and HOME_PREFERENCE2 it
     * makes up the three common/home calls listed there.
     */
    public static final String HOME_THEMES = "common/home/themes";
    //iv.获取导航: common/home/nav;
    public static final String COMMON_HOME_NAV = "common/home/nav";
    //v.获取建材家具列表: common/home/mall;
    public static final String COMMON_HOME_MALL = "common/home/mall";
    //ten.国币收支信息: user/order/update
    public static final String ORDER_CASH_UPDATE = "user/order/update";
    //eleven.领取优惠券 : user/coupon/cancel
    public static final String COUPON_CANCEL = "user/coupon/cancel";
    //twelve.默认优惠券: mall/dp/detail
    public static final String DP_DETAIL2 = "mall/dp/detail";
    /**
     * Same value as DP_DETAIL2 on the line above, so either name requests mall/dp/detail.
     */
    public static final String DP_DETAIL = "mall/dp/detail";
    //thirteen.提交订单 : user/order/add
    public static final String ORDER_ADD = "user/order/add";
    //fourteen.更新上表:user/order/dp/update
    public static final String ORDER_UP_UPDATE = "user/order/dp/update";
    //fifteen.国币支付 : user/order/update_order
    public static final String ORDER_UPDATE_ORDER = "user/order/update_order";
    //xxxi.老退心系列接口
    public static final String USER_LAOTUIXIN = "user/laotuixin";
    //xxxiii.共享助手
    //1.         获取关注状态: user/share/getFollowStatus;
    public static final String GET_FOLLOW_STATUS2 = "user/share/getFollowStatus";
    /**
     * Twin of GET_FOLLOW_STATUS2; both resolve to user/share/getFollowStatus.
     */
    public static final String GET_FOLLOW_STATUS = "user/share/getFollowStatus";
    //2.         关注: user/share/createFollow;
    public static final String CREATE_FOLLOW2 = "user/share/createFollow";
    /**
     * Twin of CREATE_FOLLOW2, with the same share-follow path.
     */
    public static final String CREATE_FOLLOW = "user/share/createFollow";
    //3.         取消关注: user/share/cancelFollow;
    public static final String CANCEL_FOLLOW = "user/share/cancelFollow";
    /**
     * Second of three names for user/share/cancelFollow, alongside CANCEL_FOLLOW and
     * SHARE_CANCEL_FOLLOW.
     */
    public static final String CANCEL_FOLLOW2 = "user/share/cancelFollow";
    /**
     * Third name for the same cancel-follow path, so moving that endpoint means editing all three
     * constants.
     */
    public static final String SHARE_CANCEL_FOLLOW = "user/share/cancelFollow";
    /**
     * This and the next three follow endpoints sit under user/follow rather than user/share. They
     * differ only in the last segment, which names the kind being followed.
     */
    public static final String FOLLOW_STORE = "user/follow/store";
    /**
     * Product variant of the user/follow family.
     */
    public static final String FOLLOW_PRODUCT = "user/follow/product";
    /**
     * Example variant of the user/follow family.
     */
    public static final String FOLLOW_EXAMPLE = "user/follow/example";
    /**
     * Last of the four user/follow paths, ending in zhuanti.
     */
    public static final String FOLLOW_ZHUANTI = "user/follow/zhuanti";
    //xxxiv.签合同
    //i.签合同: contract/sign
    public static final String CONTRACT_SIGN = "contract/sign";
    //ii.确认已收款 : contract/finish;
    public static final String CONTRACT_FINISH = "contract/finish";
    //iii.交易关闭: contract/close;
    public static final String CONTRACT_CLOSE = "contract/close";
    //iV.签合同列表: contract/list;
    public static final String CONTRACT_LIST = "contract/list";
    //XXXV.邀请好友: user/invitation/detail
    public static final String INVITATION_DETAIL = "user/invitation/detail";
    /**
     * 掌上验房 相关接口
     */
    /**
     * 1.申请预约验房记录列表
     * user/reserve/zx/detail
     */

    public static final String REVOVATION_DETAIL = "user/reserve/zx/detail";
    /**
     * 用户申请验房
     * user/reserve/store/update
     */
    public static final String STORE_CHANGE = "user/reserve/store/update";
    //xxxvii.获取我的所有订单列表信息
    public static final String MY_ORDER_ALL = "user/order/all";
    //获取我的订单详情信息
    public static final String MY_ORDER_DETAIL = "user/order/detail";
    //XXXVIII 国币充值
    public static final String ORDER_DP = "user/order/dp";
    //xl 活动信息
    public static final String GET_ACTIVE = "common/active/get";
    //xli app更新
    public static final String GET_UPDATE_ACTIVE = "common/update/get";
    //掌上验房
    public static final String USER_RESERVE_ZX_UPDATE = "user/reserve/zx/update";
    //获取房屋信息
    public static final String USER_HONSE_INFO_GET = "user/house/info/get";
    //保存房屋信息
    public static final String USER_HOUSE_INFO_SAVE = "user/house/info/save";
    /**
     * xliv.优惠券列表
     */
    public static final String USER_COUPON_LIST = "user/coupon/list";
    /**
     * xlv.商品评论列表
     */
    public static final String MALL_DP_LIST = "mall/dp/list";
    /**
     * xlvi.我的拼团
     */

    public static final String TUAN_LIST = "user/tuan/list";

    //搜索案例
    public static final String SEARCH_EXAMPLE2 = "common/search/example";

    //商铺分类
    public static final String MALL_SHOP_CATEGORY = "/mall/store/category";

    /**
     * Claim-catalogue endpoint; CLAIM_CATALOGUE_GET on the next line holds the identical string.
     */
    public static final String COMMON_CLAIM_CATALOGUE_GET = "common/claim_catalogue/get";
    /**
     * Shorter-named twin of COMMON_CLAIM_CATALOGUE_GET.
     */
    public static final String CLAIM_CATALOGUE_GET = "common/claim_catalogue/get";
    //近期产品秒购
    public static final String COMMON_SEARCH_EXAMPLE_NEARBY = "common/search/example_nearby ";
    //搜索更多
    public static final String COMMON_SEARCH_SEARCH_MORE = "common/search/find_more";
    //附近商家
    public static final String COMMON_SEARCH_STORE_NEARBY = "common/search/store_nearby ";
    /**
     * Same string as COMMON_SEARCH_PRODUCT in the mall section, which gives product search two
     * names.
     */
    public static final String SEARCH_PRODUCT = "common/search/product";

}
