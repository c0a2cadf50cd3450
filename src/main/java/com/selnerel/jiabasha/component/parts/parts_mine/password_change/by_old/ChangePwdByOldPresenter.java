/*
 * Sends the old and new passwords, each passed through Md.MD5, to RequestManager.commitNewPassword
 * and routes the reply. Success calls the view's changeSuccess; the one failure it handles, the
 * old-password error code, opens a dialog on the fragment's activity.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.password_change.by_old;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.utils.Md;
import com.selnerel.jiabasha.widget.dialog.CommonDialog;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.http.BaseResult;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.HashMap;
import java.util.Map;

public class ChangePwdByOldPresenter {
    ChangePwdByOldView view;
    /**
     * The same fragment is kept twice: as the view for callbacks, and as a BaseFragment to reach
     * its activity for the request and the dialog.
     */
    BaseFragment context;
    ChangePwdByOldPresenter(ChangePwdByOldFragment fragment){
        view = fragment;
        context = fragment;
    }
    public void commitNewPassword(String old_password, String new_password){
        Map<String,Object> map = new HashMap<>();
        map.put("old_pwd", Md.MD5(old_password));
        map.put("new_pwd",Md.MD5(new_password));
        RequestManager.getInstance().commitNewPassword(context.getActivity(), map, new RequestCallback<BaseResult>() {
            @Override
            public void success(BaseResult baseResult) {
                view.changeSuccess();
            }
            @Override
            public void fail(BaseResult baseResult) {
                // Other error codes and the exception callback produce no feedback from this
                // presenter.
                if(baseResult.getErr().equals("user.u_old_psw_error")){
                    CommonDialog oldPwdError = new CommonDialog(context.getActivity(),"您输入的旧密码不正确");
                    oldPwdError.setLeftButtonText("确定");
                    oldPwdError.show();
                }
            }

            @Override
            public void exception() {

            }
        });
    }

}
