package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.CaseVo;
import com.selnerel.jiabasha.model.data_models.RoomVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Cases of common/search/example and mall/example/list: a page of cases plus the filter options
 * (tag_map: style id to label; attr_map: house-type groups, sorted by key).
 */
public class CaseResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int total;
        private List<CaseVo> data;
        private Map<String, String> tag_map;
        private TreeMap<String, ArrayList<RoomVo>> attr_map;

        public int getTotal() {
            return total;
        }

        public List<CaseVo> getData() {
            return data;
        }

        public Map<String, String> getTag_map() {
            return tag_map;
        }

        public TreeMap<String, ArrayList<RoomVo>> getAttr_map() {
            return attr_map;
        }
    }
}
