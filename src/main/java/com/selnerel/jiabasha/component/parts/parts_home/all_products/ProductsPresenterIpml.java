/*
 * Loads one page of store products for ProductsActivity. doGetProductsData forwards to
 * doRequestProductData, which packs the four string arguments into a parameter map and hands it to
 * the shared RequestManager. The asynchronous result is then routed back to the activity through
 * ProductsView.
 */
package com.selnerel.jiabasha.component.parts.parts_home.all_products;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.AllCaseResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.component.msg.T;

import java.util.HashMap;
import java.util.Map;

public class ProductsPresenterIpml implements ProductsPresenter{

    private String HttP_tag = "getProduct";

    private ProductsView productsView;

    private BaseActivity mContext;

    /**
     * The activity has to be both a ProductsView and a BaseActivity, because it serves as the
     * callback target and also as the request and toast context.
     */
    public ProductsPresenterIpml(ProductsActivity productsActivity){
        this.productsView = productsActivity;
        this.mContext = productsActivity;
    }

    @Override
    public void doGetProductsData(String store_id, String scate_ids, String page, String size) {
        doRequestProductData(store_id,scate_ids,page,size);
    }


    public void doRequestProductData(String store_id, String scate_ids, String page, String size) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_id",store_id);
        map.put("scate_ids",scate_ids);
        map.put("page",page);
        map.put("size",size);

        RequestManager.getInstance().getMallProductStoreCategory(mContext, map, false, new RequestCallback<AllCaseResult>() {
            @Override
            public void success(AllCaseResult allCaseResult) {
                productsView.getProductsSucceed(allCaseResult);
                L.e("result="+allCaseResult);
            }

            @Override
            public void fail(AllCaseResult allCaseResult) {
                productsView.getProductsFailed();
            }

            // A network exception reports failure just as fail does, and also shows the common
            // network-error toast.
            @Override
            public void exception() {
                productsView.getProductsFailed();
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }
}
