/*
 * Callbacks through which ChoseShopPresenter hands the built-up shop list to the screen or reports
 * a response with no data.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.upload_order.chose_shop;

import com.selnerel.jiabasha.model.data_models.ShopAppointmentVo;

import java.util.List;

public interface ChoseShopView {
  void getShopData(List<ShopAppointmentVo> shopList);

  void getNoData();
}
