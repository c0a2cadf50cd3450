/*
 * Holds one expo's id, city, name and time strings in private fields that are read through
 * getters.
 */
package com.selnerel.jiabasha.model.data_models;

public class ExpoVo {

    private String expo_id;
    private String city_id;
    private String expo_name;
    private String start_time;
    private String stop_time;
    /**
     * Only the two date fields have setters; the other five can be assigned only inside this class
     * or by reflection, and read as null until then.
     */
    private String expo_start_date;
    private String expo_stop_date;

    public String getExpo_id() {
        return expo_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getExpo_name() {
        return expo_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStop_time() {
        return stop_time;
    }

    public String getExpo_start_date() {
        return expo_start_date;
    }

    public void setExpo_start_date(String expo_start_date) {
        this.expo_start_date = expo_start_date;
    }

    public String getExpo_stop_date() {
        return expo_stop_date;
    }

    public void setExpo_stop_date(String expo_stop_date) {
        this.expo_stop_date = expo_stop_date;
    }

}
