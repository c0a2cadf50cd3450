/*
 * Pull-to-refresh container that installs a MyPtrHeader as both its header view and its UI
 * handler. Every constructor applies the same fixed gesture and timing settings, so the layout
 * behaves the same however it is created.
 */
package com.obrirex.hunbasha.component.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.obrirex.hunbasha.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * ptr容器
 */
public class MyPtrFramLayout extends PtrFrameLayout {
	
	private MyPtrHeader myPtrHeader;
	
	public MyPtrFramLayout(Context context) {
		super(context);
		initViews();
	}
	
	public MyPtrFramLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	public MyPtrFramLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}
	
	/**
	 * A ratio of 1.2 means a 100 px header must be pulled 120 px to trigger a refresh. A
	 * resistance of 1.7 turns a 170 px finger drag into 100 px of movement. With pull-to-refresh
	 * off, the refresh starts on release, and the header stays shown while it runs.
	 */
	private void initViews() {
		myPtrHeader = new MyPtrHeader(getContext());
        setHeaderView(myPtrHeader);
        addPtrUIHandler(myPtrHeader);
        setDurationToClose(200);
        setDurationToCloseHeader(800);
        setKeepHeaderWhenRefresh(true);
        setPullToRefresh(false);
        setVisibility(VISIBLE);
        setBackgroundResource(R.color.main_bg);
        setRatioOfHeaderHeightToRefresh(1.2f);
        disableWhenHorizontalMove(true);
        setResistance(1.7f);
	}
	
	public MyPtrHeader getHeader() {
		return myPtrHeader;
	}
	
	
}
