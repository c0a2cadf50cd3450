/*
 * Loads a question's details by content id through RequestManager and hands the HelpDetailResult
 * to a QuestionDetailActivity, which serves as both the context and the QuestionView.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.question_detail;

import com.selnerel.jiabasha.common.RequestManager;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.HashMap;
import java.util.Map;

public class QuestionPresenterIpml implements QuestionPresenter {
    private BaseActivity mContext;
    private QuestionView questionView;
    private String HttP_tag = "getQuestionDetail";

    public QuestionPresenterIpml(QuestionDetailActivity activity) {
        mContext = activity;
        questionView=activity;
    }

    @Override
    public void doGetQuestionData(String content_id) {

        doGetQuestionDetail(content_id);
    }

    private void doGetQuestionDetail(String content_id) {
        Map<String, Object> map=new HashMap<>();
        map.put("content_id",content_id);
        RequestManager.getInstance().doGetQuestionDetail(mContext, map, new RequestCallback<HelpDetailResult>() {
            @Override
            public void success(HelpDetailResult result) {
                // A success with null data calls neither view method, so the screen gets no
                // success or failure signal.
                if (result.getData() != null){
                  questionView.getQuestionDataSucceed(result);
                }
            }

            @Override
            public void fail(HelpDetailResult result) {
                // A server failure and a transport exception both end in getQuestionDataFailed, so
                // the view cannot tell them apart.
                questionView.getQuestionDataFailed();
            }

            @Override
            public void exception() {
                questionView.getQuestionDataFailed();
            }
        });

    }
}
