/*
 * Loads the help list for one category id through RequestManager, reports it to the activity, and
 * opens question details by id. The activity serves as both the context and the HelpRelatedView.
 * doGetData returns without a result; the outcome arrives through getDataSucceed or getDataFailed.
 * callService has an empty body, so calling it does nothing.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.help_related;

import android.content.Intent;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.parts.parts_mine.question_detail.QuestionDetailActivity;
import com.selnerel.jiabasha.model.data_result.HelpListResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:帮助中心的逻辑处理类
 */

public class HelpRelatedPresenterIpml implements HelpRelatedPresenter {
    private BaseActivity mContext;

    private HelpRelatedView helpRelatedView;

    /**
     * The activity fills both fields, so it must extend BaseActivity and implement
     * HelpRelatedView.
     */
    public HelpRelatedPresenterIpml(HelpRelatedActivity activity) {
        this.mContext = activity;
        this.helpRelatedView = activity;
    }

    @Override
    public void goToQuestionDetailActivity(String id) {
        // The id goes under HELP_DETAIL, the same key the help center presenter uses for question
        // details.
        mContext.startActivity(new Intent(mContext, QuestionDetailActivity.class).putExtra("HELP_DETAIL", id));
    }

    @Override
    public void doGetData(String id) {
        doGetHelpData(id);
    }

    @Override
    public void callService() {

    }

    /**
     * 帮助列表
     */
    private void doGetHelpData(String id) {
        Map<String, Object> map = new HashMap<>();
        // The id is sent as category_id. A null id is stored as a null map value, which HashMap
        // allows.
        map.put("category_id", id);
        RequestManager.getInstance().doGetHelpData(mContext, map, new RequestCallback<HelpListResult>() {
            @Override
            public void success(HelpListResult result) {
                // Null data on success notifies neither callback. Exceptions below are
                // reported as failures.
                if (result.getData() != null) {
                    helpRelatedView.getDataSucceed(result);
                }
            }

            @Override
            public void fail(HelpListResult result) {
                helpRelatedView.getDataFailed();
            }

            @Override
            public void exception() {
                helpRelatedView.getDataFailed();
            }
        });
    }
}
