/*
 * Callback through which the cash-back presenter delivers the loaded order to the form screen.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order_cashBack;

import com.selnerel.jiabasha.model.data_models.OrderVo;

public interface OrderCashBackView {
  void getCashBackData(OrderVo orderVo);
}
