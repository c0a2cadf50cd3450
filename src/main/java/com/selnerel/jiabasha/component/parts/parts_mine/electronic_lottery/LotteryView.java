/*
 * Callbacks through which the lottery screen receives a contract URL, a sign failure message or
 * shop details.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.electronic_lottery;

import com.selnerel.jiabasha.model.data_result.ShopResult;

public interface LotteryView {


    //生成合同链接成功
    public void successSign(String url);

    //生成合同链接失败
    public void failSign(String msg);

    // 获取商城信息
    public void successMallInfo(ShopResult mShopResult);
}
