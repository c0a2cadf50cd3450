package com.selnerel.jiabasha.model.data_result;

/**
 * Reply of user/order/dp/update; it reads like OrderDpResult.
 */
public class OrderDpUpdateResult extends OrderDpResult {
}
