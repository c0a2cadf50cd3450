/*
 * Submits an order's cash-back application and loads the order detail the cash-back form displays.
 * Both methods put their request parameters in a string-keyed map and pass it, with a callback, to
 * the shared RequestManager. Results arrive through that callback. The activity given to the
 * constructor serves as the OrderCashBackView that receives data. It is also the context for
 * requests, toasts and the success dialog, and the screen that is finished after a successful
 * submission.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order_cashBack;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.CashResult;
import com.selnerel.jiabasha.model.data_result.MyOrderDetailResult;
import com.selnerel.jiabasha.widget.dialog.CommonDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;

import java.util.HashMap;
import java.util.Map;

public class OrderCashBackPresenter {
    OrderCashBackView view;
    BaseActivity context;

    public OrderCashBackPresenter(OrderCashBackActivity context) {
        view = context;
        this.context = context;
    }

    /**
     * 申请展中返现
     */
    public void exhibitionUpdate(String orderId,String bankName
            ,String bankAddress,String bankCardId,
                                 String bankCardName,String idCard) {
        // Sends six values: the order id plus the bank name, bank address, card number, card
        // holder name and ID card number.
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("bank_name", bankName);
        map.put("bank_address", bankAddress);
        map.put("bank_card_id", bankCardId);
        map.put("bank_card_name", bankCardName);
        map.put("id_card", idCard);
        RequestManager.getInstance().exhibitionUpdate(context, map, new RequestCallback<CashResult>() {
            @Override
            public void success(CashResult cashResult) {
                if (cashResult != null) {
                    // Only a true data flag shows the confirmation dialog. A null result, or a
                    // result whose data flag is false, leaves the screen unchanged and shows no
                    // message.
                    if (cashResult.isData()) {
                        final CommonDialog dialog = new CommonDialog(context,"提交成功！审核完成后，我们会尽快返现到您的银行账户（7-10个工作日）");
                        dialog.setLeftButtonText("确定");
                        dialog.setMessageTextSize(15);
                        // The dialog's only button both dismisses the dialog and finishes the
                        // activity. The form therefore closes only after the user acknowledges the
                        // successful submission.
                        dialog.setLeftBtnListner(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                VdsAgent.onClick(this, view);
                                dialog.dismiss();
                                context.finish();
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                        dialog.show();
                    }
                }
            }

            @Override
            public void fail(CashResult result) {
                // A rejection reported by the server shows the result's error text. exception()
                // handles transport failures with a fixed retry message.
                T.showToast(context, result.getErr());
            }

            @Override
            public void exception() {
                T.showToast(context, "网络异常，请稍后重试");
            }
        });
    }

    /**
     * 请求订单详情的数据
     */
    public void doRequestDetail(String order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        // On success, a non-null result's data goes to getCashBackData; a null result is ignored.
        // This uses a different RequestManager call from the order detail presenter's lookup and
        // passes no extra flag.
        RequestManager.getInstance().doRequestDetail(context, map, new RequestCallback<MyOrderDetailResult>() {
            @Override
            public void success(MyOrderDetailResult myOrderDetailResult) {
                if (myOrderDetailResult != null) {
                    view.getCashBackData(myOrderDetailResult.getData());
                }
            }

            @Override
            public void fail(MyOrderDetailResult myOrderDetailResult) {
                T.showToast(context, myOrderDetailResult.getErr());
            }

            @Override
            public void exception() {
                T.showToast(context, "网络异常，请稍后重试");
            }
        });
    }
}
