/*
 * Base screen for the app: on creation it adds itself to BaseApplication.activities and removes
 * itself on destroy, and it reports each resume and pause to the Umeng analytics agent, using the
 * class's simple name as the page name. The other methods look up title-bar views by fixed ids in
 * whatever layout the subclass set, and change their text, image, color, listener or visibility.
 * One loading dialog is created on the first request, reused after that and released in onDestroy.
 */
package com.obrirex.hunbasha.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.obrirex.hunbasha.R;
import com.obrirex.hunbasha.component.dialog.LoadingDialog;

public class BaseActivity extends FragmentActivity {

    /**
     * Holds this activity so the loading dialog can be built from it; it is null before onCreate.
     */
    protected Context context = null;

    /**
     * Static, so one value is shared by every subclass, and it stays null until the first onCreate
     * runs.
     */
    protected static String TAG = null;

    public LoadingDialog mLoadingDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Simple name of the most recently created screen.
        TAG = this.getClass().getSimpleName();
        // Added here and removed in onDestroy, so the shared list holds each screen between those
        // two calls.
        BaseApplication.activities.add(this);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are paired with page start and page end under the same simple class
        // name, so each visible period is reported as one page.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    public void setMyTitleBackGround(int ResId) {
        // Each title-bar setter that checks for null does nothing when the current layout lacks
        // the view, so it is harmless on screens without a title bar.
        RelativeLayout backGround = (RelativeLayout) findViewById(R.id.title_background);
        if (backGround != null) {
            backGround.setBackgroundResource(ResId);
        }
    }

    public void setMyTitle(String text) {
        TextView txtTitle = (TextView) findViewById(R.id.title_bar_title);
        if (txtTitle != null) {
            txtTitle.setText(text);
        }
    }

    public void setMyTitle(int textId) {
        TextView txtTitle = (TextView) findViewById(R.id.title_bar_title);
        if (txtTitle != null) {
            txtTitle.setText(textId);
        }
    }

    public void setRightBtn(String text) {
        TextView txtRight = (TextView) findViewById(R.id.title_bar_right_txt);
        if (txtRight != null) {
            txtRight.setText(text);
        }

    }

    public void setRightBtn(int textId) {
        TextView txtRight = (TextView) findViewById(R.id.title_bar_right_txt);
        if (txtRight != null) {
            txtRight.setText(textId);
        }
    }

    public void setRightBtnColor(int colorId) {
        TextView txtRight = (TextView) findViewById(R.id.title_bar_right_txt);
        if (txtRight != null) {
            // colorId is a color resource id resolved through the resources, not a packed ARGB
            // value.
            txtRight.setTextColor(getResources().getColor(colorId));
        }
    }

    public void setRightTextClick(View.OnClickListener listener) {
        TextView txtRight = (TextView) findViewById(R.id.title_bar_right_txt);
        if (txtRight != null) {
            txtRight.setOnClickListener(listener);
        }
    }

    public void setRightImage(int resId) {
        ImageView imgRight = (ImageView) findViewById(R.id.title_bar_right_icon);
        if (imgRight != null) {
            imgRight.setImageResource(resId);
        }
    }

    public void setRightImageClick(View.OnClickListener listener) {
        ImageView imgRight = (ImageView) findViewById(R.id.title_bar_right_icon);
        if (imgRight != null) {
            imgRight.setOnClickListener(listener);
        }
    }

    public void setRightBtnEnable(boolean enable) {
        TextView rightTxt = (TextView) findViewById(R.id.title_bar_right_txt);
        // There is no null check here, so the layout must contain title_bar_right_txt when this is
        // called.
        rightTxt.setEnabled(enable);
    }

    public void setRightBtnVisible(int visible) {
        // visible takes the View visibility constants, and the layout must contain
        // title_bar_right_btn.
        findViewById(R.id.title_bar_right_btn).setVisibility(visible);
    }

    public void setLeftBtn(String text) {
        TextView tvLeftTxt = (TextView) findViewById(R.id.title_bar_left_txt);
        if (tvLeftTxt != null) {
            tvLeftTxt.setText(text);
        }
    }

    public void setLeftBtn(int textId) {
        TextView tvLeftTxt = (TextView) findViewById(R.id.title_bar_left_txt);
        if (tvLeftTxt != null) {
            tvLeftTxt.setText(textId);
        }
    }

    /**
     * Closes the screen; its public signature with a View parameter fits a layout onClick
     * attribute.
     */
    public void onLeftBtnClick(View view) {
        finish();
    }

    public void setLeftBtnVisible(int visible) {
        findViewById(R.id.title_bar_left_btn).setVisibility(visible);
    }

    public void setTitleLineVisible(int visible) {
        findViewById(R.id.view_title_line).setVisibility(visible);
    }


    public void showLoadingDialog(boolean isCancel){
        // isCancel only takes effect on the first call: after showLoadingDialog(false), a later
        // showLoadingDialog(true) reuses the same non-cancelable dialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(context, isCancel);
        }
        mLoadingDialog.show();
    }
    public void dissMissLoadingDialog(){
        if (mLoadingDialog!=null){
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.activities.remove(this);
        // Dismissing and dropping the dialog here keeps it from outliving the screen it was built
        // on, and the next showLoadingDialog call would build a fresh one.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

}
