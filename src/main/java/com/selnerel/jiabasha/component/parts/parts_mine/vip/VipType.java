/*
 * Lists the four VIP levels, each with the display label shown for it.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.vip;

public enum VipType {
  NEW("新会员"), OLD("老会员"), VIP("vip会员"), GOLD("金卡会员");
  VipType(String content) {
    this.content = content;
  }

  /**
   * Set once by the constructor and read through getContent.
   */
  String content;

  public String getContent() {
    return content;
  }
}
