package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.List;

/**
 * Cases of a designer team (mall/team/example).
 */
public class DesignerCaseResult extends BaseResult {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /** A case album; the fields are those of DesignerDetailResult.DataBean.AlbumBean. */
        public static class DataBean extends DesignerDetailResult.DataBean.AlbumBean {
        }
    }
}
