/*
 * Serves a designer-team detail screen. Each load method packs its arguments into a key map, sends
 * it through the shared RequestManager, and routes the typed result back through
 * DesignerDetailView callbacks. The activity given to the constructor is both the request context
 * and the view. A network exception on any request shows a generic error toast instead of reaching
 * the view. The free-order action checks login and phone binding before it navigates.
 */
package com.selnerel.jiabasha.component.parts.parts_building.designer;

import android.content.Intent;
import android.text.TextUtils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.model.data_result.DesignerCaseResult;
import com.selnerel.jiabasha.model.data_result.DesignerDetailResult;
import com.selnerel.jiabasha.model.data_result.DesignerSingleResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class DesignerDetailPresenterImpl implements DesignerDetailPresenter {
	private String mHttPCase = "getDesigner";
	private DesignerDetailView mDesignerDetailView;
	private BaseActivity mContext;

	/**
	 * Takes the concrete activity, which fills both the BaseActivity context role and the
	 * DesignerDetailView role.
	 */
	public DesignerDetailPresenterImpl(DesignerDetailActivity designerDetailActivity) {

		mContext = designerDetailActivity;
		mDesignerDetailView = designerDetailActivity;
	}

	@Override
	public void getTeamDetail(String teamId) {

		// The team request sends only team_id and passes true as the third argument, where the
		// case and member requests pass false.
		Map<String, Object> dataMap = new HashMap();
		dataMap.put("team_id", teamId);
		RequestManager.getInstance().getTeamDetail(mContext, dataMap, true, new RequestCallback<DesignerDetailResult>() {

			@Override
			public void success(DesignerDetailResult data) {
				mDesignerDetailView.getTeamDetailSuccess(data);
			}

			@Override
			public void fail(DesignerDetailResult data) {

			}

			@Override
			public void exception() {
				T.showToast(mContext, R.string.common_tos_netErr);
			}
		});
	}

	@Override
	public void getCases(String team_id, String page, String size) {

		Map<String, Object> dataMap = new HashMap();
		dataMap.put("team_id", team_id);
		// Page and size are sent as strings exactly as given, with no range check, so the caller
		// controls paging.
		dataMap.put("page", page);
		dataMap.put("size", size);
		RequestManager.getInstance().getTeamCase(mContext, dataMap, false, new RequestCallback<DesignerCaseResult>() {

			@Override
			public void success(DesignerCaseResult data) {
				mDesignerDetailView.getCasesSuccess(data);
			}

			@Override
			public void fail(DesignerCaseResult data) {
				mDesignerDetailView.getCasesFail();
			}

			@Override
			public void exception() {
				T.showToast(mContext, R.string.common_tos_netErr);
			}
		});
	}

	@Override
	public void getMembers(String team_id, String page, String size) {

		Map<String, Object> dataMap = new HashMap();
		dataMap.put("team_id", team_id);
		dataMap.put("page", page);
		dataMap.put("size", size);
		RequestManager.getInstance().getTeamDesigner(mContext, dataMap, false, new RequestCallback<DesignerSingleResult>() {

			@Override
			public void success(DesignerSingleResult data) {
				mDesignerDetailView.getMembersSuccess(data);
			}

			@Override
			public void fail(DesignerSingleResult data) {
				// The member and case requests forward a fail result to the view; the team
				// request ignores its.
				mDesignerDetailView.getMemberFail();
			}

			@Override
			public void exception() {
				T.showToast(mContext, R.string.common_tos_netErr);
			}
		});
	}

	@Override
	public void goToFreeCheckHouseActivity(int designer_id, String designer_name, String case_name) {

		// There are three outcomes. A logged-out user is sent to LoginByPhoneActivity with the
		// extra from=free. A logged-in user with an empty phone number gets a bind-phone toast and
		// stays on the screen. Only a logged-in user with a phone number reaches the free-order
		// screen, with the designer id and the two names.
		if (UserInfoPreference.getIntence().isLogin()) {  // 已登录
			if (TextUtils.isEmpty(UserInfoPreference.getUserPhone())) { //  判断 是否绑定 手机号
				T.showToast(mContext, R.string.tip_bind_phone);
			} else {
				UIHelper.forwardFreeOrder(mContext, designer_id, designer_name, case_name);
			}
		} else {
			mContext.startActivity(new Intent(mContext, LoginByPhoneActivity.class).putExtra("from", "free"));
		}

	}



}
