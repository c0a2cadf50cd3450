/*
 * Shows the contract summary saved in UserInfoPreference's sign info and the user's contract list.
 * onCreate fills the summary from that map, then either hides it when the CONTRACT_LIST extra is
 * true or calls finishSign; in both cases it asks for the contract list. finishSign's reply
 * arrives in successSign, which keeps the contract URL used by the view-contract tap. The list
 * arrives in showContractList and is shown with QualityAdapter.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.electronic_lottery.sign_complete;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.quality_guarantee_contract.QualityAdapter;
import com.selnerel.jiabasha.model.data_models.SignVo;
import com.selnerel.jiabasha.model.data_result.SignResult;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.List;
import java.util.Map;

/**
 * 签约完成, reached from the contract's web page (jbs://finishContract/): the contract last filled
 * in (UserInfoPreference.getSignInfo) is reported finished (contract/finish); its contract opens in
 * the web page, and 装修完成 closes it (contract/close). Below, the user's quality-guarantee
 * contracts (contract/list). The mine tab's 质保合同 opens it with CONTRACT_LIST: the list alone.
 */
public class SignCompleteActivity extends BaseTitleActivity implements SignCompleteView {

    TextView tv_village_name;
    TextView tv_area;
    TextView tv_price;
    TextView tv_personal_information;
    TextView tv_complete_sign_tip;
    TextView tv_view_contract;
    TextView tv_job_location;
    TextView tv_fix_finish;
    RecyclerView rv_quality_contract;

    SignCompletePresenter presenter;

    /**
     * The finished contract's page, from contract/finish.
     */
    private String contractUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_complete);
        ButterKnife.bind(this);
        setMyTitle(R.string.sign_title);
        // Keys that are missing show as empty text through text(); the summary is filled even when
        // list-only mode then hides it.
        Map<String, Object> sign = UserInfoPreference.getSignInfo();
        tv_village_name.setText(text(sign, "address"));
        tv_area.setText(text(sign, "area"));
        tv_price.setText(text(sign, "price"));
        tv_personal_information.setText(text(sign, "name") + " " + text(sign, "id_card"));
        tv_job_location.setText(text(sign, "construction_address"));
        rv_quality_contract = (RecyclerView) findViewById(R.id.rv_quality_contract);
        rv_quality_contract.setLayoutManager(new LinearLayoutManager(this));
        presenter = new SignCompletePresenter(this);
        // Defaults to false, so an intent without the extra runs the full flow and reports the
        // contract finished.
        if (getIntent().getBooleanExtra("CONTRACT_LIST", false)) {
            findViewById(R.id.ll_sign_info).setVisibility(View.GONE);
        } else {
            presenter.finishSign();
        }
        // Requested in both modes, after finishSign when that call is made.
        presenter.getContractList();
    }

    private static String text(Map<String, Object> sign, String key) {
        // A null value and a missing key both give "" rather than the text "null" that
        // String.valueOf would produce.
        return sign.get(key) == null ? "" : String.valueOf(sign.get(key));
    }

    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_view_contract:
                // Stays null until successSign gets a contract, so a tap before then, or in
                // list-only mode, does nothing.
                if (contractUrl != null) {
                    WebViewActivity.start(this, contractUrl);
                }
                break;
            case R.id.tv_fix_finish:
                // finishFix takes no argument from this screen.
                presenter.finishFix();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void successSign(SignResult signResult) {
        SignVo contract = signResult.getData();
        // A reply without data leaves contractUrl null and the tip text unchanged.
        if (contract != null) {
            contractUrl = contract.getContract_url();
            tv_complete_sign_tip.setText(getString(R.string.sign_tip, contract.getStore_name()));
        }
    }

    @Override
    public void showContractList(List<SignVo> list) {
        // Each call sets a new adapter, which replaces the previous list instead of adding to it.
        rv_quality_contract.setAdapter(new QualityAdapter(this, list));
    }
}
