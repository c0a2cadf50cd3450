/*
 * Single trigger, with no arguments, for loading the decoration help data.
 */
package com.selnerel.jiabasha.component.parts.parts_home.decoration_help;

public interface DecorationPresenter {
    void getDecorationData();
}
