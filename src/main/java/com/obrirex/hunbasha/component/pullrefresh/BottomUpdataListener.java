/*
 * Callback contract for scroll events, a show-top flag and requests to load more.
 */
package com.obrirex.hunbasha.component.pullrefresh;

public interface BottomUpdataListener {
	public void onScroll();

	public void showTop(boolean isShow);

	public void loadMore();
}
