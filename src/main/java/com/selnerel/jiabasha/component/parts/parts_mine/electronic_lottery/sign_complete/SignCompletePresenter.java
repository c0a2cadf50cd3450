/*
 * Sends the sign-completion, fix-completion and contract-list requests for the sign-complete
 * screen and passes results back through the SignCompleteView the activity implements. Both finish
 * requests build their parameters from the sign info stored in UserInfoPreference. Only a
 * successful finishSign and a contract-list response that carries data reach the view; every fail
 * and exception callback does nothing.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.electronic_lottery.sign_complete;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.model.data_result.ContractListResult;
import com.selnerel.jiabasha.model.data_result.SignResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.Map;

public class SignCompletePresenter {
   /**
    * The same activity object is held twice: as the view for callbacks and as the BaseActivity the
    * request manager takes.
    */
   SignCompleteView view;
    BaseActivity context;
    public SignCompletePresenter(SignCompleteActivity context) {
        this.view = context;
        this.context = context;
    }

    public void finishSign() {
        Map<String, Object> map = UserInfoPreference.getSignInfo();
        // With no stored sign info nothing is sent, so successSign is never called.
        if(map != null) {
            RequestManager.getInstance()
                    .finishSign(context,map, new RequestCallback<SignResult>() {
                        @Override
                        public void success(SignResult codeResult) {
                            L.e("data==" + codeResult.getData());
                            // Reached only on success; on fail or exception the screen is left as
                            // it is.
                            view.successSign(codeResult);
                        }

                        @Override
                        public void fail(SignResult codeResult) {

                        }

                        @Override
                        public void exception() {

                        }
                    });
        }
    }

    public void finishFix() {
        Map<String,Object> map =UserInfoPreference.getSignInfo();

        // Unlike finishSign, a null map is passed straight to the request manager rather than
        // skipping the call.
        RequestManager.getInstance().finishFix(context, map, new RequestCallback<CodeResult>() {
            @Override
            public void success(CodeResult codeResult) {
                // A success only logs the data; the view is not told that the fix finished.
                if (codeResult.getData() != null) {
                    L.e("data" + codeResult.getData());
                }
            }
            @Override
            public void fail(CodeResult codeResult) {

            }

            @Override
            public void exception() {

            }
        });
    }

    public void getContractList() {
        // Requests the contract list with no parameters and hands it to the view.
        RequestManager.getInstance().getContractList(context, null, new RequestCallback<ContractListResult>() {
            @Override
            public void success(ContractListResult signResult) {
                // Both checks keep showContractList from receiving a null list.
                if (signResult != null && signResult.getData() != null) {
                    view.showContractList(signResult.getData());
                }
            }

            @Override
            public void fail(ContractListResult signResult) {

            }

            @Override
            public void exception() {

            }
        });
    }
}
