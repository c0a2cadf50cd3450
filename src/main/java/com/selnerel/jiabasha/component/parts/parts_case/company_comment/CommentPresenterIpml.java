/*
 * Fetches one comment's detail by remark id and reports it to the activity, which serves as both
 * the context and the CommentView. Booking checks only the login state, unlike the branch
 * presenter, which also requires a stored phone.
 */
package com.selnerel.jiabasha.component.parts.parts_case.company_comment;

import android.content.Intent;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.parts.parts_case.free_check_house.FreeCheckHouseActivity;
import com.selnerel.jiabasha.model.data_result.CommentDetailResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class CommentPresenterIpml implements CommentPresenter {

    private CommentView commentView;
    private BaseActivity mContext;
    private String HttP_tag = "getComment";


    /**
     * One activity fills both fields, so it must be both a CommentView and a BaseActivity.
     */
    public CommentPresenterIpml(CommentActivity commentActivity) {
        this.commentView = commentActivity;
        this.mContext = commentActivity;
    }

    @Override
    public void goToFreeCheckHouseActivity(String id) {
        // Logged-in users go straight to FreeCheckHouseActivity with type 3, the id and a fixed
        // title; other users go to phone login with from=free.
        if (UserInfoPreference.getIntence().isLogin()){
            mContext.startActivity(new Intent(mContext, FreeCheckHouseActivity.class)
                    .putExtra("FREE_TYPE", 3)
                    .putExtra("FREE_CHECK_ID", id)
                    .putExtra("FREE_CHECK_TITLE","免费预约"));

        }else{
            mContext.startActivity(new Intent(mContext, LoginByPhoneActivity.class).putExtra("from","free"));
        }
    }

    @Override
    public void doGetCommentData(String id) {
        getDpDetail(id);
    }


    public void getDpDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        // The argument is sent as remark_id, so callers must pass a comment id, not a store id.
        params.put("remark_id", id);
        RequestManager.getInstance().getDpDetail(mContext,
                params, true, new RequestCallback<CommentDetailResult>() {

                    @Override
                    public void success(CommentDetailResult result) {
                        // A success with null data calls neither view method, so the screen hears
                        // nothing and keeps its current state.
                        if (null != result.getData()){
                            commentView.getCommentDataSucceed(result);
                        }
                    }

                    @Override
                    public void fail(CommentDetailResult result) {
                        // Only fail reaches getCommentFail.
                        commentView.getCommentFail();
                    }

                    @Override
                    public void exception() {
                        // A network exception shows a toast and never calls the view, so the view
                        // must not wait for a callback in this case.
                        T.showToast(mContext,R.string.common_tos_netErr);
                    }
                });
    }
}
