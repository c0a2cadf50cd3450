/*
 * Callbacks through which the presenter returns group list results, recommended goods, or a
 * failure.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_flat;

import com.selnerel.jiabasha.model.data_result.FlatResult;
import com.selnerel.jiabasha.model.data_result.GoodsResult;

public interface MyGroupView {
	void getGroupDataSuccess(FlatResult myGroupListResult);

	void getRecommendDataSucceed(GoodsResult modelListResult);

	void getGroupDataFail();
}
