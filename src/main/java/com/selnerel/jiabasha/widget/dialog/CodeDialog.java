/*
 * Runs a verification-code dialog that a host drives through callbacks. Tapping the countdown
 * label or the picture asks the host for a code through onTimeStarClick. The host answers with
 * getCodeSuccess, which starts a 60-second countdown, or with requestOverThree, which stops the
 * countdown and shows a picture code that must then be typed as well. Submit is enabled only while
 * the code field holds 6 characters and, when a picture code is required, the picture field holds
 * 4. The trimmed code goes to onSubmitClick, and the host reports back through getSubmitSuccess or
 * getSubmitFailed.
 */
package com.selnerel.jiabasha.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.MyTextWatch;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.component.msg.T;

@NBSInstrumented
public class CodeDialog extends BaseDialog {

    @BindView(R.id.dialog_edit_code)
    EditText et_dialog_edit_code;

    @BindView(R.id.dialog_code_time)
    TextView tv_code_dialog_time;

    @BindView(R.id.dialog_pic_layout)
    LinearLayout ll_dialog_pic_layout;

    @BindView(R.id.dialog_two_code_et)
    EditText et_dialog_two_code_et;

    @BindView(R.id.dialog_two_code_tv)
    ImageView tv_dialog_two_code_tv;

    @BindView(R.id.dialog_next_go)
    TextView tv_dialog_next_go;

    private OnDialogClickListener onDialogClickListener;//dialog监听

    private CodeTimer codeTimer; //推送倒计时

    /**
     * Set by requestOverThree and cleared by getCodeSuccess; while true, submitting also needs a
     * 4-character picture code and a resend needs the picture field filled.
     */
    private boolean isRequestOverThree; // 多次请求，需要验证吗
    /**
     * Kept so getSubmitSuccess can detach and recycle the decoded picture.
     */
    private Bitmap bitmap;
    private Context mContext;

    public CodeDialog(Context context, boolean cancleable) {
        super(context, R.style.dialog);
        mContext = context;
        setCancelable(cancleable);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_code;
    }

    @Override
    protected void findViews() {

        ButterKnife.bind(this);
        // Starts disabled with the sixty-seconds text even though no countdown is running yet;
        // only getCodeSuccess starts the timer.
        tv_code_dialog_time.setEnabled(false);
        tv_code_dialog_time.setText(R.string.txt_codeDialog_sixtySeconds);
        tv_code_dialog_time.setTextColor(Color.parseColor("#333333"));

        ll_dialog_pic_layout.setVisibility(View.GONE);

        // 60 000 ms in total with a tick every 1 000 ms; the timer is created here but not
        // started.
        codeTimer = new CodeTimer(60 * 1000, 1000);

        addListener();
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
    }

    private void addListener() {
        et_dialog_edit_code.addTextChangedListener(new MyTextWatch() {

            @Override
            public void afterTextChanged(Editable editable) {

                // Example: with no picture required, six typed characters enable submit at once;
                // with one required, the picture field must also hold exactly 4 trimmed
                // characters. Any other code length disables submit.
                if (editable.length() == 6) {
                    if (isRequestOverThree) {

                        if (et_dialog_two_code_et == null) {
                            unEnableClick();
                            return;
                        }

                        if (et_dialog_two_code_et.getText().toString().trim().length() == 4) {
                            enableClick();
                        } else {
                            unEnableClick();
                        }
                    } else {
                        enableClick();
                    }

                } else {
                    unEnableClick();
                }
            }
        });
        et_dialog_two_code_et.addTextChangedListener(new MyTextWatch() {

            @Override
            public void afterTextChanged(Editable editable) {
                // When no picture code is required this watcher does nothing and leaves the button
                // state to the code-field watcher.
                if (isRequestOverThree) {
                    if (et_dialog_edit_code.getText().toString().trim().length() == 6) {

                        if (et_dialog_two_code_et == null) {
                            unEnableClick();
                            return;
                        }

                        if (editable.length() == 4) {
                            enableClick();
                        } else {
                            unEnableClick();
                        }
                    } else {
                        unEnableClick();
                    }
                }
            }
        });
    }

    /**
     * Selected and enabled change together because onClick checks isSelected before it submits.
     */
    private void enableClick() {
        tv_dialog_next_go.setSelected(true);
        tv_dialog_next_go.setEnabled(true);
    }

    private void unEnableClick() {
        tv_dialog_next_go.setSelected(false);
        tv_dialog_next_go.setEnabled(false);
    }

    private class CodeTimer extends CountDownTimer {
        private CodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division truncates, so a tick at 59 700 ms shows 59.
            long second = l / 1000;

            tv_code_dialog_time.setEnabled(false);
            tv_code_dialog_time.setText(mContext.getString(R.string.txt_codeDialog_second, second));
            tv_code_dialog_time.setTextColor(Color.parseColor("#333333"));
        }

        @Override
        public void onFinish() {
            // Re-enabling the label lets it act as a resend button that reaches onTimeStarClick
            // through onClick.
            tv_code_dialog_time.setTextColor(mContext.getResources().getColor(R.color.btn_able));
            tv_code_dialog_time.setText(R.string.btn_codeDialog_reGet);

            tv_code_dialog_time.setEnabled(true);
        }
    }


    /**
     * Clearing both fields fires the text watchers, which disable submit until a new code is
     * typed; the picture requirement is then dropped and its area hidden.
     */
    public void getCodeSuccess() {
        et_dialog_two_code_et.setText("");
        et_dialog_edit_code.setText("");
        T.showToast(mContext, R.string.tos_codeDialog_codeSend);
        tv_code_dialog_time.setText(R.string.txt_codeDialog_sixtySeconds);
        if (codeTimer != null) {
            codeTimer.start();
        }

        isRequestOverThree = false;
        ll_dialog_pic_layout.setVisibility(View.GONE);
    }

    public void getCodeFailed() {
        T.showToast(mContext, R.string.tos_codeDialog_codeFail);
    }


    /**
     * Cancelling the timer stops ticks and onFinish from overwriting the enabled label set here.
     * The fields are cleared while the flag still holds its previous value, and only then is the
     * flag set.
     */
    public void requestOverThree(String pic) {

        et_dialog_two_code_et.setText("");
        et_dialog_edit_code.setText("");

        tv_code_dialog_time.setEnabled(true);
        tv_code_dialog_time.setTextColor(mContext.getResources().getColor(R.color.btn_able));

        if (codeTimer != null) {
            codeTimer.cancel();
        }
        tv_code_dialog_time.setText(R.string.btn_codeDialog_getAuthCode);
        isRequestOverThree = true;
        ll_dialog_pic_layout.setVisibility(View.VISIBLE);

        // If decoding yields null, the image view keeps whatever it showed before.
        bitmap = CommonUtils.stringToBitmap(pic);

        if (bitmap != null) {
            tv_dialog_two_code_tv.setImageBitmap(bitmap);
        }
    }

    public void dialogShow() {
        show();
        // Clearing after show makes each opening start empty, and through the watchers it also
        // disables submit.
        et_dialog_edit_code.setText("");
        et_dialog_two_code_et.setText("");

    }

    public void getSubmitSuccess() {
        // The dialog is dismissed before the callbacks run, and they run in the order
        // onDialogDismissClick, then onFinishSucceed. The image is detached before recycling so
        // the view never draws a recycled bitmap.
        dismiss();
        if (onDialogClickListener != null) {
            onDialogClickListener.onDialogDismissClick();
            onDialogClickListener.onFinishSucceed();
        }

        if (bitmap != null) {
            tv_dialog_two_code_tv.setImageBitmap(null);
            bitmap.recycle();
        }

    }

    public void getSubmitFailed() {
        T.showToast(mContext, R.string.tos_codeDialog_codeIncorrect);

        // After 2 seconds the button label goes back to the submit text; the null check covers the
        // field having been cleared in the meantime.
        tv_dialog_next_go.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tv_dialog_next_go != null){
                    tv_dialog_next_go.setText(R.string.common_btn_submit);
                }
            }
        } , 2*1000);

    }


    @OnClick({R.id.dialog_code_del, R.id.dialog_code_time, R.id.dialog_next_go, R.id.dialog_two_code_tv})
    public void onClick(View view) {

        // Without a listener every click is ignored, including the close view.
        if (onDialogClickListener == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.dialog_code_del:
                onDialogClickListener.onDialogDismissClick();
                dismiss();
                break;
            case R.id.dialog_code_time:
                // When a picture code is required, an empty picture field shows a hint and sends
                // nothing; otherwise the trimmed picture code goes with the request. Without the
                // requirement, "" is sent.
                if (isRequestOverThree){
                    String codePic = et_dialog_two_code_et.getText().toString();
                    if (TextUtils.isEmpty(codePic)) {
                        T.showToast(mContext, R.string.tip_input_bitmap_code);
                        break;
                    }
                    onDialogClickListener.onTimeStarClick(et_dialog_two_code_et.getText().toString().trim());

                }else {
                    onDialogClickListener.onTimeStarClick("");
                }

                break;
            case R.id.dialog_two_code_tv:
                // Tapping the picture always requests with an empty string, whatever
                // isRequestOverThree holds.
                onDialogClickListener.onTimeStarClick("");
                break;
            case R.id.dialog_next_go:
                // Submits only when the text watchers have marked the button selected.
                if (tv_dialog_next_go.isSelected()) {
                    onDialogClickListener.onSubmitClick(et_dialog_edit_code.getText().toString().trim());
                }
                break;
        }
    }


    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }


    public interface OnDialogClickListener {
        void onDialogDismissClick();
        void onFinishSucceed();
        void onTimeStarClick(String pic);
        void onSubmitClick(String code);
    }


    public Context getmContext() {
        return mContext;
    }

    /**
     * Replaces the context used from then on for toasts, strings and colours.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
}
