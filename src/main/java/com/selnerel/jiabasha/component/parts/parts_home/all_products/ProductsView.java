/*
 * Callbacks the products screen receives when its request succeeds or fails.
 */
package com.selnerel.jiabasha.component.parts.parts_home.all_products;

import com.selnerel.jiabasha.model.data_result.AllCaseResult;

public interface ProductsView {

    void getProductsSucceed(AllCaseResult t);
    void getProductsFailed();
}
