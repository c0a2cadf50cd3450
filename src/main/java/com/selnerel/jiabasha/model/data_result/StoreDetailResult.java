package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.DecorationVo;

import java.util.List;

/**
 * A store as mall/store/detail returns it for the merchant page: the fields of ShopResult.Data
 * plus the store's designer teams.
 */
public class StoreDetailResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends ShopResult.Data {
        private List<DesignerTeamBean> designer_team;

        /** ShopResult.Data is an inner class, so its constructor needs an enclosing ShopResult. */
        public DataBean() {
            new ShopResult().super();
        }

        public List<DesignerTeamBean> getDesigner_team() {
            return designer_team;
        }

        /** A designer team; the fields are those of DecorationVo.DesignerTeamBean. */
        public static class DesignerTeamBean extends DecorationVo.DesignerTeamBean {
        }
    }
}
