/*
 * Callbacks MineGroupPresenerIpml uses to report code sending and checking, product detail loading
 * and reserveMallStore success. Two of them carry response strings for refreshBitmapCode and
 * requestOverThree.
 */
package com.selnerel.jiabasha.component.parts.parts_home.fight_groups;

import com.selnerel.jiabasha.model.data_result.ShopDetailResult;

public interface MineGroupView {
    void getCodeSucceed();

    void getCodeFailed();

    void checkCodeSucceed();

    void checkCodeFail();

    void getGroupDataSucceed(ShopDetailResult data);

    void getGroupDataFailed();

    void getFightGroupSucceed();

    void refreshBitmapCode(String data);

    void requestOverThree(String data);
}
