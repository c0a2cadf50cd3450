/*
 * Fills the tag and content views from the GIFT_TITLE and GIFT_CONTENT extras, and sends both
 * claim buttons through one click handler that only checks the input and shows a toast.
 */
package com.selnerel.jiabasha.component.parts.parts_case.shop_for_gift;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.msg.T;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;

/**
 * 商城换礼。页面只有它的绑定留下来：presenter 和 view 都是空的，也没有它的接口，
 * 所以这里只显示传进来的标题和内容，两个"领取"按钮只检查输入框是否填写，不会提交。
 */
@NBSInstrumented
public class ShopForGiftActivity extends BaseTitleActivity implements ShopForGiftView {
    TextView tv_tag;
    TextView tv_shop_gift_top_title;
    TextView tv_shop_gift_bottom_title;
    EditText et_shop_gift_top;
    EditText et_shop_gift_bottom;
    TextView tv_shop_gift_top_receiver;
    TextView tv_shop_gift_bottom_receiver;
    TextView tv_shop_gift_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_for_gift);
        ButterKnife.bind(this);
        setMyTitle("商城换礼");
        tv_tag.setText(getIntent().getStringExtra(Constants.GIFT_TITLE));
        tv_shop_gift_content.setText(getIntent().getStringExtra(Constants.GIFT_CONTENT));
    }

    @Instrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        // Any clicked view other than the top claim button is treated as the bottom one, so it
        // checks the bottom input and uses the bottom label.
        boolean top = view.getId() == R.id.tv_shop_gift_top_receiver;
        EditText input = top ? et_shop_gift_top : et_shop_gift_bottom;
        // The input is trimmed first, so text made only of spaces counts as empty.
        if (TextUtils.isEmpty(input.getText().toString().trim())) {
            // The prompt is built from the matching label: a label "X" gives "请填写X".
            T.showToast(this, "请填写" + (top ? tv_shop_gift_top_title : tv_shop_gift_bottom_title).getText());
        } else {
            T.showToast(this, "暂不支持在线换礼");
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void getCodeSucceed() {
        // This callback only shows a toast and changes no state.
        T.showToast(this, "兑换成功");
    }
}
