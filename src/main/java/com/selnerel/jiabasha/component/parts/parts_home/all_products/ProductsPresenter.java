/*
 * Contract for requesting one page of store products by category.
 */
package com.selnerel.jiabasha.component.parts.parts_home.all_products;

/**
 * @Page:全部产品
 */
public interface ProductsPresenter {
    void doGetProductsData(String store_id, String scate_ids, String page, String size);
}
