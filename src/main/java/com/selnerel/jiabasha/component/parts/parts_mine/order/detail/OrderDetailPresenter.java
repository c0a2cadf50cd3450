/*
 * Fetches one order's detail from the server and hands the result to the screen that created this
 * presenter. The constructor keeps the same activity in two roles. As an OrderDetailView it
 * receives the data. As a BaseActivity it is the request context and the target for toasts.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order.detail;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.MyOrderDetailResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailPresenter {
  OrderDetailView orderDetailView;
  BaseActivity context;
  public OrderDetailPresenter(OrderDetailActivity orderDetailActivity) {
    orderDetailView=orderDetailActivity;
    context=orderDetailActivity;
  }
  /**
   * 请求订单详情的数据
   */
  public void doRequestDetail(String order_id, int type) {
    Map<String, Object> map = new HashMap<>();
    map.put("order_id", order_id);
    // The request parameters hold only order_id. On success, a non-null result's data is passed to
    // setData; a null result is ignored without any message.
    RequestManager.getInstance().getOrderExpoDetail(context, map, true, new RequestCallback<MyOrderDetailResult>() {
      @Override
      public void success(MyOrderDetailResult myOrderDetailResult) {
        if(myOrderDetailResult!=null){
          orderDetailView.setData(myOrderDetailResult.getData());
        }
      }

      @Override
      public void fail(MyOrderDetailResult myOrderDetailResult) {
        // A failure reported by the server shows the result's error text. exception() covers
        // network errors with a fixed message.
        T.showToast(context,myOrderDetailResult.getErr());
      }

      @Override
      public void exception() {
        T.showToast(context,"网络请求失败");
      }
    });
  }
}
