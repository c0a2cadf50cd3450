/*
 * Actions for a help list: load it by id, open question details, and call service.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.help_related;

/**
 * Description:帮助中心
 */

public interface HelpRelatedPresenter {
    void goToQuestionDetailActivity(String id);

    void doGetData(String id);

    void callService();
}
