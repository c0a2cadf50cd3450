/*
 * Carries one page of OrderVo records inside Data, together with total, size and page counters;
 * both classes are read-only through their getters.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.OrderVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.List;

public class MyOrderListResult extends BaseResult {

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
        List<OrderVo> data;

        /**
         * Page count is the ceiling of total over size; for example, 23 records at 10 per page
         * gives 3 pages. Guard against size 0 before dividing.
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

        public List<OrderVo> getData() {
            return data;
        }
    }
}
