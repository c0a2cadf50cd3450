/*
 * A read-only holder whose id and name are filled only by response parsing, since it has no
 * constructor arguments and no setters.
 */
package com.selnerel.jiabasha.model.data_models;

/**
 * A help center category (common/help/category).
 */
public class HelpCategoryVo {
    private String category_id;
    private String category_name;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }
}
