/*
 * Declares the actions a group-shop detail screen asks of its presenter: load ad and product data,
 * show a dialog, and open related screens.
 */
package com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail;

public interface ShopDetailPresenter {
  void doAdData();

  void doShopDetailData(String productId);

  void showShopDialog();

  void goToCompanyDetailActivity(int canPick, String companyId);

  void goToCouponDetailActivity(String ownerType);

  void goToMineGroupActivity(String productId);

  void goToFreeCheckHouseActivity(String productId);
}
