/*
 * Holds one help entry: its id, city, category and title, each with a getter and setter.
 */
package com.selnerel.jiabasha.model.data_models;

public class HelpListVo {

    /**
     * content_id : 100061
     * city_id : 1
     * category_id : 10000
     * content_title : 纯玩四日游价格几何？
     */

    String content_id;
    /**
     * city_id is an int while the other ids are Strings, so a missing city reads 0 and the other
     * ids read null.
     */
    int city_id;
    String category_id;
    String content_title;

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getContent_title() {
        return content_title;
    }

    public void setContent_title(String content_title) {
        this.content_title = content_title;
    }
}
