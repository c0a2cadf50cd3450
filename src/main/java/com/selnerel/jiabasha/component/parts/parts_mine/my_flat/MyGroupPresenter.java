/*
 * Requests group-buy list pages and recommended goods for the group screen.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_flat;

public interface MyGroupPresenter {
	void doGetGroupData(String page, String size, boolean isShowLoading);

	void doGetRecommendData();
}
