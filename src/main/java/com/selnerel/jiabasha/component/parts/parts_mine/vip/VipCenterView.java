/*
 * Callbacks the VIP presenter uses to push introduction entries and the user's VIP level to the
 * screen.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.vip;

import com.selnerel.jiabasha.model.data_models.VipIntroVo;

import java.util.List;

public interface VipCenterView {
  void setContent(List<VipIntroVo> data);

  void setVipType(VipType type);
}
