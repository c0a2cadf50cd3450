/*
 * Carries one page of appointment records: data holds a Data object with total, size and page
 * counters plus the list of ExhibitionAppointmentVo entries. Neither class has setters, so the
 * values are read-only through this API.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.ExhibitionAppointmentVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.List;

/**
 * 展会预约信息列表
 */
public class ExhibitionAppointListResult extends BaseResult {

    /**
     * 展会列表数据
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        /**
         * 总记录数，前端根据它计算页数
         */
        int total;
        /**
         * 每页多少条记录
         */
        int size;
        /**
         * 当前第几页
         */
        int page;

        /**
         * 展会列表数据
         */
        List<ExhibitionAppointmentVo> data;

        /**
         * Page count is the ceiling of total over size; for example, total 45 at size 10 gives 5
         * pages. Guard against size 0 before dividing.
         */
        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public int getPage() {
            return page;
        }

        public List<ExhibitionAppointmentVo> getData() {
            return data;
        }
    }
}
