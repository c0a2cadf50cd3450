/*
 * Loads decoration help content for a DecorationHelpActivity, which acts as both the context and
 * the DecorationView. getDecorationData sends a getHomeAssistant request with no parameters and
 * reports the outcome to the view. A success with non-null data goes to getDecorationSuccess, and
 * a fail response goes to getDecorationFailed. An exception only passes the network error string
 * to T.showToast.
 */
package com.selnerel.jiabasha.component.parts.parts_home.decoration_help;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.DecorationHelpResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;

import java.util.HashMap;
import java.util.Map;

public class DecorationPresenterIpml  implements DecorationPresenter {

    private BaseActivity mContext;
    /**
     * The same object as mContext, held under the view interface so that the callbacks need no
     * cast.
     */
    private DecorationView decorationView;

    private String HttP_tag = "getdecoration";

    public DecorationPresenterIpml(DecorationHelpActivity decorationHelpActivity) {
        this.mContext = decorationHelpActivity;
        this.decorationView = decorationHelpActivity;
    }

    @Override
    public void getDecorationData() {
        doGetDecorationData();
    }

    /**
     * 请求装修帮接口
     */
    private void doGetDecorationData() {

        // The request carries no parameters, so the map is passed empty.
        Map<String, Object> params = new HashMap<>();

        RequestManager.getInstance().getHomeAssistant(mContext, params,
                true, new RequestCallback<DecorationHelpResult>() {
                    @Override
                    public void success(DecorationHelpResult data) {

                        // A success with null data calls neither view method, so the screen keeps
                        // whatever it showed before.
                        if (data.getData() != null) {
                            decorationView.getDecorationSuccess(data);
                        }
                    }

                    @Override
                    public void fail(DecorationHelpResult data) {

                        decorationView.getDecorationFailed();


                    }

                    @Override
                    public void exception() {
                        T.showToast(mContext,R.string.common_tos_netErr);

                    }
                });

    }


}
