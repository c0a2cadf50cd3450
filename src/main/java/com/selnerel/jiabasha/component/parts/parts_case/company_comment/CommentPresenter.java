/*
 * Declares the comment screen's two actions: fetching one comment by id and opening free booking.
 */
package com.selnerel.jiabasha.component.parts.parts_case.company_comment;

public interface CommentPresenter {
    void doGetCommentData(String id);


    void goToFreeCheckHouseActivity(String id);
}
