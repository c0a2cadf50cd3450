/*
 * The pull-to-refresh frame calls these PtrUIHandler hooks as a pull moves through its states.
 * Each hook sets the title text and the spinner's visibility, so the header reads "pull down",
 * then "release to refresh", then "refreshing" with the spinner, then "complete" until reset. All
 * three constructors inflate the same layout into this frame.
 */
package com.obrirex.hunbasha.component.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obrirex.hunbasha.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header: a text that follows the pull state and a spinner while refreshing.
 */
public class MyPtrHeader extends FrameLayout implements PtrUIHandler {

    private TextView mTitleTv;
    private ProgressBar mProgressBar;

    public MyPtrHeader(Context context) {
        super(context);
        initViews();
    }

    public MyPtrHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MyPtrHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // With this as the root, the layout is attached as a child and the returned view is this
        // frame, so the lookups find the inflated children.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.my_ptr_header_layout, this);
        mTitleTv = (TextView) header.findViewById(R.id.ptr_header_txt);
        mProgressBar = (ProgressBar) header.findViewById(R.id.ptr_header_progress);
        mTitleTv.setText(R.string.ptr_pull_down);
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // Reset and prepare both restore the idle look, so each new pull starts from "pull down"
        // with no spinner.
        mProgressBar.setVisibility(View.INVISIBLE);
        mTitleTv.setText(R.string.ptr_pull_down);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mProgressBar.setVisibility(View.INVISIBLE);
        mTitleTv.setText(R.string.ptr_pull_down);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mProgressBar.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.ptr_refreshing);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mProgressBar.setVisibility(View.INVISIBLE);
        // The complete text stays until the frame calls onUIReset.
        mTitleTv.setText(R.string.ptr_refresh_complete);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Only a pull still under the finger in the prepare state changes the text; a release or
        // an automatic scroll leaves it as it is.
        if (status != PtrFrameLayout.PTR_STATUS_PREPARE || !isUnderTouch) {
            return;
        }
        // While the finger pulls, the text tells whether letting go now starts a refresh.
        int offsetToRefresh = frame.getOffsetToRefresh();
        int currentPos = ptrIndicator.getCurrentPosY();
        int lastPos = ptrIndicator.getLastPosY();
        // The text changes only when the position crosses the refresh offset. With an offset of
        // 120, moving from 125 to 118 gives "pull down", and moving from 115 to 122 gives "release
        // to refresh".
        if (currentPos < offsetToRefresh && lastPos >= offsetToRefresh) {
            mTitleTv.setText(R.string.ptr_pull_down);
        } else if (currentPos > offsetToRefresh && lastPos <= offsetToRefresh) {
            mTitleTv.setText(R.string.ptr_release_to_refresh);
        }
    }
}
