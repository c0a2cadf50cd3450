/*
 * Callbacks through which question detail loading reports its result or a failure.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.question_detail;

public interface QuestionView {
    void getQuestionDataSucceed(HelpDetailResult result);

    void getQuestionDataFailed();
}
