/*
 * Loads help category data through RequestManager, passes the outcome to the activity, and starts
 * the related-help and question-detail activities with ids in intent extras. The same activity is
 * both the context and the HelpCenterView. doGetHelpData only hands off to the private request
 * method. The view learns the result later through getHelpDataSuccess or getHelpDataFail, not
 * through a return value.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.help_center;

import android.content.Intent;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.parts.parts_mine.help_related.HelpRelatedActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.question_detail.QuestionDetailActivity;
import com.selnerel.jiabasha.model.data_result.HelpCategoryResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;

/**
 * Description:帮助中心逻辑处理类
 */

public class HelpCenterPresenterIpml implements HelpCenterPresenter {
    private BaseActivity mContext;

    private HelpCenterView helpCenterView;


    /**
     * One activity fills both fields, so it must extend BaseActivity and implement HelpCenterView.
     */
    public HelpCenterPresenterIpml(HelpCenterActivity context){
        this.mContext = context;
        this.helpCenterView = context;
    }


    @Override
    public void doGetHelpData() {
        doGetDecorationData();
    }

    @Override
    public void goToHelpRelatedActivity(String title,String id) {
        // The title goes under HELP_BUNDLE and the id under HELP_LIST_CATEGORY, so the receiving
        // activity has to read those same keys.
        mContext.startActivity(new Intent(mContext , HelpRelatedActivity.class).putExtra("HELP_BUNDLE" , title)
                .putExtra("HELP_LIST_CATEGORY" , id));
    }

    @Override
    public void goToQuestionDetailActivity(String content_id) {
        mContext.startActivity(new Intent(mContext , QuestionDetailActivity.class)
                .putExtra("HELP_DETAIL" , content_id));
    }


    private void doGetDecorationData() {
        // No request parameters are sent here: the map argument is null.
        RequestManager.getInstance().doGetDecorationData(mContext, null, new RequestCallback<HelpCategoryResult>() {
            @Override
            public void success(HelpCategoryResult result) {
                // When data is null, neither getHelpDataSuccess nor getHelpDataFail is called, so
                // the view hears nothing for that request.
                if (result.getData() != null) {
                    helpCenterView.getHelpDataSuccess(result);
                }
            }

            @Override
            public void fail(HelpCategoryResult result) {
               helpCenterView.getHelpDataFail();
            }

            // A failure is reported to the view when the request throws.
            @Override
            public void exception() {
                helpCenterView.getHelpDataFail();
            }
        });
    }
}
