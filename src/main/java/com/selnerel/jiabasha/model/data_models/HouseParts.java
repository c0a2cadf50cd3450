package com.selnerel.jiabasha.model.data_models;

/**
 * The room counts of a house as the user picks them: bedrooms (loculus), living rooms (office),
 * kitchens and toilets. Sent as house_info by user/house/info/save.
 */
public class HouseParts {
    private String loculus;
    private String office;
    private String kitchen;
    private String toilet;

    public HouseParts(String loculus, String office, String kitchen, String toilet) {
        this.loculus = loculus;
        this.office = office;
        this.kitchen = kitchen;
        this.toilet = toilet;
    }

    public String getLoculus() {
        return loculus;
    }

    public String getOffice() {
        return office;
    }

    public String getKitchen() {
        return kitchen;
    }

    public String getToilet() {
        return toilet;
    }
}
