/*
 * Wraps each subclass layout in a shared frame that stacks a title bar, the body, an error panel
 * and a no-data panel. A subclass calls setContentView with its own layout; this installs
 * activity_basetitle_layout, finds the four containers by id and inflates the title, body, error
 * and no-data layouts into them in that order. Custom title, error and no-data layouts must be set
 * through setTitleView, setErrView and setNoDataView before setContentView, because their ids are
 * read only then. After that, the showBase methods switch which of body, error and no-data is
 * visible, and the error panel's button calls doRefresh, which subclasses override.
 */
package com.obrirex.hunbasha.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.R;
import com.obrirex.hunbasha.common.ErrType;
import com.obrirex.hunbasha.utils.DensityUtils;

public abstract class BaseTitleActivity extends BaseActivity {

    private FrameLayout titleView;
    private FrameLayout bodyView;

    private FrameLayout errView;

    private FrameLayout nodataView;

    /**
     * Fallback layouts used while the matching custom id is still 0.
     */
    private int defaultTitleViewID = R.layout.activity_title_layout;

    private int defaultErrViewID = R.layout.data_err_layout;

    private int defaultNoDataViewID = R.layout.no_data_layout;



    /**
     * 0, the int default, means no custom layout was set; Android never gives out 0 as a resource
     * id.
     */
    private int mTitleViewID;

    private int mErrViewID;

    private int mNoDataViewID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The frame layout must be set before the containers can be found, and the layoutResID the
        // caller passed goes into the body container instead of replacing the whole content.
        super.setContentView(R.layout.activity_basetitle_layout);
        this.initTitleView(getmTitleViewID());

        this.initBodyView(layoutResID);

        this.initErrView(getmErrViewID());

        this.initNoDataView(getmNoDataViewID());

    }

    private void initTitleView(int mTitleViewID) {
        titleView = (FrameLayout) this.findViewById(R.id.base_title_layout);
        this.getLayoutInflater().inflate(mTitleViewID, titleView, true);
    }

    protected void setTitleShow(boolean isShowTitle) {
        if (titleView != null) {
            if (isShowTitle) {
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
        // Before setContentView both views are null, and this call changes neither of them.
        setBodyMargin(isShowTitle);
    }

    private void setBodyMargin(boolean isShowTitle) {
        // New WRAP_CONTENT params replace whatever width and height the body container had; only
        // the top margin differs, 0 without the title and the pixel value DensityUtils gives for
        // 45dp with it.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (!isShowTitle) {
            lp.setMargins(0, 0, 0, 0);
        } else {
            lp.setMargins(0, DensityUtils.dp2px(this, 45.0F), 0, 0);
        }

        if (bodyView != null) {
            bodyView.setLayoutParams(lp);
        }
    }

    private void initBodyView(int layoutResID) {
        bodyView = (FrameLayout) findViewById(R.id.base_body_layout);
        bodyView.requestFocus();
        // Passing true attaches the inflated layout as a child of the container, and the error and
        // no-data panels are filled the same way.
        this.getLayoutInflater().inflate(layoutResID, bodyView, true);
    }

    private void initErrView(int layoutResID) {
        errView = (FrameLayout) findViewById(R.id.base_err_layout);
        this.getLayoutInflater().inflate(layoutResID, errView, true);
    }

    private void initNoDataView(int layoutResID) {
        nodataView = (FrameLayout) findViewById(R.id.base_nodata_layout);
        this.getLayoutInflater().inflate(layoutResID, nodataView, true);
    }

    protected void setTitleView(int layoutResID) {
        this.mTitleViewID = layoutResID;
    }

    protected void setErrView(int layoutResID) {
        this.mErrViewID = layoutResID;
    }

    protected void setNoDataView(int layoutResID) {
        this.mNoDataViewID = layoutResID;
    }

    private int getmTitleViewID() {
        // Example: with no setTitleView call, mTitleViewID is 0 and activity_title_layout is used.
        return mTitleViewID == 0 ? defaultTitleViewID : mTitleViewID;
    }

    private int getmErrViewID() {
        return mErrViewID == 0 ? defaultErrViewID : mErrViewID;
    }

    private int getmNoDataViewID() {
        return mNoDataViewID == 0 ? defaultNoDataViewID : mNoDataViewID;
    }

    /**
     * The three show methods read the containers found in setContentView, so they must only be
     * called after it; each makes exactly one of the three panels visible and leaves the title bar
     * unchanged.
     */
    public void showBaseBodyView() {
        nodataView.setVisibility(View.GONE);
        errView.setVisibility(View.GONE);
        bodyView.setVisibility(View.VISIBLE);
    }

    public void showBaseNoDataView() {
        nodataView.setVisibility(View.VISIBLE);
        errView.setVisibility(View.GONE);
        bodyView.setVisibility(View.GONE);
    }

    public void showBaseErrDataView(ErrType errType) {
        nodataView.setVisibility(View.GONE);
        errView.setVisibility(View.VISIBLE);
        bodyView.setVisibility(View.GONE);
        // The checks use ==, so a null errType falls through to the service error panel instead of
        // throwing.
        if (errType == ErrType.DATA_ERR) {
            showDataErrView();
        } else if (errType == ErrType.WIFT_ERR) {
            showWifiErrView();
        } else if (errType == ErrType.NET_ERR) {
            showNetErrView();
        } else {
            showServiceErrView();
        }
    }

    private void showDataErrView() {
        TextView err_txt = (TextView) findViewById(R.id.base_err_txt);
        TextView err_tips = (TextView) findViewById(R.id.base_err_tip);
        ImageView err_img = (ImageView) findViewById(R.id.base_err_img);
        // err_btn is looked up again on each error display, and setErrBtnClick then replaces any
        // earlier listener, so each tap calls doRefresh once.
        err_btn = (TextView) findViewById(R.id.base_err_btn);
        setErrBtnClick();
        if (err_img != null) {
            err_img.setImageDrawable(getResources().getDrawable(R.drawable.data_err));
        }

        if (err_txt != null) {
            err_txt.setText(getResources().getString(R.string.data_err_txt));
        }

        // The data error hides the tip and the service error shows it. The Wi-Fi and network views
        // hide the tip as well.
        if (err_tips != null) {
            err_tips.setVisibility(View.GONE);
        }

        if (err_btn != null) {
            err_btn.setText(getResources().getString(R.string.data_err_refresh_btn));
        }
    }

    /**
     * Public and reassigned on each error display; it is null until then, or when the error layout
     * has no base_err_btn.
     */
    public TextView err_btn;

    /**
     * Sets the same image, text and button label as showNetErrView, so Wi-Fi and network errors
     * look identical.
     */
    private void showWifiErrView() {
        TextView err_txt = (TextView) findViewById(R.id.base_err_txt);
        TextView err_tips = (TextView) findViewById(R.id.base_err_tip);
        ImageView err_img = (ImageView) findViewById(R.id.base_err_img);
        err_btn = (TextView) findViewById(R.id.base_err_btn);
        setErrBtnClick();
        if (err_img != null) {
            err_img.setImageDrawable(getResources().getDrawable(R.drawable.default_no_net));
        }

        if (err_txt != null) {
            err_txt.setText(getResources().getString(R.string.net_err_txt));
        }

        if (err_tips != null) {
            err_tips.setVisibility(View.GONE);
        }

        if (err_btn != null) {
            err_btn.setText(getResources().getString(R.string.net_err_refresh_btn));
        }

    }

    private void setErrBtnClick() {
        // Custom error layouts may not contain the refresh button
        if (err_btn == null) {
            return;
        }
        err_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Enter and exit bracket the refresh call for the tracing engine, and the click is
                // also passed to the GrowingIO agent.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                doRefresh();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void showNetErrView() {
        TextView err_txt = (TextView) findViewById(R.id.base_err_txt);
        TextView err_tips = (TextView) findViewById(R.id.base_err_tip);
        ImageView err_img = (ImageView) findViewById(R.id.base_err_img);
        err_btn = (TextView) findViewById(R.id.base_err_btn);
        setErrBtnClick();
        if (err_img != null) {
            err_img.setImageDrawable(getResources().getDrawable(R.drawable.default_no_net));
        }
        if (err_txt != null) {
            err_txt.setText(getResources().getString(R.string.net_err_txt));
        }
        if (err_tips != null) {
            err_tips.setVisibility(View.GONE);
        }
        if (err_btn != null) {
            err_btn.setText(getResources().getString(R.string.net_err_refresh_btn));
        }

    }

    private void showServiceErrView() {
        TextView err_txt = (TextView) findViewById(R.id.base_err_txt);
        TextView err_tips = (TextView) findViewById(R.id.base_err_tip);
        ImageView err_img = (ImageView) findViewById(R.id.base_err_img);
        err_btn = (TextView) findViewById(R.id.base_err_btn);
        setErrBtnClick();
        if (err_img != null) {
            err_img.setImageDrawable(getResources().getDrawable(R.drawable.service_err));
        }

        if (err_txt != null) {
            err_txt.setText(getResources().getString(R.string.service_err_msg));
        }

        if (err_tips != null) {
            // Visibility is set back to VISIBLE because an earlier data or network error display
            // may have hidden the tip.
            err_tips.setVisibility(View.VISIBLE);
            err_tips.setText(getResources().getString(R.string.service_err_tips));
        }

        if (err_btn != null) {
            err_btn.setText(getResources().getString(R.string.net_err_refresh_btn));
        }

    }


    /**
     * Empty by default; subclasses override it to reload data when the error panel's button is
     * tapped.
     */
    public void doRefresh() {

    }

    /**
     * Empty; its public View parameter fits a layout onClick attribute.
     */
    public void refreshBtnClick(View v) {

    }

}
