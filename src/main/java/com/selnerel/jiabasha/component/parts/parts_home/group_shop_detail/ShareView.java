/*
 * Callbacks that the share dialog calls, one per share button, after it has dismissed itself.
 */
package com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail;

public interface ShareView {
  void shareToFriendCilcle();

  void shareToWeChat();

  void shareToCopyLink();

  void shareToQqFriend();

  void shareToQqZone();

  void shareToSina();
}
