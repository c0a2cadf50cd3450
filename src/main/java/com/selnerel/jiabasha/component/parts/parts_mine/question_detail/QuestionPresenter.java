/*
 * Presenter contract for loading one question's details by content id.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.question_detail;

public interface QuestionPresenter {
    void doGetQuestionData(String content_id);
}
