/*
 * Actions for the help center: load its data and open two follow-on activities.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.help_center;

public interface HelpCenterPresenter{
    void doGetHelpData();
    void goToHelpRelatedActivity(String title, String id);
    void goToQuestionDetailActivity(String content_id);
}
