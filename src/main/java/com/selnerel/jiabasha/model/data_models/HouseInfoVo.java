package com.selnerel.jiabasha.model.data_models;

/**
 * The house of the user (user/house/info/get): community (cell), area and rooms.
 */
public class HouseInfoVo {
    private String cell;
    private String house_area;
    private HouseParts house_info;

    public String getCell() {
        return cell;
    }

    public String getHouse_area() {
        return house_area;
    }

    public HouseParts getHouse_info() {
        return house_info;
    }
}
