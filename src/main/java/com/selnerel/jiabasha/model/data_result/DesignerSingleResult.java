package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.List;

/**
 * Designers of a designer team (mall/team/designer).
 */
public class DesignerSingleResult extends BaseResult {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /** A designer; the fields are those of DesignerDetailResult.DataBean.DesignerBean. */
        public static class DataBean extends DesignerDetailResult.DataBean.DesignerBean {
        }
    }
}
