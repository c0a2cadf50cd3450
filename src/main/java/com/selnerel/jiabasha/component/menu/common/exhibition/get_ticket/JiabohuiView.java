/*
 * Callbacks JIabohuiPresenter uses to hand page URLs to its view.
 */
package com.selnerel.jiabasha.component.menu.common.exhibition.get_ticket;

public interface JiabohuiView {

    void getTicket(String uri);

    void getLuDan(String uri);

}
