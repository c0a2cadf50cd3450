/*
 * Callback contract the presenter uses to deliver each collection list and to report that an item
 * of a given type and position was removed.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_collection;

import com.selnerel.jiabasha.model.data_models.CollectionExampleVo;
import com.selnerel.jiabasha.model.data_models.CollectionProductVo;
import com.selnerel.jiabasha.model.data_models.CollectionThemeVo;
import com.selnerel.jiabasha.model.data_models.CompanyVo;

import java.util.List;

/**
 * 自定义View展示数据
 */
public interface MyCollectionView {

    public void getThemeData(List<CollectionThemeVo> list);

    public void getExampleData(List<CollectionExampleVo> list);

    public void getProductData(List<CollectionProductVo> list);

    public void getShopData(List<CompanyVo> list);

    /**
     * Called only after cancelCollection succeeds, with the same type and position it received.
     */
    void deleteDate(int type, int postion);
}
