/*
 * Callback through which the order detail presenter delivers the loaded order to the screen.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order.detail;

import com.selnerel.jiabasha.model.data_models.OrderVo;

public interface OrderDetailView {
  void setData(OrderVo orderVo);
}
