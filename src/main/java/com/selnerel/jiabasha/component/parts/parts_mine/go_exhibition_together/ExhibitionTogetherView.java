/*
 * Receives the invitation link and the ticket-claim link that ExhibitionTogetherPresenter fetches.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.go_exhibition_together;

public interface ExhibitionTogetherView {

    void getTuiUrl(String data);

    void getTicketUrl(String claim_url);
}
