/*
 * Callbacks that the choiceness presenter uses to push fetched home data into its view;
 * ChoicenessFragment implements each one.
 */
package com.selnerel.jiabasha.component.menu.tab_home.choiceness;

import android.widget.BaseAdapter;

import com.selnerel.jiabasha.model.data_models.ActivityVo;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.selnerel.jiabasha.model.data_models.CategoryVo;
import com.selnerel.jiabasha.model.data_models.NavigationVo;

import java.util.List;

public interface ChoicenessFragmentView {
    /**
     * 设置品牌案例适配器
     * @param caseAdapter
     */
    void setCaseAdapter(BaseAdapter caseAdapter);

    /**
     * The implementation maps the first four entries to fixed slots by index.
     */
    void setActivities(List<ActivityVo> newActivities);

    /**
     * 设置banner
     * @param banners
     */
    void setBanner(List<AdVo> banners);

    void showAd(List<AdVo> ad);
    /**
     * 设置好店推荐适配器
     * @param homeAdapter
     */
    void setHomeAdapter(BaseAdapter homeAdapter);

    void setCategory(List<CategoryVo> category);

    void setAd1(AdVo ad1);

    void setAd2(AdVo ad2);

    /**
     * The implementation reads indices 0 to 2 without a check, so at least three entries are
     * required.
     */
    void setNavigation(List<NavigationVo> navigationVoList);

    void setNavidationNoData();

}
