package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.selnerel.jiabasha.model.data_models.AppThemeTopicRecommendVo;
import com.selnerel.jiabasha.model.data_models.CollectionProductVo;

import java.util.List;

/**
 * The preference feed of the home page (common/home/preference). Each item holds one of a
 * banner, a product or a topic.
 */
public class HomePreferenceResult extends BaseResult {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private BannerBean banner;
            private ProductBean product;
            private ZhuantiBean zhuanti;

            public BannerBean getBanner() {
                return banner;
            }

            public ProductBean getProduct() {
                return product;
            }

            public ZhuantiBean getZhuanti() {
                return zhuanti;
            }

            /** An ad banner, as AdVo. */
            public static class BannerBean extends AdVo {
            }

            /** A product with its group buy, as CollectionProductVo. */
            public static class ProductBean extends CollectionProductVo {
            }

            /** A topic with its products, as AppThemeTopicRecommendVo. */
            public static class ZhuantiBean extends AppThemeTopicRecommendVo {
            }
        }
    }
}
