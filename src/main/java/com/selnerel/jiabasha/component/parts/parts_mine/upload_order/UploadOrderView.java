/*
 * Callbacks the presenter uses to hand pictures, uploaded files, store lists, order details and
 * commit success back to the screen.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.upload_order;

import com.selnerel.jiabasha.model.data_models.OrderVo;
import com.selnerel.jiabasha.model.data_models.UploadFileVo;

import java.io.File;
import java.util.Map;

/**
 * 上传订单的View
 */

public interface UploadOrderView {
    void addPic(File file);

    void addlist(UploadFileVo data);

    void commitSuccess();

    void addStoreList(Map<String, String> data);

    void getOrderData(OrderVo data);
}
