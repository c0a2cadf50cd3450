/*
 * Drives a two-step design order form: first the phone is verified through a code dialog, then the
 * order is submitted. checkUserPhone skips verification when the logged-in user's stored phone
 * matches; otherwise it requests a code, which shows the code dialog. When that dialog finishes,
 * showNextStep is called on the view. commitOrder then records the form values and posts them, and
 * the success dialog's button closes the activity. The code dialog callbacks read the shared phone
 * field, so checkUserPhone or commitOrder must set it before those callbacks fire.
 */
package com.selnerel.jiabasha.component.parts.parts_home.order_design;

import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.widget.dialog.ChoiceDialog;
import com.selnerel.jiabasha.widget.dialog.CodeDialog;
import com.selnerel.jiabasha.widget.dialog.SureDialog;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class OrderDesignPresenter {
    /**
     * Hold the last values given to checkUserPhone or commitOrder; the code dialog callbacks send
     * whatever phone is stored here.
     */
    String phone, block, uname, house_type, area;
    OrderDesignView orderDesignView;
    BaseActivity context;
    /**
     * Each picker dialog is built once in the constructor and reused across calls.
     */
    ChoiceDialog loculusDialog, officeDialog, kitchenDialog, toiletDialog;
    private CodeDialog codeDialog;
    private SureDialog finishDialog;

    public OrderDesignPresenter(OrderDesignActivity context) {
        orderDesignView = context;
        this.context = context;

        loculusDialog = new ChoiceDialog(this.context, true, 1);
        officeDialog = new ChoiceDialog(this.context, true, 2);
        kitchenDialog = new ChoiceDialog(this.context, true, 3);
        toiletDialog = new ChoiceDialog(this.context, true, 4);

        codeDialog = new CodeDialog(context, false);
        codeDialog.setOnDialogClickListener(new CodeDialog.OnDialogClickListener() {

            @Override
            public void onTimeStarClick(String code) {
                // Requests a fresh code for the stored phone, passing the picture code the user
                // typed in the dialog.
                getVcode(phone, code);
            }

            @Override
            public void onSubmitClick(String code) {
                doCheckCode(phone, code);
            }

            @Override
            public void onDialogDismissClick() {

            }

            @Override
            public void onFinishSucceed() {
                // Called by the code dialog when it finishes; the form moves on to its second
                // step.
                orderDesignView.showNextStep();
            }
        });

        finishDialog = new SureDialog(context);
        finishDialog.setTitle(context.getString(R.string.common_txt_applySuccess));
        finishDialog.setContent(context.getResources().getString(R.string.order_success_message));
        finishDialog.setOnSureClickListener(new SureDialog.OnSureClickListener() {
            @Override
            public void onSureClick() {
                // Acknowledging the success dialog closes the whole order screen.
                OrderDesignPresenter.this.context.finish();
            }
        });
    }

    public void chooseLoculus(final TextView v) {
        // The listener is set after show and replaced on each call, so a pick writes into the
        // TextView passed most recently.
        loculusDialog.show();
        loculusDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String name) {
                v.setText(name);
            }
        });
    }

    public void chooseOffice(final TextView v) {
        officeDialog.show();
        officeDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String name) {
                v.setText(name);
            }
        });
    }

    public void chooseKitchen(final TextView v) {
        kitchenDialog.show();
        kitchenDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String name) {
                v.setText(name);
            }
        });
    }

    public void chooseToilet(final TextView v) {
        toiletDialog.show();
        toiletDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String name) {
                v.setText(name);
            }
        });
    }

    public void commitOrder(String phone, String block, String uname, String house_type, String area) {
        this.phone = phone;
        this.block = block;
        this.uname = uname;
        this.house_type = house_type;
        this.area = area;
        // Fields are saved before the request so that later code dialog callbacks use the
        // submitted phone.
        doFreeHouse(phone, block, uname, house_type, area);
    }

    public void checkUserPhone(String phone, String uname) {
        this.phone = phone;
        // Logged-in users whose stored phone equals the typed one go straight on; anyone else gets
        // a code first, with an empty picture code. phone must be non-null when the user is logged
        // in, since equals is called on it.
        if (UserInfoPreference.getIntence().isLogin() && phone.equals(UserInfoPreference.getIntence().getUserPhone()))
            orderDesignView.showNextStep();
        else getVcode(phone, "");
    }

    /**
     * 请求验证码
     */
    public void getVcode(String phone, String picCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verify_code", picCode);
        RequestManager.getInstance().sendPhoneCode(context, map, true, new RequestCallback<CodeResult>() {
            @Override
            public void success(CodeResult codeResult) {
                // The dialog is opened only if it isn't already showing, so a resend while it is
                // open reuses it.
                if (!OrderDesignPresenter.this.codeDialog.isShowing()) {
                    OrderDesignPresenter.this.codeDialog.dialogShow();
                }
                OrderDesignPresenter.this.codeDialog.getCodeSuccess();
            }

            @Override
            public void fail(CodeResult codeResult) {
                if (!OrderDesignPresenter.this.codeDialog.isShowing()) {
                    OrderDesignPresenter.this.codeDialog.dialogShow();
                }
                // Two error codes are handled specially: err.catpure is treated like a sent code,
                // and err.catpure.err shows a picture-code error toast. Every failure then passes
                // the result's data to requestOverThree.
                if (codeResult.getErr().equals("err.catpure")) {
                    OrderDesignPresenter.this.codeDialog.getCodeSuccess();
                } else if (codeResult.getErr().equals("err.catpure.err")) {
                    T.showToast(context, "图形验证码错误");
                }
                OrderDesignPresenter.this.codeDialog.requestOverThree(codeResult.getData());
            }

            @Override
            public void exception() {
                // A network failure shows a toast and leaves the dialog as it is.
                T.showToast(context, R.string.common_tos_netErr);
            }
        });
    }

    public void doCheckCode(String s_phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", s_phone);
        map.put("code", code);
        RequestManager.getInstance().checkPhoneCode(context, map, true, new RequestCallback<CodeResult>() {
            @Override
            public void success(CodeResult codeResult) {
                // A matching code is reported by the string "true" in the data; any other data, a
                // failure or an exception all count as a failed submit.
                if ((codeResult.getData().equals("true"))) {
                    codeDialog.getSubmitSuccess();
                } else {
                    codeDialog.getSubmitFailed();
                }
            }

            @Override
            public void fail(CodeResult codeResult) {
                codeDialog.getSubmitFailed();
            }

            @Override
            public void exception() {
                codeDialog.getSubmitFailed();
            }
        });
    }

    public void doFreeHouse(String s_phone, String block, String uname, String house_type, String area) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", s_phone);
        // The order type is a fixed value, while the other fields come from the form.
        map.put("kezi_type", "免费预约");
        map.put("block", block);
        map.put("uname", uname);
        map.put("house_type", house_type);
        map.put("area", area);
        RequestManager.getInstance().addMallKezi(context, map, true, new RequestCallback<CodeResult>() {
            @Override
            public void success(CodeResult codeResult) {
                // Success only shows the confirmation dialog; its button, set in the constructor,
                // finishes the activity.
                finishDialog.show();
            }

            @Override
            public void fail(CodeResult codeResult) {
                // Failure shows the server's error text and keeps the form open for another try.
                T.showToast(context, codeResult.getErr());
            }

            @Override
            public void exception() {
                T.showToast(context, R.string.common_tos_netErr);
            }
        });
    }

}
