/*
 * Shows a dialog at the bottom of the screen that lists a store's merchant activities and has one
 * action button. onCreate inflates the layout, sizes the gift area to 60% of the screen height,
 * fills the list through the inner adapter, then sets the window attributes. A click on the button
 * does one of three things: a logged-in user with a phone number goes to the free-check page for
 * this store, a user who is not logged in goes to phone login, and a logged-in user without a
 * phone gets a toast. The context, list and store id given to the constructor are kept for these
 * steps.
 */
package com.selnerel.jiabasha.component.parts.parts_case.company_detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.parts.parts_case.free_check_house.FreeCheckHouseActivity;
import com.selnerel.jiabasha.model.data_models.MerchantActivityVo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.List;

@NBSInstrumented
public class GiftDialogNew extends Dialog implements View.OnClickListener {

	/**
	 * Kept from the constructor and used to build the adapter, show toasts and start the next
	 * activity.
	 */
	private Context mContext;
	RelativeLayout giftLayout;
	private List<MerchantActivityVo> lstMerchantActivity;
	private ListView lstViewMerchantActivity;
	/**
	 * Store id passed on as FREE_CHECK_ID when the free-check page is opened.
	 */
	private String store_id;

	public GiftDialogNew(Context context, List<MerchantActivityVo> list, String store_id) {
		super(context);
		this.mContext = context;
		this.lstMerchantActivity = list;
		this.store_id = store_id;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_gift_layout_new);
		giftLayout = (RelativeLayout) findViewById(R.id.rl_gift);
		DisplayMetrics d = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(d);
		int displayHeight = d.heightPixels;

		// -1 means MATCH_PARENT here, and the height is 60% of the screen pixels: a display 1920
		// px tall gives (int)(1920 * 0.6) = 1152 px.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, (int) (displayHeight * 0.6));
		giftLayout.setLayoutParams(params);

		TextView tv_coupon_bottom_design = (TextView) findViewById(R.id.tv_coupon_bottom_design);
		tv_coupon_bottom_design.setOnClickListener(this);

		lstViewMerchantActivity = (ListView) findViewById(R.id.lst_merchantActivity);
		MerchantActivityAdapter adapter = new MerchantActivityAdapter(mContext, lstMerchantActivity);
		lstViewMerchantActivity.setAdapter(adapter);

		// The window spans the full width, wraps its content height and sits at the bottom of the
		// screen; touching outside it or pressing back dismisses it.
		setWindowParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
	}

	/**
	 * Reads the current window attributes, overwrites size, gravity and alpha, and writes them
	 * back; alpha is forced to 1 so the dialog window is fully opaque.
	 */
	public void setWindowParams(int width, int height, int gravity) {
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = width;
		params.height = height;
		params.gravity = gravity;
		params.alpha = 1f;
		window.setAttributes(params);
	}

	/**
	 * Binds each MerchantActivityVo to a row of item_dialog_gift_layout_new, using the list and
	 * context held by CommonAdapter.
	 */
	class MerchantActivityAdapter extends CommonAdapter<MerchantActivityVo> {

		public MerchantActivityAdapter(Context context, List<MerchantActivityVo> list) {
			super(context, list, R.layout.item_dialog_gift_layout_new);
		}

		@Override
		public View getCustomView(int position, View converView) {

			TextView tv_activityName = (TextView) ViewHolder.get(converView, R.id.tv_activityName);
			TextView tv_title = (TextView) ViewHolder.get(converView, R.id.tv_title);
			TextView tv_desc = (TextView) ViewHolder.get(converView, R.id.tv_desc);

			MerchantActivityVo vo = list.get(position);
			tv_activityName.setText(vo.getName());
			tv_title.setText(vo.getTitle());
			// Html.fromHtml treats plain newlines as spaces, so each "\n" becomes "<br />" first;
			// a description "a\nb" then renders on two lines.
			tv_desc.setText(Html.fromHtml(vo.getDes().replace("\n", "<br />")));

			return converView;
		}

	}

	@Override
	@Instrumented
	public void onClick(View v) {
		// This tracing enter call is paired with onClickEventExit on every exit path, including
		// the early return below.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.tv_coupon_bottom_design:
				if (UserInfoPreference.getIntence().isLogin()) {
					// A logged-in user with no stored phone is stopped here with a toast, and the
					// dialog stays open because this path returns before dismiss().
					if (TextUtils.isEmpty(UserInfoPreference.getUserPhone())) {
						T.showToast(mContext, R.string.tip_bind_phone);
						NBSEventTraceEngine.onClickEventExit();
						return;
					}
					// Passes this dialog's store id and a fixed FREE_TYPE of 3 to the free-check
					// page.
					mContext.startActivity(new Intent(mContext, FreeCheckHouseActivity.class).putExtra("FREE_CHECK_ID", store_id).putExtra("FREE_TYPE", 3));
				} else {
					// A user who is not logged in goes to phone login with from set to "free"; on
					// both branches the dialog is dismissed afterwards.
					mContext.startActivity(new Intent(mContext, LoginByPhoneActivity.class).putExtra("from", "free"));
				}
				dismiss();
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
