/*
 * Holds mall content in one HomeMallData: three MallVo lists (banner, navigation_entry, vipprice)
 * and two AppThemeTopicRecommendVo lists (brand, shopping_guide). Both classes expose getters
 * only, so no code shown here assigns these fields.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.AppThemeTopicRecommendVo;
import com.selnerel.jiabasha.model.data_models.MallVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.List;

public class HomeMallResult extends BaseResult {

    private HomeMallData data;

    public HomeMallData getData() {
        return data;
    }

    /**
     * Inner class with package-private lists; each getter returns the list reference or null.
     */
    public class HomeMallData {

        List<MallVo> banner;// 广告数据
        List<MallVo> navigation_entry;// 菜单数据
        List<MallVo> vipprice;//限时特惠
        List<AppThemeTopicRecommendVo> brand;// 品牌
        List<AppThemeTopicRecommendVo> shopping_guide;// 购物指导

        public List<MallVo> getBanner() {
            return banner;
        }

        public List<MallVo> getNavigation_entry() {
            return navigation_entry;
        }

        public List<MallVo> getVipprice() {
            return vipprice;
        }

        public List<AppThemeTopicRecommendVo> getBrand() {
            return brand;
        }

        public List<AppThemeTopicRecommendVo> getShopping_guide() {
            return shopping_guide;
        }
    }


}
