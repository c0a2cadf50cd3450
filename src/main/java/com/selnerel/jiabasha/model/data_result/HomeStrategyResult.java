/*
 * Holds four BannnerVo lists under one Result: banner, knowledge, classroom and strategy. All four
 * share one element type, so a list can be passed to any setter without conversion, and nothing
 * here stops an item from appearing in more than one list.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.BannnerVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.List;

public class HomeStrategyResult extends BaseResult {

    Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    /**
     * Inner class; its lists are package-private, null until set, and returned without copying.
     */
    public class Result {

        List<BannnerVo> banner;
        List<BannnerVo> knowledge;// 装修知识
        List<BannnerVo> classroom;//装修课堂
        List<BannnerVo> strategy;

        public List<BannnerVo> getBanner() {
            return banner;
        }

        public void setBanner(List<BannnerVo> banner) {
            this.banner = banner;
        }

        public List<BannnerVo> getClassroom() {
            return classroom;
        }

        public void setClassroom(List<BannnerVo> classroom) {
            this.classroom = classroom;
        }

        public List<BannnerVo> getKnowledge() {
            return knowledge;
        }

        public void setKnowledge(List<BannnerVo> knowledge) {
            this.knowledge = knowledge;
        }

        public List<BannnerVo> getStrategy() {
            return strategy;
        }

        public void setStrategy(List<BannnerVo> strategy) {
            this.strategy = strategy;
        }
    }
}
