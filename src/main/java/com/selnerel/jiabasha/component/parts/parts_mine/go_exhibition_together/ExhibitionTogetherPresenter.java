/*
 * Requests two links for the exhibition-together screen, each keyed by the stored city id, and
 * hands them to the activity acting as ExhibitionTogetherView. doRequestForLaotuixin passes the
 * returned data to getTuiUrl. getTicket passes the claim URL to getTicketUrl. Network exceptions
 * are silent in both requests.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.go_exhibition_together;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.AppClaimCatalogueResult;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class ExhibitionTogetherPresenter {

  /**
   * Holds the same activity object as context; the constructor needs the activity to implement
   * ExhibitionTogetherView.
   */
  ExhibitionTogetherView view;
  ExhibitionTogetherActivity context;

  public ExhibitionTogetherPresenter(ExhibitionTogetherActivity context) {
    this.context = context;
    this.view = context;
  }

  public void doRequestForLaotuixin() {
    Map<String, Object> map = new HashMap<>();
    map.put("city_id", UserInfoPreference.getCityId());
    RequestManager.getInstance()
        .doRequestForLaotuixin(context, map, new RequestCallback<CodeResult>() {

          @Override public void success(CodeResult codeResult) {
            view.getTuiUrl(codeResult.getData());
          }

          @Override public void fail(CodeResult codeResult) {
            // Only this server error code produces a toast, which tells the user to claim a ticket
            // before inviting friends; any other failure is silent.
            if (codeResult.getErr().equals("err.laotuixin.error")) {
              T.showToast(context, "请先索票，再邀请好友");
            }
          }

          @Override public void exception() {

          }
        });
  }

  public void getTicket() {
    Map<String, Object> map = new HashMap<>();
    map.put("city_id", UserInfoPreference.getCityId());
    RequestManager.getInstance().getTicket(context, map, new RequestCallback<AppClaimCatalogueResult>() {

      @Override public void success(AppClaimCatalogueResult appClaimCatalogueResult) {
        // This expects a successful response to carry data that holds a claim URL.
        view.getTicketUrl(appClaimCatalogueResult.getData().getClaim_url());
      }

      @Override public void fail(AppClaimCatalogueResult appClaimCatalogueResult) {
        // Every failure shows the same fixed message, whatever error the server returned.
        T.showToast(context, "获取索票页失败");
      }

      @Override public void exception() {

      }
    });
  }
}
