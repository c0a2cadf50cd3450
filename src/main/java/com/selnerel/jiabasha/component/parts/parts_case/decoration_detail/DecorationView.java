/*
 * Callbacks the presenter uses to deliver album data or its failure, and the follow state after
 * status, create or cancel requests.
 */
package com.selnerel.jiabasha.component.parts.parts_case.decoration_detail;

import com.selnerel.jiabasha.model.data_models.FollowVo;
import com.selnerel.jiabasha.model.data_result.DecorationResult;

public interface DecorationView {
    void getDataFailed();
    void getDataSucceed(DecorationResult result);

	 void getFollowStatus(FollowVo t);
	 void createFollow(FollowVo t);
    void cancelFollow(FollowVo t);
}
