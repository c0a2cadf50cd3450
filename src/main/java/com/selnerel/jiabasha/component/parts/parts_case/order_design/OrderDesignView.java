/*
 * Callbacks the presenter makes on the order-design screen: album data received, failure, pictures
 * to load, or no pictures to show.
 */
package com.selnerel.jiabasha.component.parts.parts_case.order_design;

import com.selnerel.jiabasha.model.data_models.PicVo;
import com.selnerel.jiabasha.model.data_result.ChildResult;

import java.util.List;

public interface OrderDesignView {
    void getAlbumData(ChildResult childResult);//获得样板间相册数据

    void getDataFailed();

    void loadAlbum(List<PicVo> pics);

    void setBannerGone();

    void doOrderSuccess();//订阅成功
}
