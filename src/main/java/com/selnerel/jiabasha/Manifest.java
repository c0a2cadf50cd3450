/*
 * Exposes the app's declared permission name as a string constant.
 */
package com.selnerel.jiabasha;

public final class Manifest {
 public static final class permission {
  public static final String jiabasha = "getui.permission.GetuiService.com.selnerel.jiabasha";
 }
}
