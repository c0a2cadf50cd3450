/*
 * Describes a list of exhibitions. Each Data entry has its own ids, name, dates and times, and its
 * ra_setting leads to a RaSetting that wraps an ExpoSetting holding registration dates and a
 * place. Reaching the place takes getRa_setting().getExpo_setting().getExpo_place(), and each step
 * can return null. Exhibition dates are strings while Data's registration times are longs, so the
 * two cannot be compared without converting one. All nested classes are inner, non-static classes
 * with plain getters and setters.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.List;

/**
 * 展会信息
 */
public class ExhibitionInfoResult extends BaseResult {
    /**
     * 展会数据
     */
    private List<Data> data;


    /**
     * Returns the stored list itself, null when unset.
     */
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Inner class, so a standalone instance needs an enclosing ExhibitionInfoResult. It holds the
     * registration window and place as three strings, with no parsing and no check that the stop
     * date follows the start date.
     */
    public class ExpoSetting {
        /**
         * 报名开始时间
         */
        private String expo_start_date;
        /**
         * 报名截止时间
         */
        private String expo_stop_date;
        /**
         * 报名地址
         */
        private String expo_place;

        public void setExpo_start_date(String expo_start_date) {
            this.expo_start_date = expo_start_date;
        }

        public String getExpo_start_date() {
            return expo_start_date;
        }

        public void setExpo_stop_date(String expo_stop_date) {
            this.expo_stop_date = expo_stop_date;
        }

        public String getExpo_stop_date() {
            return expo_stop_date;
        }

        public void setExpo_place(String expo_place) {
            this.expo_place = expo_place;
        }

        public String getExpo_place() {
            return expo_place;
        }

    }

    /**
     * Only wraps one ExpoSetting, adding one more nullable level to the path from Data to the
     * registration fields.
     */
    public class RaSetting {
        private ExpoSetting expo_setting;

        public void setExpo_setting(ExpoSetting expo_setting) {
            this.expo_setting = expo_setting;
        }

        public ExpoSetting getExpo_setting() {
            return expo_setting;
        }
    }

    /**
     * One exhibition entry; its int ids and type read 0 when unset, which cannot be told apart
     * from a real 0.
     */
    public class Data {
        /**
         * 展会id
         */
        private int expo_id;
        /**
         * 城市id
         */
        private int city_id;
        /**
         * 展会类型
         */
        private int expo_type;
        /**
         * 展会名称
         */
        private String expo_name;
        /**
         * 展会开始日期
         */
        private String expo_start_time;
        /**
         * 展会结束日期
         */
        private String expo_end_time;
        /**
         * 报名开始时间
         */
        private long start_time;
        /**
         * 报名结束时间
         */
        private long stop_time;
        /**
         * 现场报名截止跳转日期
         */
        private long all_stop_time;
        /**
         * Null until setRa_setting runs; guard it before calling getExpo_setting.
         */
        private RaSetting ra_setting;

        public void setExpo_id(int expo_id) {
            this.expo_id = expo_id;
        }

        public int getExpo_id() {
            return expo_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setExpo_type(int expo_type) {
            this.expo_type = expo_type;
        }

        public int getExpo_type() {
            return expo_type;
        }

        public void setExpo_name(String expo_name) {
            this.expo_name = expo_name;
        }

        public String getExpo_name() {
            return expo_name;
        }

        public void setExpo_start_time(String expo_start_time) {
            this.expo_start_time = expo_start_time;
        }

        public String getExpo_start_time() {
            return expo_start_time;
        }

        public void setExpo_end_time(String expo_end_time) {
            this.expo_end_time = expo_end_time;
        }

        public String getExpo_end_time() {
            return expo_end_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        /**
         * Returns a long held apart from ExpoSetting.expo_start_date, which is a string; nothing
         * here keeps the two consistent, and 0 means never set.
         */
        public long getStart_time() {
            return start_time;
        }

        public void setStop_time(long stop_time) {
            this.stop_time = stop_time;
        }

        public long getStop_time() {
            return stop_time;
        }

        public void setAll_stop_time(long all_stop_time) {
            this.all_stop_time = all_stop_time;
        }

        /**
         * A third long alongside start_time and stop_time; no ordering among the three is enforced
         * here.
         */
        public long getAll_stop_time() {
            return all_stop_time;
        }

        public void setRa_setting(RaSetting ra_setting) {
            this.ra_setting = ra_setting;
        }

        public RaSetting getRa_setting() {
            return ra_setting;
        }

    }
}
