/*
 * Groups four lists under one Result object: BannnerVo banners, ActivityVo activity entries,
 * ExampleVo examples and NavigationVo navigation entries. Each list is read and replaced through
 * its own getter and setter with no copying, and any of them may be null.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.ActivityVo;
import com.selnerel.jiabasha.model.data_models.BannnerVo;
import com.selnerel.jiabasha.model.data_models.ExampleVo;
import com.selnerel.jiabasha.model.data_models.NavigationVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.List;

public class HomeChoicenessResult extends BaseResult {

    Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    /**
     * Inner class, so a Result exists only with an enclosing HomeChoicenessResult; its fields are
     * package-private and null until set.
     */
    public class Result {

        List<BannnerVo> banner;
        List<ActivityVo> activity_entry;// 活动数据
        List<ExampleVo> example;// 案例数据
        List<NavigationVo> navigation_entry;// 导航数据

        public List<NavigationVo> getNavigation_entry() {
            return navigation_entry;
        }

        public void setNavigation_entry(List<NavigationVo> navigation_entry) {
            this.navigation_entry = navigation_entry;
        }

        /**
         * @return the activity
         */
        public List<ActivityVo> getActivity_entry() {
            return activity_entry;
        }

        /**
         * @param activity the activity to set
         */
        public void setActivity_entry(List<ActivityVo> activity) {
            // The parameter is named activity but writes the activity_entry field.
            this.activity_entry = activity;
        }

        public List<BannnerVo> getBanner() {
            return banner;
        }

        public void setBanner(List<BannnerVo> banner) {
            this.banner = banner;
        }

        /**
         * @return the example
         */
        public List<ExampleVo> getExample() {
            return example;
        }

        /**
         * @param example the example to set
         */
        public void setExample(List<ExampleVo> example) {
            this.example = example;
        }

    }
}
