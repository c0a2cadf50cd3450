/*
 * Callbacks the presenter uses to hand picture files, upload results and loaded evaluation details
 * back to the screen, and to start its submit.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order_evaluate;

import com.selnerel.jiabasha.model.data_models.UploadFileVo;
import com.selnerel.jiabasha.model.data_result.CommentDetailResult;

import java.io.File;

public interface OrderEvaluateView {

    void evaluateCommit();

    void addPic(File file);

    void addlist(UploadFileVo data);

    void getOrderDetail(CommentDetailResult commentDetailResult);
}
