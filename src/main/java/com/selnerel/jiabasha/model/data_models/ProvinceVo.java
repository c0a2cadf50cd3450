package com.selnerel.jiabasha.model.data_models;

import java.util.List;

/**
 * A province with its cities, parsed in the app from a JSON string (SelectCityDialog).
 */
public class ProvinceVo {
    private String name;
    private List<CityVo> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityVo> getCity() {
        return city;
    }

    public void setCity(List<CityVo> city) {
        this.city = city;
    }
}
