/*
 * Callbacks a user-info screen implements to receive the nickname, phone number, portrait and a
 * boolean name-type flag.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.user_info;

public interface UserInfoView {

  void setUserNickName(String mUserNickName);

  void setUserPhone(String mPhoneNumber);

  void getUserNameType(boolean isChinese);

  void setUserPortrait(String avatar);
}
