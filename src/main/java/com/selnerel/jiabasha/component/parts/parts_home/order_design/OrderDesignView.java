/*
 * Lets the presenter move the order form on to its second step.
 */
package com.selnerel.jiabasha.component.parts.parts_home.order_design;

public interface OrderDesignView {
    void showNextStep();
}
