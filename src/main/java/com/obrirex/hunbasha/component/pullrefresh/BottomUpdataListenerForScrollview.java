/*
 * Same three callbacks, but onScroll receives the ObservableScrollView with its new and previous x
 * and y offsets.
 */
package com.obrirex.hunbasha.component.pullrefresh;

import com.obrirex.hunbasha.view.ObservableScrollView;

public interface BottomUpdataListenerForScrollview {
	public void onScroll(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);

	public void showTop(boolean isShow);

	public void loadMore();
}
