/*
 * Describes one store category by its id, owning store id, display name and a selection flag, all
 * set together by the single constructor.
 */
package com.selnerel.jiabasha.model.data_models;

public class StoreCategoryVo {

    String scate_id;
    String store_id;
    String scate_name;
    /**
     * The only field that is not an identifier or a name; setSelected changes it in place, so a
     * list of these objects can mark which entry is chosen.
     */
    boolean isSelected;

    /**
     * Declaring this constructor removes the default one, so every instance must be built with all
     * four values.
     */
    public StoreCategoryVo(String scate_id, String store_id, String scate_name, boolean isSelected) {
        this.scate_id = scate_id;
        this.store_id = store_id;
        this.scate_name = scate_name;
        this.isSelected = isSelected;
    }

    public String getScate_name() {
        return scate_name;
    }

    public void setScate_name(String scate_name) {
        this.scate_name = scate_name;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getScate_id() {
        return scate_id;
    }

    public void setScate_id(String scate_id) {
        this.scate_id = scate_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
