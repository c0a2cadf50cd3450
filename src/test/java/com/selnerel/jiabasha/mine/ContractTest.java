/*
 * Walks the e-contract flow against StandIn after logging in. The form for store 501 first refuses
 * an empty submit with a toast; with all fields filled, it starts the web page of the new
 * contract. The page's finish link leads to the sign-complete screen, where the contract must be
 * listed, and that screen's finish button must remove the contract from the user's open contracts.
 * contracts() requests the open list through RequestManager directly, so the test checks the data
 * StandIn holds rather than only what a screen shows; ids() reduces that list to contract ids.
 */
package com.selnerel.jiabasha.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.electronic_lottery.LotteryActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.electronic_lottery.sign_complete.SignCompleteActivity;
import com.selnerel.jiabasha.model.data_models.SignVo;
import com.selnerel.jiabasha.model.data_result.ContractListResult;
import com.selnerel.jiabasha.testsupport.Screens;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The e-contract: an empty form is refused with a message; the form with a store makes a contract
 * (contract/sign) that opens in the web page; the page's jbs://finishContract/ leads to the
 * sign-complete page (contract/finish), whose 装修完成 closes the contract (contract/close).
 */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {

    @Test
    public void signFinishAndCloseAContract() {
        StandIn.login();
        // STORE_ID chooses the store to make the contract with; the store's name is loaded into
        // the form and waited on before submitting.
        Intent form = new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class).putExtra(Constants.STORE_ID, "501");
        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class, form).setup().get();
        TextView shop = lottery.findViewById(R.id.tv_shop_name);
        StandIn.waitFor(() -> shop.getText().length() > 0);
        assertEquals("美家装饰", shop.getText().toString());
        lottery.findViewById(R.id.btn_get_sign).performClick();
        // The signer's name is the first missing field reported; it is also the first input filled
        // below.
        StandIn.waitFor(() -> "请填写签约人姓名".equals(Screens.toastText()));
        type(lottery, R.id.et_input_name, "张三");
        type(lottery, R.id.et_input_id_card, "310000199001010000");
        type(lottery, R.id.et_input_villiage_name, "滨江花园");
        type(lottery, R.id.et_input_area, "120");
        type(lottery, R.id.et_input_job_location, "滨江花园3号楼");
        type(lottery, R.id.et_input_contract_amount, "150000");
        type(lottery, R.id.et_input_house_type, "三室两厅");
        lottery.findViewById(R.id.btn_get_sign).performClick();
        Intent[] web = new Intent[1];
        // The assignment inside the condition keeps the intent, because getNextStartedActivity
        // removes what it returns. Polling is needed because the page starts only after the sign
        // request answers.
        StandIn.waitFor(() -> (web[0] = shadowOf(lottery).getNextStartedActivity()) != null);
        // After signing, the sign info held in UserInfoPreference carries the new contract_id, and
        // the web page's URL must end with it.
        String contractId = String.valueOf(UserInfoPreference.getSignInfo().get("contract_id"));
        assertTrue(web[0].getStringExtra("WEBVIEW_URL").endsWith("/h5/contract?contract_id=" + contractId));

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web[0]).setup().get();
        shadowOf(page.webview).getWebViewClient().shouldOverrideUrlLoading(page.webview, "jbs://finishContract/");
        Intent done = shadowOf(page).getNextStartedActivity();
        SignCompleteActivity complete = Robolectric.buildActivity(SignCompleteActivity.class, done).setup().get();
        TextView tip = complete.findViewById(R.id.tv_complete_sign_tip);
        StandIn.waitFor(() -> tip.getText().toString().contains("美家装饰"));
        assertEquals("滨江花园", ((TextView) complete.findViewById(R.id.tv_village_name)).getText().toString());
        RecyclerView list = complete.findViewById(R.id.rv_quality_contract);
        // Waits for the contract list to be set before checking the open contracts StandIn holds.
        StandIn.waitFor(() -> list.getAdapter() != null);
        assertTrue(ids(contracts()).contains(contractId));

        complete.findViewById(R.id.tv_fix_finish).performClick();
        // Closing takes effect on the StandIn side, so the list is requested again on each check
        // until the id is gone.
        StandIn.waitFor(() -> !ids(contracts()).contains(contractId));
    }

    private static void type(LotteryActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The user's open contracts as the stand-in holds them (contract/list). */
    private static List<SignVo> contracts() {
        // Holds the callback's result; the array lets the anonymous class write it.
        final ContractListResult[] answer = new ContractListResult[1];
        RequestManager.getInstance().getContractList(RuntimeEnvironment.getApplication(), null,
                new RequestCallback<ContractListResult>() {
                    @Override
                    public void success(ContractListResult result) {
                        answer[0] = result;
                    }

                    @Override
                    public void fail(ContractListResult result) {
                        // Turns an error answer into an AssertionError carrying the server's
                        // message.
                        throw new AssertionError(result.getErr());
                    }

                    @Override
                    public void exception() {
                        throw new AssertionError("no answer");
                    }
                });
        StandIn.waitFor(() -> answer[0] != null);
        // The result's data is the list of SignVo rows.
        return answer[0].getData();
    }

    /**
     * Keeps order and duplicates; used only for contains checks.
     */
    private static List<String> ids(List<SignVo> contracts) {
        List<String> ids = new ArrayList<>();
        for (SignVo contract : contracts) {
            ids.add(contract.getContract_id());
        }
        return ids;
    }
}
