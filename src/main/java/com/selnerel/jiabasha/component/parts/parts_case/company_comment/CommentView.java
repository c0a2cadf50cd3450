/*
 * Callbacks from the comment presenter: a success that carries non-null detail data, or a failure
 * with no payload.
 */
package com.selnerel.jiabasha.component.parts.parts_case.company_comment;

import com.selnerel.jiabasha.model.data_result.CommentDetailResult;

public interface CommentView {
    void getCommentDataSucceed(CommentDetailResult response);

    void getCommentFail();
}
