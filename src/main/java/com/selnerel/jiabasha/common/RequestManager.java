/*
 * Maps each request the app makes to one backend path, HTTP verb and response class, and routes
 * all of them through one lazily created shared instance. Each method builds a RequestConfig from
 * the caller's Context and parameter map, turns off network error tips (except for the image
 * upload) and sets whether a loading indicator appears. It then hands the path, config, result
 * class and a callback to ApiManager's get, post or uploadFile. The result class chosen for a path
 * decides how the reply is parsed, so two methods on the same path with different classes give the
 * caller differently typed results. Callers' callbacks receive success, fail or exception as
 * ApiManager reports them, and no per-request state is kept here.
 */
package com.selnerel.jiabasha.common;

import android.content.Context;

import com.selnerel.jiabasha.component.independent.login_regist.LoginResult;
import com.selnerel.jiabasha.component.parts.parts_mine.question_detail.HelpDetailResult;
import com.selnerel.jiabasha.model.data_models.FollowVo;
import com.selnerel.jiabasha.model.data_result.ActiveResult;
import com.selnerel.jiabasha.model.data_result.AdResult;
import com.selnerel.jiabasha.model.data_result.AllCaseResult;
import com.selnerel.jiabasha.model.data_result.AppClaimCatalogueResult;
import com.selnerel.jiabasha.model.data_result.BranchResult;
import com.selnerel.jiabasha.model.data_result.CaseResult;
import com.selnerel.jiabasha.model.data_result.CashResult;
import com.selnerel.jiabasha.model.data_result.ChangeRenovationResult;
import com.selnerel.jiabasha.model.data_result.ChatHitoryResult;
import com.selnerel.jiabasha.model.data_result.CheckTicketsResult;
import com.selnerel.jiabasha.model.data_result.ChildResult;
import com.selnerel.jiabasha.model.data_result.ChoiceShopResult;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.model.data_result.CollectionExampleResult;
import com.selnerel.jiabasha.model.data_result.CollectionProductResult;
import com.selnerel.jiabasha.model.data_result.CollectionThemeResult;
import com.selnerel.jiabasha.model.data_result.CommentDetailResult;
import com.selnerel.jiabasha.model.data_result.CompanyResult;
import com.selnerel.jiabasha.model.data_result.ContractListResult;
import com.selnerel.jiabasha.model.data_result.CouponCategoryResult;
import com.selnerel.jiabasha.model.data_result.CouponDetailResult;
import com.selnerel.jiabasha.model.data_result.CouponListResult;
import com.selnerel.jiabasha.model.data_result.DecorationHelpResult;
import com.selnerel.jiabasha.model.data_result.DecorationResult;
import com.selnerel.jiabasha.model.data_result.DesignerCaseResult;
import com.selnerel.jiabasha.model.data_result.DesignerDetailResult;
import com.selnerel.jiabasha.model.data_result.DesignerSingleResult;
import com.selnerel.jiabasha.model.data_result.ExhibitionAppointDetailResult;
import com.selnerel.jiabasha.model.data_result.ExhibitionAppointListResult;
import com.selnerel.jiabasha.model.data_result.ExhibitionInfoResult;
import com.selnerel.jiabasha.model.data_result.ExhibitionResult;
import com.selnerel.jiabasha.model.data_result.FlatResult;
import com.selnerel.jiabasha.model.data_result.GoodsResult;
import com.selnerel.jiabasha.model.data_result.HelpCategoryResult;
import com.selnerel.jiabasha.model.data_result.HelpListResult;
import com.selnerel.jiabasha.model.data_result.HomeChoicenessResult;
import com.selnerel.jiabasha.model.data_result.HomeMallResult;
import com.selnerel.jiabasha.model.data_result.HomeMallTopicResult;
import com.selnerel.jiabasha.model.data_result.HomeNavResult;
import com.selnerel.jiabasha.model.data_result.HomePreferenceResult;
import com.selnerel.jiabasha.model.data_result.HomeThemesResult;
import com.selnerel.jiabasha.model.data_result.HouseInfoResult;
import com.selnerel.jiabasha.model.data_result.InvitationResult;
import com.selnerel.jiabasha.model.data_result.MineCouponDetailResult;
import com.selnerel.jiabasha.model.data_result.MineCouponResult;
import com.selnerel.jiabasha.model.data_result.MyOrderDetailResult;
import com.selnerel.jiabasha.model.data_result.MyOrderListAllResult;
import com.selnerel.jiabasha.model.data_result.OrderDpResult;
import com.selnerel.jiabasha.model.data_result.OrderDpUpdateResult;
import com.selnerel.jiabasha.model.data_result.PersonMsgListResult;
import com.selnerel.jiabasha.model.data_result.RenovationDetailResult;
import com.selnerel.jiabasha.model.data_result.RzResult;
import com.selnerel.jiabasha.model.data_result.SameCityCaseResult;
import com.selnerel.jiabasha.model.data_result.SearchMoreResult;
import com.selnerel.jiabasha.model.data_result.ShopAppointListResult;
import com.selnerel.jiabasha.model.data_result.ShopAppointmentDetailResult;
import com.selnerel.jiabasha.model.data_result.ShopCommentResult;
import com.selnerel.jiabasha.model.data_result.ShopDetailResult;
import com.selnerel.jiabasha.model.data_result.ShopResult;
import com.selnerel.jiabasha.model.data_result.SignResult;
import com.selnerel.jiabasha.model.data_result.StoreCategoryResult;
import com.selnerel.jiabasha.model.data_result.StoreDetailResult;
import com.selnerel.jiabasha.model.data_result.SystemMsgResult;
import com.selnerel.jiabasha.model.data_result.TopicThemeListResult;
import com.selnerel.jiabasha.model.data_result.UploadActiveResult;
import com.selnerel.jiabasha.model.data_result.UploadFileResult;
import com.selnerel.jiabasha.model.data_result.UseStoreResult;
import com.selnerel.jiabasha.model.data_result.UserInfoResult;
import com.selnerel.jiabasha.model.data_result.UserNameResult;
import com.selnerel.jiabasha.model.data_result.VipIntroResult;
import com.obrirex.hunbasha.component.http.ApiManager;
import com.obrirex.hunbasha.component.http.BaseResult;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.http.RequestConfig;
import com.obrirex.hunbasha.data.CityResult;

import java.io.File;
import java.util.Map;

/**
 * Carries no instance state and only the static singleton field, so one shared object serves every
 * request and calls need no particular order among themselves.
 */
public class RequestManager {
	/**
	 * Stays null until the first getInstance call and is only assigned inside the synchronized
	 * block below.
	 */
	private static RequestManager requestManager;

	/**
	 * Private so that getInstance is the only way callers can obtain the object.
	 */
	private RequestManager() {
		super();
	}

	/**
	 * Checks twice. The unlocked null test skips the lock once the instance exists, and the second
	 * test inside the lock stops a thread that was waiting on the lock from replacing the instance
	 * another thread just created.
	 */
	public static RequestManager getInstance() {
		if (requestManager == null) {
			synchronized (RequestManager.class) {
				if (requestManager == null) {
					requestManager = new RequestManager();
				}
			}
		}
		return requestManager;
	}

	/**
	 * Reads its path from the Api.APP_GET constant rather than a literal. It is the only method
	 * here that never calls setShowLoading, so whether a loading indicator appears is left to
	 * RequestConfig's own setting.
	 */
	public void getClientId(Context context, Map<String, Object> map,
			final RequestCallback<CodeResult> callback) {
		// Network error tips are switched off here as in nearly every method, which leaves any
		// user-facing message to the caller's fail or exception handling.
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false);
		// The anonymous callback only relays each of the three outcomes to the caller's callback
		// unchanged. This relay is repeated in nearly every method below, so a change to how
		// results reach callers has to be copied into each method.
		ApiManager.getInstance().get(Api.APP_GET, requestConfig,
				CodeResult.class, new RequestCallback<CodeResult>() {

					@Override
					public void success(CodeResult result) {
						callback.success(result);
					}

					@Override
					public void fail(CodeResult result) {
						// fail hands over a parsed CodeResult just as success does, while
						// exception passes no object, so callers get no result to inspect in that
						// branch.
						callback.fail(result);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Sends a GET to common/search/example and parses the reply as CaseResult. The caller's map
	 * goes to setMap with no keys added, so every search field must already be in it.
	 */
	public void getSearchExample(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<CaseResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("common/search/example", requestConfig,
				CaseResult.class, new RequestCallback<CaseResult>() {

					@Override
					public void success(CaseResult caseResult) {
						callback.success(caseResult);
					}

					@Override
					public void fail(CaseResult caseResult) {
						callback.fail(caseResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Returns the same CaseResult type as getSearchExample but from mall/example/list. The two
	 * methods differ only in path, so both replies are parsed the same way.
	 */
	public void getMallExampleList(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<CaseResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/example/list", requestConfig,
				CaseResult.class, new RequestCallback<CaseResult>() {

					@Override
					public void success(CaseResult caseResult) {
						callback.success(caseResult);
					}

					@Override
					public void fail(CaseResult caseResult) {
						callback.fail(caseResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Issues a GET, not a POST, on mall/store/rz and parses the reply into RzResult. The caller
	 * picks the loading indicator through isShowLoading.
	 */
	public void requireStoreRZ(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<RzResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);

		ApiManager.getInstance().get("mall/store/rz", requestConfig,
				RzResult.class, new RequestCallback<RzResult>() {

					@Override
					public void success(RzResult rzResult) {
						callback.success(rzResult);
					}

					@Override
					public void fail(RzResult rzResult) {
						callback.fail(rzResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Fetches mall/store/branch by GET into BranchResult, with the loading indicator chosen by the
	 * caller and network tips off.
	 */
	public void getStoreBranch(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<BranchResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);

		ApiManager.getInstance().get("mall/store/branch", requestConfig,
				BranchResult.class, new RequestCallback<BranchResult>() {

					@Override
					public void success(BranchResult branchResult) {
						callback.success(branchResult);
					}

					@Override
					public void fail(BranchResult branchResult) {
						callback.fail(branchResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Takes a caller-chosen loading flag. The overload with the same name and no boolean further
	 * down hits the same mall/dp/detail path but always passes false to setShowLoading.
	 */
	public void getDpDetail(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<CommentDetailResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/dp/detail", requestConfig,
				CommentDetailResult.class,
				new RequestCallback<CommentDetailResult>() {

					@Override
					public void success(CommentDetailResult commentDetailResult) {
						callback.success(commentDetailResult);
					}

					@Override
					public void fail(CommentDetailResult commentDetailResult) {
						callback.fail(commentDetailResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads mall/example/detail by GET and parses it as DecorationResult, the same class name used
	 * for no other path in this class.
	 */
	public void getExampleDetail(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<DecorationResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/example/detail", requestConfig,
				DecorationResult.class,
				new RequestCallback<DecorationResult>() {

					@Override
					public void success(DecorationResult decorationResult) {
						callback.success(decorationResult);
					}

					@Override
					public void fail(DecorationResult decorationResult) {
						callback.fail(decorationResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads follow state with a POST rather than a GET. createFollow and cancelFollow below also
	 * return FollowVo, so one handler on the caller's side can process all three replies.
	 */
	public void getFollowStatus(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<FollowVo> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);

		ApiManager.getInstance().post("user/share/getFollowStatus",
				requestConfig, FollowVo.class, new RequestCallback<FollowVo>() {

					@Override
					public void success(FollowVo followVo) {
						callback.success(followVo);
					}

					@Override
					public void fail(FollowVo followVo) {
						callback.fail(followVo);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});

	}

	/**
	 * Posts to user/share/createFollow with the same config shape as getFollowStatus. It differs
	 * only in path, so the map decides which item is followed.
	 */
	public void createFollow(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<FollowVo> callback) {

		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);

		ApiManager.getInstance().post("user/share/createFollow", requestConfig,
				FollowVo.class, new RequestCallback<FollowVo>() {

					@Override
					public void success(FollowVo followVo) {
						callback.success(followVo);
					}

					@Override
					public void fail(FollowVo followVo) {
						callback.fail(followVo);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Posts to user/share/cancelFollow. cancelCollection further down posts to the same path but
	 * always turns the loading indicator on instead of taking a flag.
	 */
	public void cancelFollow(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<FollowVo> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);

		ApiManager.getInstance().post("user/share/cancelFollow", requestConfig,
				FollowVo.class, new RequestCallback<FollowVo>() {

					@Override
					public void success(FollowVo followVo) {
						callback.success(followVo);
					}

					@Override
					public void fail(FollowVo followVo) {
						callback.fail(followVo);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Sends a GET to common/sms/send_phone_code. sendVcode and getVcode below target the same path
	 * but always show the loading indicator rather than taking a flag.
	 */
	public void sendPhoneCode(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<CodeResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("common/sms/send_phone_code",
				requestConfig, CodeResult.class, new RequestCallback<CodeResult>() {

					@Override
					public void success(CodeResult codeResult) {
						callback.success(codeResult);
					}

					@Override
					public void fail(CodeResult codeResult) {
						callback.fail(codeResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}
	
	/**
	 * Sends a GET to common/sms/check_phone_code with a caller-chosen loading flag. vcodeCheck
	 * hits the same path with loading always on.
	 */
	public void checkPhoneCode(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<CodeResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("common/sms/check_phone_code",
				requestConfig, CodeResult.class, new RequestCallback<CodeResult>() {

					@Override
					public void success(CodeResult codeResult) {
						callback.success(codeResult);
					}

					@Override
					public void fail(CodeResult codeResult) {
						callback.fail(codeResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Posts the caller's map to mall/store/reserve and expects a CodeResult back, the same reply
	 * type as addOrderMallStore.
	 */
	public void reserveMallStore(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<CodeResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().post("mall/store/reserve", requestConfig,
				CodeResult.class, new RequestCallback<CodeResult>() {
					@Override
					public void success(CodeResult codeResult) {
						callback.success(codeResult);
					}

					@Override
					public void fail(CodeResult codeResult) {
						callback.fail(codeResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Posts to mall/store/add_order. Apart from the path it matches reserveMallStore argument for
	 * argument, so only the endpoint and the map contents tell the two apart.
	 */
	public void addOrderMallStore(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<CodeResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().post("mall/store/add_order", requestConfig,
				CodeResult.class, new RequestCallback<CodeResult>() {

					@Override
					public void success(CodeResult codeResult) {
						callback.success(codeResult);
					}

					@Override
					public void fail(CodeResult codeResult) {
						callback.fail(codeResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads mall/product/store_category by GET but parses the reply as AllCaseResult, which is the
	 * only use of that class in this file.
	 */
	public void getMallProductStoreCategory(Context context,
			Map<String, Object> map, boolean isShowLoading,
			final RequestCallback<AllCaseResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/product/store_category",
				requestConfig, AllCaseResult.class,
				new RequestCallback<AllCaseResult>() {

					@Override
					public void success(AllCaseResult allCaseResult) {
						callback.success(allCaseResult);
					}

					@Override
					public void fail(AllCaseResult allCaseResult) {
						callback.fail(allCaseResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Looks up nearby examples by GET and parses the reply as SameCityCaseResult. Any location
	 * fields must come from the caller's map, since none are added here.
	 */
	public void getSearchExampleNearby(Context context,
			Map<String, Object> map, boolean isShowLoading,
			final RequestCallback<SameCityCaseResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("common/search/example_nearby ",
				requestConfig, SameCityCaseResult.class,
				new RequestCallback<SameCityCaseResult>() {

					@Override
					public void success(SameCityCaseResult sameCityCaseResult) {
						callback.success(sameCityCaseResult);
					}

					@Override
					public void fail(SameCityCaseResult sameCityCaseResult) {
						callback.fail(sameCityCaseResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads nearby stores into CompanyResult, the same class that searchStore and doRequestShop
	 * return. Callers can reuse one CompanyResult handler for all three.
	 */
	public void getSearchStoreNearby(Context context,
			Map<String, Object> map, boolean isShowLoading,
			final RequestCallback<CompanyResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("common/search/store_nearby ",
				requestConfig, CompanyResult.class,
				new RequestCallback<CompanyResult>() {

					@Override
					public void success(CompanyResult companyResult) {
						callback.success(companyResult);
					}

					@Override
					public void fail(CompanyResult companyResult) {
						callback.fail(companyResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Fetches mall/example/child by GET into ChildResult, with the loading indicator chosen by the
	 * caller.
	 */
	public void getMallExampleChild(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<ChildResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/example/child", requestConfig,
				ChildResult.class, new RequestCallback<ChildResult>() {

					@Override
					public void success(ChildResult childResult) {
						callback.success(childResult);
					}

					@Override
					public void fail(ChildResult childResult) {
						callback.fail(childResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Posts the caller's map to mall/kezi/add and expects a CodeResult reply.
	 */
	public void addMallKezi(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<CodeResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().post("mall/kezi/add", requestConfig,
				CodeResult.class, new RequestCallback<CodeResult>() {

					@Override
					public void success(CodeResult codeResult) {
						callback.success(codeResult);
					}

					@Override
					public void fail(CodeResult codeResult) {
						callback.fail(codeResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads mall/store/detail and parses it as ShopResult. getMallStoreDetail2 requests the very
	 * same path but parses into StoreDetailResult, so the choice between them decides the result
	 * type, not the data requested.
	 */
	public void getMallStoreDetail(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<ShopResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/store/detail", requestConfig,
				ShopResult.class, new RequestCallback<ShopResult>() {

					@Override
					public void success(ShopResult shopResult) {
						callback.success(shopResult);
					}

					@Override
					public void fail(ShopResult shopResult) {
						callback.fail(shopResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Same path and config as getMallStoreDetail. Only the target class differs, so the reply is
	 * deserialized as StoreDetailResult.
	 */
	public void getMallStoreDetail2(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<StoreDetailResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/store/detail", requestConfig,
				StoreDetailResult.class, new RequestCallback<StoreDetailResult>() {

					@Override
					public void success(StoreDetailResult storeDetailResult) {
						callback.success(storeDetailResult);
					}

					@Override
					public void fail(StoreDetailResult storeDetailResult) {
						callback.fail(storeDetailResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads mall/category/list by GET into CouponCategoryResult, with caller-chosen loading and
	 * network tips off.
	 */
	public void getMallCategoryList(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<CouponCategoryResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/category/list", requestConfig,
				CouponCategoryResult.class,
				new RequestCallback<CouponCategoryResult>() {

					@Override
					public void success(
							CouponCategoryResult couponCategoryResult) {
						callback.success(couponCategoryResult);
					}

					@Override
					public void fail(CouponCategoryResult couponCategoryResult) {
						callback.fail(couponCategoryResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Lists mall coupons by GET on mall/coupon/list. Paging or filter keys must already be in the
	 * caller's map.
	 */
	public void getMallCouponList(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<CouponListResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/coupon/list", requestConfig,
				CouponListResult.class,
				new RequestCallback<CouponListResult>() {

					@Override
					public void success(CouponListResult couponListResult) {
						callback.success(couponListResult);
					}

					@Override
					public void fail(CouponListResult couponListResult) {
						callback.fail(couponListResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads one coupon from mall/coupon/detail into CouponDetailResult. Which coupon is returned
	 * depends only on the map supplied.
	 */
	public void getMallCouponDetail(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<CouponDetailResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/coupon/detail", requestConfig,
				CouponDetailResult.class,
				new RequestCallback<CouponDetailResult>() {

					@Override
					public void success(CouponDetailResult couponDetailResult) {
						callback.success(couponDetailResult);
					}

					@Override
					public void fail(CouponDetailResult couponDetailResult) {
						callback.fail(couponDetailResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Despite the get prefix, this method POSTs to mall/coupon/exchange and reports only a
	 * CodeResult.
	 */
	public void getMallCouponExchange(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<CodeResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().post("mall/coupon/exchange", requestConfig,
				CodeResult.class, new RequestCallback<CodeResult>() {

					@Override
					public void success(CodeResult codeResult) {
						callback.success(codeResult);
					}

					@Override
					public void fail(CodeResult codeResult) {
						callback.fail(codeResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads mall/store/stores, not a coupon path, and parses the reply as UseStoreResult. Which
	 * stores come back depends on the caller's map.
	 */
	public void getMallCouponStores(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<UseStoreResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/store/stores", requestConfig,
				UseStoreResult.class, new RequestCallback<UseStoreResult>() {

					@Override
					public void success(UseStoreResult useStoreResult) {
						callback.success(useStoreResult);
					}

					@Override
					public void fail(UseStoreResult useStoreResult) {
						callback.fail(useStoreResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Fetches common/home/assistant and parses it as DecorationHelpResult, the only method here
	 * producing that class.
	 */
	public void getHomeAssistant(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<DecorationHelpResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("common/home/assistant", requestConfig,
				DecorationHelpResult.class,
				new RequestCallback<DecorationHelpResult>() {

					@Override
					public void success(DecorationHelpResult decorationCategoryResult) {
						callback.success(decorationCategoryResult);
					}

					@Override
					public void fail(DecorationHelpResult decorationCategoryResult) {
						callback.fail(decorationCategoryResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads mall/product/detail by GET into ShopDetailResult, with caller-chosen loading.
	 */
	public void getMallProductDetail(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<ShopDetailResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/product/detail", requestConfig,
				ShopDetailResult.class,
				new RequestCallback<ShopDetailResult>() {

					@Override
					public void success(ShopDetailResult shopDetailResult) {
						callback.success(shopDetailResult);
					}

					@Override
					public void fail(ShopDetailResult shopDetailResult) {
						callback.fail(shopDetailResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads common/topic/theme/list and parses it as HomeMallTopicResult. doRequestTopic and
	 * doRequest read the same path but parse into TopicThemeListResult, so the reply type depends
	 * on which method is called.
	 */
	public void getTopicThemeList(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<HomeMallTopicResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("common/topic/theme/list", requestConfig,
				HomeMallTopicResult.class,
				new RequestCallback<HomeMallTopicResult>() {

					@Override
					public void success(HomeMallTopicResult homeMallTopicResult) {
						callback.success(homeMallTopicResult);
					}

					@Override
					public void fail(HomeMallTopicResult homeMallTopicResult) {
						callback.fail(homeMallTopicResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Sends a GET to user/account/find_pwd_send_code and returns a CodeResult, the same reply type
	 * as the SMS send methods.
	 */
	public void findPwdSendCode(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<CodeResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("user/account/find_pwd_send_code",
				requestConfig, CodeResult.class, new RequestCallback<CodeResult>() {

					@Override
					public void success(CodeResult codeResult) {
						callback.success(codeResult);
					}

					@Override
					public void fail(CodeResult codeResult) {
						callback.fail(codeResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Posts to user/account/edit_user_pwd_by_code and receives a plain BaseResult. changePassword
	 * posts to the same path with the loading indicator always on.
	 */
	public void editUserPwdByPhone(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<BaseResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().post("user/account/edit_user_pwd_by_code",
				requestConfig, BaseResult.class,
				new RequestCallback<BaseResult>() {

					@Override
					public void success(BaseResult baseResult) {
						callback.success(baseResult);
					}

					@Override
					public void fail(BaseResult baseResult) {
						callback.fail(baseResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * The only search method here that uses POST. It sends the map to common/search/find_more and
	 * parses SearchMoreResult.
	 */
	public void searchMore(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<SearchMoreResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().post("common/search/find_more", requestConfig,
				SearchMoreResult.class,
				new RequestCallback<SearchMoreResult>() {

					@Override
					public void success(SearchMoreResult searchMoreResult) {
						callback.success(searchMoreResult);
					}

					@Override
					public void fail(SearchMoreResult searchMoreResult) {
						callback.fail(searchMoreResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Searches stores by GET on common/search/store and returns CompanyResult, matching
	 * getSearchStoreNearby and doRequestShop.
	 */
	public void searchStore(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<CompanyResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("common/search/store", requestConfig,
				CompanyResult.class, new RequestCallback<CompanyResult>() {

					@Override
					public void success(CompanyResult companyResult) {
						callback.success(companyResult);
					}

					@Override
					public void fail(CompanyResult companyResult) {
						callback.fail(companyResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Searches products by GET into GoodsResult. doRequestGoods requests the same path and class
	 * but always keeps the loading indicator off.
	 */
	public void searchProduct(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<GoodsResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("common/search/product", requestConfig,
				GoodsResult.class, new RequestCallback<GoodsResult>() {
					@Override
					public void success(GoodsResult goodsResult) {
						callback.success(goodsResult);
					}

					@Override
					public void fail(GoodsResult goodsResult) {
						callback.fail(goodsResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads common/city/list into CityResult, a class imported from the same package tree as
	 * ApiManager rather than from this app's model package.
	 */
	public void getCityList(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<CityResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("common/city/list", requestConfig,
				CityResult.class, new RequestCallback<CityResult>() {
					@Override
					public void success(CityResult cityResult) {
						callback.success(cityResult);
					}

					@Override
					public void fail(CityResult cityResult) {
						callback.fail(cityResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads common/ad/get with a caller-chosen loading flag. doRequestBanner and doRequestSamllAd
	 * request the same path with loading always off, so which ads come back depends only on the
	 * map.
	 */
	public void getAd(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<AdResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("common/ad/get", requestConfig,
				AdResult.class, new RequestCallback<AdResult>() {
					@Override
					public void success(AdResult adResult) {
						callback.success(adResult);
					}

					@Override
					public void fail(AdResult adResult) {
						callback.fail(adResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads common/claim_catalogue/get into AppClaimCatalogueResult. getTicket and
	 * getCityTicketUrl request the identical path and class with loading always off.
	 */
	public void getClaimCatalogue(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<AppClaimCatalogueResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("common/claim_catalogue/get",
				requestConfig, AppClaimCatalogueResult.class,
				new RequestCallback<AppClaimCatalogueResult>() {
					@Override
					public void success(
							AppClaimCatalogueResult appClaimCatalogueResult) {
						callback.success(appClaimCatalogueResult);
					}

					@Override
					public void fail(
							AppClaimCatalogueResult appClaimCatalogueResult) {
						callback.fail(appClaimCatalogueResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads common/home/exhibition by GET and parses it as ExhibitionResult, with caller-chosen
	 * loading.
	 */
	public void getHomeExhibition(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<ExhibitionResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("common/home/exhibition", requestConfig,
				ExhibitionResult.class,
				new RequestCallback<ExhibitionResult>() {
					@Override
					public void success(ExhibitionResult exhibitionResult) {
						callback.success(exhibitionResult);
					}

					@Override
					public void fail(ExhibitionResult exhibitionResult) {
						callback.fail(exhibitionResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads common/home/mall into HomeMallResult. Like the other home-page readers, it passes the
	 * map through untouched.
	 */
	public void getHomeMall(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<HomeMallResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("common/home/mall", requestConfig,
				HomeMallResult.class, new RequestCallback<HomeMallResult>() {
					@Override
					public void success(HomeMallResult homeMallResult) {
						callback.success(homeMallResult);
					}

					@Override
					public void fail(HomeMallResult homeMallResult) {
						callback.fail(homeMallResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads user/my/info into UserInfoResult. Any account identifier the server needs has to be
	 * supplied by the map or by ApiManager, since none is added here.
	 */
	public void getMyInfo(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<UserInfoResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("user/my/info", requestConfig,
				UserInfoResult.class, new RequestCallback<UserInfoResult>() {
					@Override
					public void success(UserInfoResult userInfoResult) {
						callback.success(userInfoResult);
					}

					@Override
					public void fail(UserInfoResult userInfoResult) {
						callback.fail(userInfoResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads common/home/nav into HomeNavResult with the caller's loading choice.
	 */
	public void getHomeNav(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<HomeNavResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("common/home/nav", requestConfig,
				HomeNavResult.class, new RequestCallback<HomeNavResult>() {
					@Override
					public void success(HomeNavResult homeNavResult) {
						callback.success(homeNavResult);
					}

					@Override
					public void fail(HomeNavResult homeNavResult) {
						callback.fail(homeNavResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads mall/team/example and parses it as DesignerCaseResult. It pairs with getTeamDesigner
	 * and getTeamDetail, which read the other two mall/team paths.
	 */
	public void getTeamCase(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<DesignerCaseResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/team/example", requestConfig,
				DesignerCaseResult.class,
				new RequestCallback<DesignerCaseResult>() {
					@Override
					public void success(DesignerCaseResult designerCaseResult) {
						callback.success(designerCaseResult);
					}

					@Override
					public void fail(DesignerCaseResult designerCaseResult) {
						callback.fail(designerCaseResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads mall/team/designer into DesignerSingleResult, with caller-chosen loading.
	 */
	public void getTeamDesigner(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<DesignerSingleResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/team/designer", requestConfig,
				DesignerSingleResult.class,
				new RequestCallback<DesignerSingleResult>() {
					@Override
					public void success(DesignerSingleResult designerSingleResult) {
						callback.success(designerSingleResult);
					}

					@Override
					public void fail(DesignerSingleResult designerSingleResult) {
						callback.fail(designerSingleResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads mall/team/detail into DesignerDetailResult. Which team is returned depends only on the
	 * map.
	 */
	public void getTeamDetail(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<DesignerDetailResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/team/detail", requestConfig,
				DesignerDetailResult.class,
				new RequestCallback<DesignerDetailResult>() {
					@Override
					public void success(DesignerDetailResult designerDetailResult) {
						callback.success(designerDetailResult);
					}

					@Override
					public void fail(DesignerDetailResult designerDetailResult) {
						callback.fail(designerDetailResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads the store category path into StoreCategoryResult, a different class from the
	 * CouponCategoryResult used by getMallCategoryList.
	 */
	public void getMallShopCategory(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<StoreCategoryResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("/mall/store/category", requestConfig,
				StoreCategoryResult.class,
				new RequestCallback<StoreCategoryResult>() {
					@Override
					public void success(StoreCategoryResult storeCategoryResult) {
						callback.success(storeCategoryResult);
					}

					@Override
					public void fail(StoreCategoryResult storeCategoryResult) {
						callback.fail(storeCategoryResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Lists dp entries from mall/dp/list as ShopCommentResult. The two getDpDetail overloads fetch
	 * a single entry from mall/dp/detail.
	 */
	public void getMallDpList(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<ShopCommentResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("mall/dp/list", requestConfig,
				ShopCommentResult.class,
				new RequestCallback<ShopCommentResult>() {
					@Override
					public void success(ShopCommentResult shopCommentResult) {
						callback.success(shopCommentResult);
					}

					@Override
					public void fail(ShopCommentResult shopCommentResult) {
						callback.fail(shopCommentResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads user/reserve/expo/detail into ExhibitionAppointDetailResult. doRequestList returns the
	 * matching list from user/reserve/expo/list.
	 */
	public void getReserveExpoDetail(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<ExhibitionAppointDetailResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("user/reserve/expo/detail", requestConfig,
				ExhibitionAppointDetailResult.class,
				new RequestCallback<ExhibitionAppointDetailResult>() {
					@Override
					public void success(
							ExhibitionAppointDetailResult exhibitionAppointDetailResult) {
						callback.success(exhibitionAppointDetailResult);
					}

					@Override
					public void fail(
							ExhibitionAppointDetailResult exhibitionAppointDetailResult) {
						callback.fail(exhibitionAppointDetailResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Posts to user/reserve/expo/cancel and parses ChangeRenovationResult. updateReserveZX,
	 * doRequestCancel and doRequestChange share that result class.
	 */
	public void cancelReserveExpo(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<ChangeRenovationResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().post("user/reserve/expo/cancel", requestConfig,
				ChangeRenovationResult.class,
				new RequestCallback<ChangeRenovationResult>() {
					@Override
					public void success(
							ChangeRenovationResult changeRenovationResult) {
						callback.success(changeRenovationResult);
					}

					@Override
					public void fail(
							ChangeRenovationResult changeRenovationResult) {
						callback.fail(changeRenovationResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads user/order/expo_detail into MyOrderDetailResult. doRequestDetail fills the same class
	 * from user/order/detail with loading always on.
	 */
	public void getOrderExpoDetail(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<MyOrderDetailResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("user/order/expo_detail", requestConfig,
				MyOrderDetailResult.class,
				new RequestCallback<MyOrderDetailResult>() {
					@Override
					public void success(MyOrderDetailResult myOrderDetailResult) {
						callback.success(myOrderDetailResult);
					}

					@Override
					public void fail(MyOrderDetailResult myOrderDetailResult) {
						callback.fail(myOrderDetailResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Posts changes to user/reserve/zx/update. doRenovationTask reads the matching
	 * user/reserve/zx/detail path.
	 */
	public void updateReserveZX(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<ChangeRenovationResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().post("user/reserve/zx/update", requestConfig,
				ChangeRenovationResult.class,
				new RequestCallback<ChangeRenovationResult>() {
					@Override
					public void success(
							ChangeRenovationResult changeRenovationResult) {
						callback.success(changeRenovationResult);
					}

					@Override
					public void fail(
							ChangeRenovationResult changeRenovationResult) {
						callback.fail(changeRenovationResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads user/house/info/get into HouseInfoResult. saveHouseInfo writes back through a POST on
	 * the neighbouring save path.
	 */
	public void getHouseInfo(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<HouseInfoResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("user/house/info/get", requestConfig,
				HouseInfoResult.class,
				new RequestCallback<HouseInfoResult>() {
					@Override
					public void success(
							HouseInfoResult houseInfoResult) {
						callback.success(houseInfoResult);
					}

					@Override
					public void fail(
							HouseInfoResult houseInfoResult) {
						callback.fail(houseInfoResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Posts to user/house/info/save and receives only a BaseResult, so a caller that wants the
	 * stored values afterwards must call getHouseInfo again.
	 */
	public void saveHouseInfo(Context context, Map<String, Object> map,
			boolean isShowLoading,
			final RequestCallback<BaseResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().post("user/house/info/save", requestConfig,
				BaseResult.class,
				new RequestCallback<BaseResult>() {
					@Override
					public void success(
							BaseResult houseInfoResult) {
						callback.success(houseInfoResult);
					}

					@Override
					public void fail(
							BaseResult houseInfoResult) {
						callback.fail(houseInfoResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Despite the update prefix, this method sends a GET to user/reserve/store/update_list. The
	 * reply parses as ShopAppointListResult, the same class doShopApartmentRequestList returns.
	 */
	public void updateReserveStoreList(Context context,
			Map<String, Object> map, boolean isShowLoading,
			final RequestCallback<ShopAppointListResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("user/reserve/store/update_list",
				requestConfig, ShopAppointListResult.class,
				new RequestCallback<ShopAppointListResult>() {
					@Override
					public void success(
							ShopAppointListResult shopAppointListResult) {
						callback.success(shopAppointListResult);
					}

					@Override
					public void fail(ShopAppointListResult shopAppointListResult) {
						callback.fail(shopAppointListResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Sends a GET to user/account/login_by_code and yields the same LoginResult type as
	 * loginByUserAccount, so both replies can go through one login handler.
	 */
	public void loginByUserPhone(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<LoginResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().get("user/account/login_by_code",
				requestConfig, LoginResult.class, new RequestCallback<LoginResult>() {
					@Override
					public void success(LoginResult loginResult) {
						callback.success(loginResult);
					}

					@Override
					public void fail(LoginResult loginResult) {
						callback.fail(loginResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Logs in with account and password through user/account/login, sent as a POST so that the
	 * password stays out of the URL.
	 */
	public void loginByUserAccount(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<LoginResult> callback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(map)
				.setShowNetErrorTip(false).setShowLoading(isShowLoading);
		ApiManager.getInstance().post("user/account/login", requestConfig,
				LoginResult.class, new RequestCallback<LoginResult>() {
					@Override
					public void success(LoginResult loginResult) {
						callback.success(loginResult);
					}

					@Override
					public void fail(LoginResult loginResult) {
						callback.fail(loginResult);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * The path comes from the caller's url argument, so this one method serves any endpoint whose
	 * reply parses as FollowVo. Note that url comes last, after the callback, unlike the other
	 * parameters.
	 */
	public void doRequestForCollection(Context context, Map<String, Object> map,
			boolean isShowLoading, final RequestCallback<FollowVo> callback, String url) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(map).setShowNetErrorTip(false)
				.setShowLoading(isShowLoading);
		// POST is fixed for every url passed in, so an endpoint that needs GET cannot be reached
		// through this method.
		ApiManager.getInstance().post(url, requestConfig,
				FollowVo.class, new RequestCallback<FollowVo>() {

					@Override
					public void success(FollowVo followVo) {
						callback.success(followVo);
					}

					@Override
					public void fail(FollowVo followVo) {
						callback.fail(followVo);
					}

					@Override
					public void exception() {
						callback.exception();
					}
				});
	}

	/**
	 * Reads common/home/selected into HomeChoicenessResult with loading always off and no boolean
	 * parameter, unlike the earlier home readers.
	 */
	public void getHomePageData(Context context, Map<String, Object> paras, final RequestCallback<HomeChoicenessResult> requestCallBack) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				paras).setShowNetErrorTip(false).setShowLoading(false);
		ApiManager.getInstance().get("common/home/selected", requestConfig,
				HomeChoicenessResult.class, new RequestCallback<HomeChoicenessResult>() {

					@Override
					public void success(HomeChoicenessResult homeChoicenessResult) {
						requestCallBack.success(homeChoicenessResult);
					}

					@Override
					public void fail(HomeChoicenessResult result) {
						requestCallBack.fail(result);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}

	/**
	 * Identical to doRequestSamllAd in every argument passed to ApiManager, and to getAd apart
	 * from the loading flag being false. Banner selection rests entirely on the map contents.
	 */
	public void doRequestBanner(Context context, Map<String, Object> paras, final RequestCallback<AdResult> requestCallBack) {

		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(false);
		ApiManager.getInstance().get("common/ad/get", requestConfig,
				AdResult.class, new RequestCallback<AdResult>() {
					@Override
					public void success(AdResult adResult) {
						requestCallBack.success(adResult);
					}

					@Override
					public void fail(AdResult adResult) {
						requestCallBack.fail(adResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}

	/**
	 * Reads common/topic/theme/list as TopicThemeListResult with loading off. doRequest offers the
	 * same call with a loading flag.
	 */
	public void doRequestTopic(Context context, Map<String, Object> paras, final RequestCallback<TopicThemeListResult> requestCallBack) {

		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(false);
		ApiManager.getInstance().get("common/topic/theme/list", requestConfig,
				TopicThemeListResult.class, new RequestCallback<TopicThemeListResult>() {
					@Override
					public void success(TopicThemeListResult topicThemeListResults) {
						requestCallBack.success(topicThemeListResults);
					}

					@Override
					public void fail(TopicThemeListResult topicThemeListResult) {
						requestCallBack.fail(topicThemeListResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}

	/**
	 * The third method on common/ad/get. Since it passes exactly what doRequestBanner passes, the
	 * two are interchangeable and differ only by the map callers give them.
	 */
	public void doRequestSamllAd(Context context, Map<String, Object> paras, final RequestCallback<AdResult> requestCallBack) {

		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(false);
		ApiManager.getInstance().get("common/ad/get", requestConfig,
				AdResult.class, new RequestCallback<AdResult>() {
					@Override
					public void success(AdResult adResult) {
						requestCallBack.success(adResult);
					}

					@Override
					public void fail(AdResult adResult) {
						requestCallBack.fail(adResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}

	/**
	 * Reads common/home/preference into HomePreferenceResult, always without a loading indicator.
	 */
	public void getHomePreference(Context context, Map<String, Object> paras, final RequestCallback<HomePreferenceResult> requestCallBack) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				paras).setShowNetErrorTip(false).setShowLoading(false);
		ApiManager.getInstance().get("common/home/preference", requestConfig,
				HomePreferenceResult.class, new RequestCallback<HomePreferenceResult>() {

					@Override
					public void success(HomePreferenceResult homePreferenceResult) {
						requestCallBack.success(homePreferenceResult);
					}

					@Override
					public void fail(HomePreferenceResult homePreferenceResult) {
						requestCallBack.fail(homePreferenceResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});

	}

	/**
	 * Same path and class as doRequestTopic, but the boolean after the callback controls the
	 * loading indicator. Passing false makes the two methods identical.
	 */
	public void doRequest(Context context, Map<String, Object> paras, final RequestCallback<TopicThemeListResult> requestCallBack, boolean isLoading) {

		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(isLoading);
		ApiManager.getInstance().get("common/topic/theme/list", requestConfig,
				TopicThemeListResult.class, new RequestCallback<TopicThemeListResult>() {
					@Override
					public void success(TopicThemeListResult topicThemeListResult) {
						requestCallBack.success(topicThemeListResult);
					}

					@Override
					public void fail(TopicThemeListResult topicThemeListResult) {
						requestCallBack.fail(topicThemeListResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}

	/**
	 * Reads common/update/get and parses it as UploadActiveResult, with loading off.
	 */
	public void getUpdateActive(Context context, Map<String, Object> paras, final RequestCallback<UploadActiveResult> requestCallBack) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				paras).setShowNetErrorTip(false).setShowLoading(false);
		ApiManager.getInstance().get("common/update/get", requestConfig,
				UploadActiveResult.class, new RequestCallback<UploadActiveResult>() {
					@Override
					public void success(UploadActiveResult uploadActiveResult) {
						requestCallBack.success(uploadActiveResult);
					}

					@Override
					public void fail(UploadActiveResult uploadActiveResult) {
						requestCallBack.fail(uploadActiveResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}

	/**
	 * Reads common/home/themes, not the topic path, and parses it into HomeThemesResult with
	 * loading off.
	 */
	public void doHomeRequestTopic(Context context, Map<String, Object> paras, final RequestCallback<HomeThemesResult> requestCallBack) {

		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(false);
		ApiManager.getInstance().get("common/home/themes", requestConfig,
				HomeThemesResult.class, new RequestCallback<HomeThemesResult>() {
					@Override
					public void success(HomeThemesResult homeThemesResult) {
						requestCallBack.success(homeThemesResult);
					}

					@Override
					public void fail(HomeThemesResult homeThemesResult) {
						requestCallBack.fail(homeThemesResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}

	/**
	 * Reads common/active/get into ActiveResult. It keeps its config in a variable named config
	 * rather than requestConfig, with no change in behaviour.
	 */
	public void getPlayActive(Context context, Map<String, Object> map, final RequestCallback<ActiveResult> requestCallback) {
		RequestConfig config = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(false);
		ApiManager.getInstance().get("common/active/get", config,
				ActiveResult.class, new RequestCallback<ActiveResult>() {

					@Override
					public void success(ActiveResult activeResult) {
						requestCallback.success(activeResult);
					}

					@Override
					public void fail(ActiveResult activeResult) {
						requestCallback.fail(activeResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Posts to user/my/bind_phone and always shows the loading indicator. checkPhoneBind reads the
	 * related check path with GET.
	 */
	public void commit(Context context, Map<String, Object> map, final RequestCallback<BaseResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().post("user/my/bind_phone", requestConfig,
				BaseResult.class, new RequestCallback<BaseResult>() {

					@Override
					public void success(BaseResult result) {
						requestCallback.success(result);
					}

					@Override
					public void fail(BaseResult result) {
						requestCallback.fail(result);
					}

					@Override
					public void exception() {
						requestCallback.exception();

					}
				});
	}


	/**
	 * Sends a GET to user/account/check_phone_is_bind without a loading indicator and reports a
	 * CodeResult.
	 */
	public void checkPhoneBind(Context context, Map<String, Object> map, final RequestCallback<CodeResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(false);
		ApiManager.getInstance().get("user/account/check_phone_is_bind", requestConfig,
				CodeResult.class, new RequestCallback<CodeResult>() {

					@Override
					public void success(CodeResult result) {
						requestCallback.success(result);
					}

					@Override
					public void fail(CodeResult result) {
						requestCallback.fail(result);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Hits common/sms/send_phone_code with the loading indicator always on. getVcode passes the
	 * same arguments, so the two can be swapped freely.
	 */
	public void sendVcode(Context context, Map<String, Object> map, final RequestCallback<CodeResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().get("common/sms/send_phone_code", requestConfig,
				CodeResult.class, new RequestCallback<CodeResult>() {

					@Override
					public void success(CodeResult result) {
						requestCallback.success(result);
					}

					@Override
					public void fail(CodeResult result) {
						requestCallback.fail(result);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Argument for argument the same as sendVcode, and the same as sendPhoneCode called with
	 * isShowLoading true.
	 */
	public void getVcode(Context context,
			Map<String, Object> map,
			final RequestCallback<CodeResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().get("common/sms/send_phone_code", requestConfig,
				CodeResult.class, new RequestCallback<CodeResult>() {

					@Override
					public void success(CodeResult baseResult) {
						requestCallback.success(baseResult);
					}

					@Override
					public void fail(CodeResult baseResult) {
						requestCallback.fail(baseResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Same as checkPhoneCode called with isShowLoading true. It always shows the loading indicator
	 * while the code is checked.
	 */
	public void vcodeCheck(Context context, Map<String, Object> paras, final RequestCallback<CodeResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				paras).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().get("common/sms/check_phone_code", requestConfig,
				CodeResult.class, new RequestCallback<CodeResult>() {

					@Override
					public void success(CodeResult baseResult) {
						requestCallback.success(baseResult);
					}

					@Override
					public void fail(CodeResult baseResult) {
						requestCallback.fail(baseResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Lists user/reserve/expo/list into ExhibitionAppointListResult. The trailing isLoading flag
	 * sets the indicator.
	 */
	public void doRequestList(Context context, Map<String, Object> map, final RequestCallback<ExhibitionAppointListResult> requestCallback, boolean isLoading) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(map).setShowNetErrorTip(false).setShowLoading(
				isLoading);
		ApiManager.getInstance().get("user/reserve/expo/list", requestConfig,
				ExhibitionAppointListResult.class, new RequestCallback<ExhibitionAppointListResult>() {
					@Override
					public void success(ExhibitionAppointListResult exhibitionAppointListResult) {
						requestCallback.success(exhibitionAppointListResult);
					}

					@Override
					public void fail(ExhibitionAppointListResult exhibitionAppointListResult) {
						requestCallback.fail(exhibitionAppointListResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Sends a GET to user/laotuixin with loading off and yields CodeResult.
	 */
	public void doRequestForLaotuixin(Context context,
			Map<String, Object> paras, final RequestCallback<CodeResult> requestCallBack) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				paras).setShowNetErrorTip(false).setShowLoading(false);
		ApiManager.getInstance().get("user/laotuixin", requestConfig,
				CodeResult.class, new RequestCallback<CodeResult>() {

					@Override
					public void success(CodeResult codeResultResult) {
						requestCallBack.success(codeResultResult);
					}

					@Override
					public void fail(CodeResult result) {
						requestCallBack.fail(result);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}

	/**
	 * Same path, class and loading setting as getCityTicketUrl, and as getClaimCatalogue called
	 * with isShowLoading false.
	 */
	public void getTicket(Context context, Map<String, Object> map,final RequestCallback<AppClaimCatalogueResult> requestCallback){
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(false);
		ApiManager.getInstance().get("common/claim_catalogue/get", requestConfig,AppClaimCatalogueResult.class, new RequestCallback<AppClaimCatalogueResult>() {

			@Override
			public void success(AppClaimCatalogueResult appDecorationResult) {
				requestCallback.success(appDecorationResult);
			}

			@Override
			public void fail(AppClaimCatalogueResult appDecorationResult) {
				requestCallback.fail(appDecorationResult);
			}

			@Override
			public void exception() {
				requestCallback.exception();
			}
		});
	}

	/**
	 * Reads common/help/category into HelpCategoryResult with loading on. doGetHelpData and
	 * doGetQuestionDetail read the list and detail help paths.
	 */
	public  void doGetDecorationData(Context context,
			Map<String,Object>paras,
			final RequestCallback<HelpCategoryResult> requestCallback){
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				paras).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().get("common/help/category", requestConfig,
				HelpCategoryResult.class, new RequestCallback<HelpCategoryResult>() {

					@Override
					public void success(HelpCategoryResult decorationCategoryResult) {
						requestCallback.success(decorationCategoryResult);
					}

					@Override
					public void fail(HelpCategoryResult decorationCategoryResult) {
						requestCallback.fail(decorationCategoryResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Reads common/help/list into HelpListResult, always showing the loading indicator.
	 */
	public  void doGetHelpData(Context context,
			Map<String, Object> paras,
			final RequestCallback<HelpListResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(true);
		ApiManager.getInstance().get("common/help/list", requestConfig,
				HelpListResult.class, new RequestCallback<HelpListResult>() {

					@Override
					public void success(HelpListResult helpListResult) {
						requestCallback.success(helpListResult);
					}

					@Override
					public void fail(HelpListResult helpListResult) {
						requestCallback.fail(helpListResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Reads user/invitation/detail by GET into InvitationResult with loading on, and makes no
	 * change on the server side from this class.
	 */
	public void doInvitationTask(Context context,
			Map<String, Object> paras, final RequestCallback<InvitationResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				paras).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().get("user/invitation/detail", requestConfig,
				InvitationResult.class, new RequestCallback<InvitationResult>() {

					@Override
					public void success(InvitationResult renovationDetailResult) {
						requestCallback.success(renovationDetailResult);
					}

					@Override
					public void fail(InvitationResult renovationDetailResult) {
						requestCallback.fail(renovationDetailResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});

	}
	/**
	 * Indistinguishable from getTicket in what it sends, so the returned catalogue depends only on
	 * the map.
	 */
	public void getCityTicketUrl(Context context, Map<String, Object> map,final RequestCallback<AppClaimCatalogueResult> requestCallback){
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(false);
		ApiManager.getInstance().get("common/claim_catalogue/get", requestConfig,AppClaimCatalogueResult.class, new RequestCallback<AppClaimCatalogueResult>() {

			@Override
			public void success(AppClaimCatalogueResult AppClaimCatalogueResult) {
				requestCallback.success(AppClaimCatalogueResult);
			}

			@Override
			public void fail(AppClaimCatalogueResult AppClaimCatalogueResult) {
				requestCallback.fail(AppClaimCatalogueResult);
			}

			@Override
			public void exception() {
				requestCallback.exception();
			}
		});
	}

	/**
	 * Reads user/letter/dialog into ChatHitoryResult. The trailing isLoading flag decides whether
	 * the indicator shows, useful when the caller refreshes quietly.
	 */
	public void getChatHistory(Context context, Map<String, Object> paras, final RequestCallback<ChatHitoryResult> requestCallback, boolean isLoading) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				paras).setShowNetErrorTip(false).setShowLoading(isLoading);
		ApiManager.getInstance().get("user/letter/dialog", requestConfig,
				ChatHitoryResult.class, new RequestCallback<ChatHitoryResult>() {

					@Override
					public void success(ChatHitoryResult chatHitoryResult) {
						requestCallback.success(chatHitoryResult);
					}

					@Override
					public void fail(ChatHitoryResult chatHitoryResult) {
						requestCallback.fail(chatHitoryResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Posts to user/letter/send with loading off, so the caller's own interface has to reflect
	 * sending progress if it needs to.
	 */
	public void sendMessageRequest(Context context, Map<String, Object> paras, final RequestCallback<BaseResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(false);
		ApiManager.getInstance().post("user/letter/send", requestConfig,
				BaseResult.class, new RequestCallback<BaseResult>() {

					@Override
					public void success(BaseResult result) {
						requestCallback.success(result);
					}

					@Override
					public void fail(BaseResult result) {
						requestCallback.fail(result);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Posts to user/letter/set_read_batch, a letter path, although the method name mentions
	 * notices. It returns BaseResult.
	 */
	public void setNoticeRead(Context context, Map<String, Object> map, final RequestCallback<BaseResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(false);
		ApiManager.getInstance().post("user/letter/set_read_batch", requestConfig,
				BaseResult.class, new RequestCallback<BaseResult>() {

					@Override
					public void success(BaseResult baseResult) {
						requestCallback.success(baseResult);
					}

					@Override
					public void fail(BaseResult baseResult) {
						requestCallback.fail(baseResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}
	/**
	 * Lists user/letter/list into PersonMsgListResult with a caller-chosen loading flag.
	 */
	public void getPersonalMessage(Context context, Map<String, Object> map, final RequestCallback<PersonMsgListResult> requestCallback, boolean isLoading) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(map).setShowNetErrorTip(false)
				.setShowLoading(isLoading);
		ApiManager.getInstance().get("user/letter/list", requestConfig,
				PersonMsgListResult.class, new RequestCallback<PersonMsgListResult>() {

					@Override
					public void success(PersonMsgListResult personMsgListResult) {
						requestCallback.success(personMsgListResult);
					}

					@Override
					public void fail(PersonMsgListResult personMsgListResult) {
						requestCallback.fail(personMsgListResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Lists user/notice/list into SystemMsgResult. delItem removes entries through
	 * user/notice/delete.
	 */
	public void getSystemMessage(Context content, Map<String, Object> map, final RequestCallback<SystemMsgResult> requestCallback,boolean isLoading) {
		RequestConfig requestConfig = new RequestConfig(content).setMap(
				map).setShowNetErrorTip(false).setShowLoading(isLoading);
		ApiManager.getInstance().get("user/notice/list", requestConfig,
				SystemMsgResult.class, new RequestCallback<SystemMsgResult>() {

					@Override
					public void success(SystemMsgResult systemMsgResult) {
						requestCallback.success(systemMsgResult);
					}

					@Override
					public void fail(SystemMsgResult systemMsgResult) {
						requestCallback.fail(systemMsgResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Posts to user/notice/delete with loading on. Which notice is removed depends entirely on the
	 * map.
	 */
	public void delItem(Context context,
			Map<String, Object> paras, final RequestCallback<BaseResult> requestCallBack) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(true);
		ApiManager.getInstance().post("user/notice/delete", requestConfig,
				BaseResult.class, new RequestCallback<BaseResult>() {

					@Override
					public void success(BaseResult baseResult) {
						requestCallBack.success(baseResult);
					}

					@Override
					public void fail(BaseResult baseResult) {
						requestCallBack.fail(baseResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}


	/**
	 * Lists user/coupon/list into MineCouponResult, with the loading flag placed after the
	 * callback.
	 */
	public void getMineCashCoupon(Context context, Map<String, Object> map, final RequestCallback<MineCouponResult> requestCallback, boolean isLoading) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(map).setShowNetErrorTip(false)
				.setShowLoading(isLoading);
		ApiManager.getInstance().get("user/coupon/list", requestConfig,
				MineCouponResult.class, new RequestCallback<MineCouponResult>() {

					@Override
					public void success(MineCouponResult mineCouponResult) {
						requestCallback.success(mineCouponResult);
					}

					@Override
					public void fail(MineCouponResult mineCouponResult) {
						requestCallback.fail(mineCouponResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Reads user/coupon/detail into MineCouponDetailResult with loading always on.
	 */
	public void getMineCashCouponDetail(Context context, Map<String, Object> map, final RequestCallback<MineCouponDetailResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(map).setShowNetErrorTip(false)
				.setShowLoading(true);
		ApiManager.getInstance().get("user/coupon/detail", requestConfig,
				MineCouponDetailResult.class, new RequestCallback<MineCouponDetailResult>() {

					@Override
					public void success(MineCouponDetailResult mineCouponDetailResult) {
						requestCallback.success(mineCouponDetailResult);
					}

					@Override
					public void fail(MineCouponDetailResult mineCouponDetailResult) {
						requestCallback.fail(mineCouponDetailResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});

	}

	/**
	 * Posts to user/coupon/cancel, whatever the method name suggests, and receives a BaseResult.
	 */
	public void getCouponApply(Context context,
			Map<String, Object> paras, final RequestCallback<BaseResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(true);
		ApiManager.getInstance().post("user/coupon/cancel", requestConfig,
				BaseResult.class, new RequestCallback<BaseResult>() {

					@Override
					public void success(BaseResult baseResult) {
						requestCallback.success(baseResult);
					}

					@Override
					public void fail(BaseResult baseResult) {
						requestCallback.fail(baseResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Lists user/follow/zhuanti into CollectionThemeResult. The three methods after it read the
	 * example, product and store follow lists.
	 */
	public void doRequestTheme(Context context,
			Map<String, Object> paras, final RequestCallback<CollectionThemeResult> requestCallBack, boolean isLoading) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(isLoading);
		ApiManager.getInstance().get("user/follow/zhuanti", requestConfig,
				CollectionThemeResult.class, new RequestCallback<CollectionThemeResult>() {

					@Override
					public void success(CollectionThemeResult collectionThemeResult) {
						requestCallBack.success(collectionThemeResult);
					}

					@Override
					public void fail(CollectionThemeResult collectionThemeResult) {
						requestCallBack.fail(collectionThemeResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}

	/**
	 * Reads user/follow/example into CollectionExampleResult with caller-chosen loading.
	 */
	public void doRequestExample(Context context,
			Map<String, Object> paras, final RequestCallback<CollectionExampleResult> requestCallBack, boolean isLoading) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(isLoading);
		ApiManager.getInstance().get("user/follow/example", requestConfig,
				CollectionExampleResult.class, new RequestCallback<CollectionExampleResult>() {

					@Override
					public void success(CollectionExampleResult collectionExampleResult) {
						requestCallBack.success(collectionExampleResult);
					}

					@Override
					public void fail(CollectionExampleResult collectionExampleResult) {
						requestCallBack.fail(collectionExampleResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}

	/**
	 * Reads user/follow/product into CollectionProductResult with caller-chosen loading.
	 */
	public void doRequestProduct(Context context,
			Map<String, Object> paras, final RequestCallback<CollectionProductResult> requestCallBack, boolean isLoading) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(isLoading);
		ApiManager.getInstance().get("user/follow/product", requestConfig,
				CollectionProductResult.class, new RequestCallback<CollectionProductResult>() {

					@Override
					public void success(CollectionProductResult collectionProductResult) {
						requestCallBack.success(collectionProductResult);
					}

					@Override
					public void fail(CollectionProductResult collectionProductResult) {
						requestCallBack.fail(collectionProductResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}

	/**
	 * Reads user/follow/store but parses it as CompanyResult, the class the store search methods
	 * also use.
	 */
	public void doRequestShop(Context context,
			Map<String, Object> paras, final RequestCallback<CompanyResult> requestCallBack, boolean isLoading) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(isLoading);
		ApiManager.getInstance().get("user/follow/store", requestConfig,
				CompanyResult.class, new RequestCallback<CompanyResult>() {

					@Override
					public void success(CompanyResult companyResult) {
						requestCallBack.success(companyResult);
					}

					@Override
					public void fail(CompanyResult companyResult) {
						requestCallBack.fail(companyResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}

	/**
	 * Posts to user/share/cancelFollow like cancelFollow, but always shows the loading indicator
	 * and takes no boolean.
	 */
	public void cancelCollection(Context context, Map<String, Object> map, final RequestCallback<FollowVo> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().post("user/share/cancelFollow", requestConfig,
				FollowVo.class, new RequestCallback<FollowVo>() {

					@Override
					public void success(FollowVo getFollowState2VO) {
						requestCallback.success(getFollowState2VO);
					}

					@Override
					public void fail(FollowVo getFollowState2VO) {
						requestCallback.fail(getFollowState2VO);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}

				});
	}

	/**
	 * Lists user/tuan/list into FlatResult, with caller-chosen loading.
	 */
	public void doRequestFlat(Context context,
			Map<String, Object> paras, final RequestCallback<FlatResult> requestCallBack, boolean isLoading) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(isLoading);
		ApiManager.getInstance().get("user/tuan/list", requestConfig,
				FlatResult.class, new RequestCallback<FlatResult>() {

					@Override
					public void success(FlatResult flatResult) {
						requestCallBack.success(flatResult);
					}

					@Override
					public void fail(FlatResult flatResult) {
						requestCallBack.fail(flatResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}

	/**
	 * Same path and class as searchProduct with the loading indicator fixed off.
	 */
	public void doRequestGoods(Context context,
			Map<String, Object> paras, final RequestCallback<GoodsResult> requestCallBack) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(false);
		ApiManager.getInstance().get("common/search/product", requestConfig,
				GoodsResult.class, new RequestCallback<GoodsResult>() {

					@Override
					public void success(GoodsResult goodsResult) {
						requestCallBack.success(goodsResult);
					}

					@Override
					public void fail(GoodsResult goodsResult) {
						requestCallBack.fail(goodsResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}


	/**
	 * Reads user/order/all into MyOrderListAllResult, with the loading flag after the callback.
	 */
	public void doMineRequestList(Context context,
			Map<String, Object> map, final RequestCallback<MyOrderListAllResult> requestCallback, boolean isLoading) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(map).setShowNetErrorTip(false)
				.setShowLoading(isLoading);
		ApiManager.getInstance().get("user/order/all", requestConfig,
				MyOrderListAllResult.class, new RequestCallback<MyOrderListAllResult>() {

					@Override
					public void success(MyOrderListAllResult myOrderListAllResult) {
						requestCallback.success(myOrderListAllResult);
					}

					@Override
					public void fail(MyOrderListAllResult myOrderListAllResult) {
						requestCallback.fail(myOrderListAllResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Posts to user/order/update and parses CashResult, the same class doRequestUpOrder gets from
	 * user/order/update_order.
	 */
	public void exhibitionUpdate(Context context, Map<String, Object> paras, final RequestCallback<CashResult> requestCallBack) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(false);
		ApiManager.getInstance().post("user/order/update", requestConfig,
				CashResult.class, new RequestCallback<CashResult>() {

					@Override
					public void success(CashResult cashResult) {
						requestCallBack.success(cashResult);
					}

					@Override
					public void fail(CashResult cashResult) {
						requestCallBack.fail(cashResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});

	}

	/**
	 * Reads user/order/detail into MyOrderDetailResult with loading on. getOrderExpoDetail reads
	 * the expo variant into the same class.
	 */
	public void doRequestDetail(Context context, Map<String, Object> map, final RequestCallback<MyOrderDetailResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().get("user/order/detail", requestConfig,
				MyOrderDetailResult.class, new RequestCallback<MyOrderDetailResult>() {

					@Override
					public void success(MyOrderDetailResult myOrderDetailResult) {
						requestCallback.success(myOrderDetailResult);
					}

					@Override
					public void fail(MyOrderDetailResult myOrderDetailResult) {
						requestCallback.fail(myOrderDetailResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});

	}

	/**
	 * Posts to user/order/dp and parses OrderDpResult, a class also returned by doUpLoadOrder and
	 * doAddOrder.
	 */
	public void doOrderDp(Context context, Map<String, Object> map, final RequestCallback<OrderDpResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(false);
		ApiManager.getInstance().post("user/order/dp", requestConfig,
				OrderDpResult.class, new RequestCallback<OrderDpResult>() {

					@Override
					public void success(OrderDpResult orderDpResult) {
						requestCallback.success(orderDpResult);
					}

					@Override
					public void fail(OrderDpResult orderDpResult) {
						requestCallback.fail(orderDpResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Posts to user/order/dp/update and parses OrderDpUpdateResult, a separate class from
	 * doOrderDp's reply.
	 */
	public void upOrderDp(Context context, Map<String, Object> map, final RequestCallback<OrderDpUpdateResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(false);
		ApiManager.getInstance().post("user/order/dp/update", requestConfig,
				OrderDpUpdateResult.class, new RequestCallback<OrderDpUpdateResult>() {

					@Override
					public void success(OrderDpUpdateResult orderDpUpdateResult) {
						requestCallback.success(orderDpUpdateResult);
					}

					@Override
					public void fail(OrderDpUpdateResult orderDpUpdateResult) {
						requestCallback.fail(orderDpUpdateResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});

	}


	/**
	 * Overload of getDpDetail without a loading flag. It always passes false, so it equals calling
	 * the other overload with isShowLoading false.
	 */
	public void getDpDetail(Context context, Map<String, Object> map, final RequestCallback<CommentDetailResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(false);
		ApiManager.getInstance().get("mall/dp/detail", requestConfig,
				CommentDetailResult.class, new RequestCallback<CommentDetailResult>() {

					@Override
					public void success(CommentDetailResult commentDetailResult) {
						requestCallback.success(commentDetailResult);
					}

					@Override
					public void fail(CommentDetailResult commentDetailResult) {
						requestCallback.fail(commentDetailResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Posts to user/my/edit_user_pwd, a different path from the edit_user_pwd_by_code endpoint
	 * used by changePassword and editUserPwdByPhone.
	 */
	public void commitNewPassword(Context context, Map<String, Object> map, final RequestCallback<BaseResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().post("user/my/edit_user_pwd", requestConfig,
				BaseResult.class, new RequestCallback<BaseResult>() {

					@Override
					public void success(BaseResult result) {
						requestCallback.success(result);
					}

					@Override
					public void fail(BaseResult result) {
						requestCallback.fail(result);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}


	/**
	 * Same path and verb as editUserPwdByPhone. It differs only in always showing the loading
	 * indicator.
	 */
	public void changePassword(Context context, Map<String, Object> map, final RequestCallback<BaseResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().post("user/account/edit_user_pwd_by_code", requestConfig,
				BaseResult.class, new RequestCallback<BaseResult>() {

					@Override
					public void success(BaseResult result) {
						requestCallback.success(result);
					}

					@Override
					public void fail(BaseResult result) {
						requestCallback.fail(result);
					}

					@Override
					public void exception() {
						requestCallback.exception();

					}
				});
	}

	/**
	 * Reads common/help/detail into HelpDetailResult, a class imported from a component package
	 * rather than from the shared result models.
	 */
	public void doGetQuestionDetail(Context context,
			Map<String, Object> map,
			final RequestCallback<HelpDetailResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(true);
	ApiManager.getInstance().get("common/help/detail", requestConfig,
			HelpDetailResult.class, new RequestCallback<HelpDetailResult>() {

				@Override
				public void success(HelpDetailResult helpDetailResult) {
					requestCallback.success(helpDetailResult);
				}

				@Override
				public void fail(HelpDetailResult helpDetailResult) {
					requestCallback.fail(helpDetailResult);
				}

				@Override
				public void exception() {
					requestCallback.exception();
				}
			});
}

	/**
	 * Reads user/reserve/zx/detail into RenovationDetailResult. The flag parameter only decides
	 * the loading indicator.
	 */
	public void doRenovationTask(Context context,
			Map<String, Object> map,
			final RequestCallback<RenovationDetailResult> requestCallback, boolean flag) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(map).setShowNetErrorTip(false).setShowLoading(
						flag);
		ApiManager.getInstance().get("user/reserve/zx/detail", requestConfig,
				RenovationDetailResult.class, new RequestCallback<RenovationDetailResult>() {

					@Override
					public void success(
							RenovationDetailResult renovationDetailResult) {
						requestCallback.success(renovationDetailResult);
					}

					@Override
					public void fail(RenovationDetailResult renovationDetailResult) {
						requestCallback.fail(renovationDetailResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});

	}

	/**
	 * Reads user/reserve/store/detail into ShopAppointmentDetailResult with loading on.
	 * doRequestCancel and doRequestChange then act on the same store reservation paths.
	 */
	public void doRequestData(Context context,
			Map<String, Object> map,
			final RequestCallback<ShopAppointmentDetailResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().get("user/reserve/store/detail", requestConfig,
				ShopAppointmentDetailResult.class, new RequestCallback<ShopAppointmentDetailResult>() {

					@Override
					public void success(ShopAppointmentDetailResult shopAppointmentDetailResult) {
						requestCallback.success(shopAppointmentDetailResult);
					}

					@Override
					public void fail(ShopAppointmentDetailResult shopAppointmentDetailResult) {
						requestCallback.fail(shopAppointmentDetailResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});

	}

	/**
	 * Posts to user/reserve/store/cancel and parses ChangeRenovationResult, with loading on.
	 */
	public void doRequestCancel(Context context,
			Map<String, Object> paras,
			final RequestCallback<ChangeRenovationResult> requestCallBack) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false).setShowLoading(
						true);
		ApiManager.getInstance().post("user/reserve/store/cancel", requestConfig,
				ChangeRenovationResult.class, new RequestCallback<ChangeRenovationResult>() {

					@Override
					public void success(ChangeRenovationResult changeRenovationResult) {
						requestCallBack.success(changeRenovationResult);
					}

					@Override
					public void fail(ChangeRenovationResult changeRenovationResult) {
						requestCallBack.fail(changeRenovationResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});

	}	
	/**
	 * Posts to user/reserve/store/update with the same config and result class as doRequestCancel.
	 * Only the path differs.
	 */
	public void doRequestChange(Context context,
			Map<String, Object> paras,
			final RequestCallback<ChangeRenovationResult> requestCallBack) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false).setShowLoading(
						true);
		ApiManager.getInstance().post("user/reserve/store/update", requestConfig,
				ChangeRenovationResult.class, new RequestCallback<ChangeRenovationResult>() {

					@Override
					public void success(ChangeRenovationResult changeRenovationResult) {
						requestCallBack.success(changeRenovationResult);
					}

					@Override
					public void fail(ChangeRenovationResult changeRenovationResult) {
						requestCallBack.fail(changeRenovationResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});

	}

	/**
	 * Lists user/reserve/store/list into ShopAppointListResult, with the loading flag last.
	 */
	public  void doShopApartmentRequestList(Context context,
			Map<String, Object> paras,
			final RequestCallback<ShopAppointListResult> requestCallback,
			boolean isLoading) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(isLoading);
		ApiManager.getInstance().get("user/reserve/store/list", requestConfig,
				ShopAppointListResult.class, new RequestCallback<ShopAppointListResult>() {

					@Override
					public void success(ShopAppointListResult shopAppointListResult) {
						requestCallback.success(shopAppointListResult);
					}

					@Override
					public void fail(ShopAppointListResult shopAppointListResult) {
						requestCallback.fail(shopAppointListResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
		
		
	}
	
	/**
	 * Posts to user/order/add and parses OrderDpResult, with loading on.
	 */
	public  void doUpLoadOrder(Context context,
			Map<String, Object> paras,
			final RequestCallback<OrderDpResult> requestCallBack) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false).setShowLoading(
						true);
		ApiManager.getInstance().post("user/order/add", requestConfig,
				OrderDpResult.class, new RequestCallback<OrderDpResult>() {

					@Override
					public void success(OrderDpResult orderDpResult) {
						requestCallBack.success(orderDpResult);
					}

					@Override
					public void fail(OrderDpResult orderDpResult) {
						requestCallBack.fail(orderDpResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
		
		
	}

	 
	
	/**
	 * Same as doUpLoadOrder except for the path, user/order/add_order.
	 */
	public  void doAddOrder(Context context,
			Map<String, Object> paras,
			final RequestCallback<OrderDpResult> requestCallBack) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false).setShowLoading(
						true);
		ApiManager.getInstance().post("user/order/add_order", requestConfig,
				OrderDpResult.class, new RequestCallback<OrderDpResult>() {

					@Override
					public void success(OrderDpResult orderDpResult) {
						requestCallBack.success(orderDpResult);
					}

					@Override
					public void fail(OrderDpResult orderDpResult) {
						requestCallBack.fail(orderDpResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
		
		
	}
	
	/**
	 * Sends a GET to user/reserve/store/add_list, a read despite the add in the path, and returns
	 * ChoiceShopResult with loading on.
	 */
	public void doChoiceShop(Context content, Map<String, Object> map, final RequestCallback<ChoiceShopResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(
				content).setMap(map).setShowNetErrorTip(false)
				.setShowLoading(true);
		ApiManager.getInstance().get("user/reserve/store/add_list", requestConfig,
				ChoiceShopResult.class, new RequestCallback<ChoiceShopResult>() {

					@Override
					public void success(ChoiceShopResult choiceShopResult) {
						requestCallback.success(choiceShopResult);
					}

					@Override
					public void fail(ChoiceShopResult choiceShopResult) {
						requestCallback.fail(choiceShopResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	
	/**
	 * Posts to user/order/update_order with loading off and parses CashResult, the same class
	 * exhibitionUpdate returns.
	 */
	public void doRequestUpOrder(Context context,
			Map<String, Object> paras,
			final RequestCallback<CashResult> requestCallBack) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false)
				.setShowLoading(false);
		ApiManager.getInstance().post("user/order/update_order", requestConfig,
				CashResult.class, new RequestCallback<CashResult>() {

					@Override
					public void success(CashResult cashResult) {
						requestCallBack.success(cashResult);
					}

					@Override
					public void fail(CashResult cashResult) {
						requestCallBack.fail(cashResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});	}

	/**
	 * Posts to user/my/update. updatePortrait uses the same path and config, so the map alone
	 * decides whether the name or the portrait changes.
	 */
	public  void changeNickName(Context context,
			Map<String, Object> paras, final RequestCallback<BaseResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				paras).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().post("user/my/update", requestConfig,
				BaseResult.class, new RequestCallback<BaseResult>() {

					@Override
					public void success(BaseResult result) {
						requestCallback.success(result);
					}

					@Override
					public void fail(BaseResult result) {
						requestCallback.fail(result);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Sends a GET to user/my/check_user_name_exists with loading off and parses UserNameResult, so
	 * it can run while the user edits without showing the indicator.
	 */
	public void changeNickNameExist(Context content, Map<String, Object> paras,
			final RequestCallback<UserNameResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(content).setMap(
				paras).setShowNetErrorTip(false).setShowLoading(false);
		ApiManager.getInstance().get("user/my/check_user_name_exists", requestConfig,
				UserNameResult.class, new RequestCallback<UserNameResult>() {

					@Override
					public void success(UserNameResult result) {
						requestCallback.success(result);
					}

					@Override
					public void fail(UserNameResult result) {
						requestCallback.fail(result);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});

	}

	/**
	 * Posts to user/my/update exactly as changeNickName does. The portrait value has to be in the
	 * map, so it is usually obtained first through uploadImage.
	 */
	public void updatePortrait(Context context,
			Map<String, Object> paras,
			final RequestCallback<BaseResult> requestcallback) {
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setShowNetErrorTip(false).setShowLoading(
						true);
		ApiManager.getInstance().post("user/my/update", requestConfig,
				BaseResult.class, new RequestCallback<BaseResult>() {

					@Override
					public void success(BaseResult baseResult) {
						requestcallback.success(baseResult);
					}

					@Override
					public void fail(BaseResult baseResult) {
						requestcallback.fail(baseResult);
					}

					@Override
					public void exception() {
						requestcallback.exception();
					}
				});
	}

	/**
	 * Reads user/my/user_level into VipIntroResult with loading on, and takes no boolean
	 * parameter.
	 */
	public void getDatas(Context content, Map<String, Object> map, final RequestCallback<VipIntroResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(content).setMap(
				map).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().get("user/my/user_level", requestConfig,
				VipIntroResult.class, new RequestCallback<VipIntroResult>() {

					@Override
					public void success(VipIntroResult vipIntroResult) {
						requestCallback.success(vipIntroResult);
					}

					@Override
					public void fail(VipIntroResult vipIntroResult) {
						requestCallback.fail(vipIntroResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * The only method that calls ApiManager.uploadFile and the only one that turns network error
	 * tips on. The file and the form field name it goes under come from the caller.
	 */
	public void uploadImage(Context context,
			Map<String, Object> paras, String paramName, File file,
			final RequestCallback<UploadFileResult> requestcallback) {
		// setUploadFileParam names the multipart field and setUploadFile attaches the file itself.
		// Both must be set, or the upload has nothing to send under that name.
		RequestConfig requestConfig = new RequestConfig(
				context).setMap(paras).setUploadFileParam(paramName)
				.setUploadFile(file).setShowNetErrorTip(true).setShowLoading(
						true);
		ApiManager.getInstance().uploadFile("common/upload/image", requestConfig,
				UploadFileResult.class, new RequestCallback<UploadFileResult>() {

					@Override
					public void success(UploadFileResult uploadFileResult) {
						requestcallback.success(uploadFileResult);
					}

					@Override
					public void fail(UploadFileResult uploadFileResult) {
						requestcallback.fail(uploadFileResult);
					}

					@Override
					public void exception() {
						requestcallback.exception();
					}
				});
	}

	/**
	 * Posts to contract/sign and parses SignResult. finishSign posts to contract/finish with the
	 * same class, and finishFix closes through contract/close.
	 */
	public void getSign(Context content, Map<String, Object> paras, final RequestCallback<SignResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(content).setMap(
				paras).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().post("contract/sign", requestConfig,
				SignResult.class, new RequestCallback<SignResult>() {

					@Override
					public void success(SignResult codeResult) {
						requestCallback.success(codeResult);
					}

					@Override
					public void fail(SignResult codeResult) {
						requestCallback.fail(codeResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Posts to contract/finish with loading on and yields SignResult, the same type getSign
	 * returns.
	 */
	public void finishSign(Context content, Map<String, Object> map, final RequestCallback<SignResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(content).setMap(
				map).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().post("contract/finish", requestConfig,
				SignResult.class, new RequestCallback<SignResult>() {

					@Override
					public void success(SignResult baseResult) {
						requestCallback.success(baseResult);
					}

					@Override
					public void fail(SignResult baseResult) {
						requestCallback.fail(baseResult);
					}

					@Override
					public void exception() {
						requestCallback.exception();
					}
				});
	}

	/**
	 * Posts to contract/close and parses a CodeResult rather than SignResult.
	 */
	public void finishFix(Context content,
			Map<String, Object> paras,
			final RequestCallback<CodeResult> requestCallBack) {
		RequestConfig requestConfig = new RequestConfig(
				content).setMap(paras).setShowNetErrorTip(false).setShowLoading(
						true);
		ApiManager.getInstance().post("contract/close", requestConfig,
				CodeResult.class, new RequestCallback<CodeResult>() {

					@Override
					public void success(CodeResult codeResult) {
						requestCallBack.success(codeResult);
					}

					@Override
					public void fail(CodeResult codeResult) {
						requestCallBack.fail(codeResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});

	}

	/**
	 * Lists contract/list into ContractListResult with loading on, and takes no boolean.
	 */
	public void getContractList(Context content,
			Map<String, Object> paras,
			final RequestCallback<ContractListResult> requestCallBack) {
		RequestConfig requestConfig = new RequestConfig(
				content).setMap(paras).setShowNetErrorTip(false).setShowLoading(
						true);
		ApiManager.getInstance().get("contract/list", requestConfig,
				ContractListResult.class, new RequestCallback<ContractListResult>() {

					@Override
					public void success(ContractListResult signResult) {
						requestCallBack.success(signResult);
					}

					@Override
					public void fail(ContractListResult signResult) {
						requestCallBack.fail(signResult);
					}

					@Override
					public void exception() {
						requestCallBack.exception();
					}
				});
	}

	/**
	 * Passes the caller's callback straight to ApiManager instead of wrapping it. Because the
	 * wrappers elsewhere only relay the three events, the caller sees the same outcomes either
	 * way.
	 */
	public void getExhibitionInfo(Context content, Map<String, Object> map, final RequestCallback<ExhibitionInfoResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(content).setMap(
				map).setShowNetErrorTip(false).setShowLoading(false);
		ApiManager.getInstance().get("common/expo/get", requestConfig,
				ExhibitionInfoResult.class,requestCallback);
	}

	/**
	 * Like getExhibitionInfo, it hands requestCallback over directly. It sends a GET to
	 * user/account/check_ticket with the loading indicator on.
	 */
	public void doCheckTickets(Context context, Map<String, Object> map, final RequestCallback<CheckTicketsResult> requestCallback) {
		RequestConfig requestConfig = new RequestConfig(context).setMap(
				map).setShowNetErrorTip(false).setShowLoading(true);
		ApiManager.getInstance().get("user/account/check_ticket", requestConfig,
				CheckTicketsResult.class,requestCallback);
	}

}
