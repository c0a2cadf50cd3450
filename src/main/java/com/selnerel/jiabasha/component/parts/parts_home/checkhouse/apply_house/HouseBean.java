/*
 * Holds a display name and a chosen flag for one selectable option. Both values can be changed
 * after construction through the setters.
 */
package com.selnerel.jiabasha.component.parts.parts_home.checkhouse.apply_house;

public class HouseBean {
    String houseName;
    boolean isChoice;

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public HouseBean(String houseName, boolean choice) {
        isChoice = choice;
        this.houseName = houseName;
    }
}
