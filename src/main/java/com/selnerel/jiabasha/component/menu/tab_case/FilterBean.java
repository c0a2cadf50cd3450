/*
 * Holds one filter option: the text to show, whether it is selected, a sort id and a case tag id.
 * The fields are package-private, so code in the same package can read and write them without the
 * accessors.
 */
package com.selnerel.jiabasha.component.menu.tab_case;

public class FilterBean {
    String sortText;
    boolean isSelected;
    String sort_id;
    String case_tag_id;

    /**
     * No argument is checked, so the text and either id may be null.
     */
    public FilterBean(String sortText, boolean isSelected, String sort_id, String case_tag_id) {
        this.sortText = sortText;
        this.isSelected = isSelected;
        this.sort_id = sort_id;
        this.case_tag_id = case_tag_id;
    }

    public String getSort_id() {
        return sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSortText() {
        return sortText;
    }

    public void setSortText(String sortText) {
        this.sortText = sortText;
    }

    public String getCase_tag_id() {
        return case_tag_id;
    }

    public void setCase_tag_id(String case_tag_id) {
        this.case_tag_id = case_tag_id;
    }
}
