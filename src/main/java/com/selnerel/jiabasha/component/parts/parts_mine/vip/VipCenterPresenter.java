/*
 * Drives the VIP centre screen for a VipCenterActivity that is also its VipCenterView. getVipType
 * maps the stored user level to a VipType. getDatas fetches VIP introduction entries through
 * RequestManager, passes them to the view on success, and shows a toast on failure or exception.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.vip;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.VipIntroResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class VipCenterPresenter {

  VipCenterView view;
  BaseActivity context;

  public VipCenterPresenter(VipCenterActivity context) {
    view = context;
    this.context = context;
  }

  /**
   * 获取当前会员的等级
   */
  public void getVipType() {
    // The levels "gold", "old" and "vip" map to GOLD, OLD and VIP, and any other value falls
    // through to NEW. The stored level is read again for each comparison.
    if (UserInfoPreference.getIntence().getUserLevel().equals("gold")) {
      view.setVipType(VipType.GOLD);
    } else if (UserInfoPreference.getIntence().getUserLevel().equals("old")) {
      view.setVipType(VipType.OLD);
    } else if (UserInfoPreference.getIntence().getUserLevel().equals("vip")) {
      view.setVipType(VipType.VIP);

    } else {
      view.setVipType(VipType.NEW);
    }
  }

  /**
   * 获取接口数据
   */
  public void getDatas() {
    // The query map is sent with no entries.
    Map<String, Object> queryMap = new HashMap<>();
    RequestManager.getInstance().getDatas(context, queryMap, new RequestCallback<VipIntroResult>() {
      @Override public void success(VipIntroResult result) {
        // The content is pushed only when data is present. A null result or null data leaves the
        // view's current content unchanged.
        if (result != null && result.getData() != null && result.getData() != null) {
          view.setContent(result.getData());
        }
      }

      @Override public void fail(VipIntroResult result) {
        // The server's error text is shown as a toast. Exceptions show a generic network error toast.
        T.showToast(context, result.getErr());
      }

      @Override public void exception() {
        T.showToast(context, "网络异常，请稍后重试");
      }
    });
  }


}
