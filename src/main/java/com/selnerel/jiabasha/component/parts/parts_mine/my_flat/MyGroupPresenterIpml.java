/*
 * Builds request parameters for the group-buy list and for recommended goods, sends them through
 * RequestManager, and routes each result to the MyGroupView callbacks. One MyGroupActivity serves
 * as both the request context and the view receiving results.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_flat;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.FlatResult;
import com.selnerel.jiabasha.model.data_result.GoodsResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.HashMap;
import java.util.Map;

public class MyGroupPresenterIpml implements MyGroupPresenter{

	private BaseActivity mContext;
	private MyGroupView myGroupView;
	private String Http_Flat = "Http_Flat";

	/**
	 * The same activity is stored twice, once as the view and once as the context.
	 */
	public MyGroupPresenterIpml(MyGroupActivity myGroupActivity) {
		myGroupView = myGroupActivity;
		mContext = myGroupActivity;
	}

	@Override
	public void doGetGroupData(String page, String size, boolean isShowLoading) {
		doRequestFlat( page,  size,  isShowLoading);
	}

	@Override
	public void doGetRecommendData() {
		doRequestGoods();
	}

	/**
	 * 获取团购列表
	 */
	public void doRequestFlat(String page, String size, boolean isShowLoading){
		Map<String, Object> map = new HashMap<>();
		map.put("page", page);
		map.put("size", size);

		// isShowLoading is forwarded so the caller decides whether a loading indicator is shown.
		RequestManager.getInstance().doRequestFlat(mContext,map, new RequestCallback<FlatResult> (){

			@Override
			public void success(FlatResult flatResult) {
				myGroupView.getGroupDataSuccess(flatResult);
			}

			@Override
			public void fail(FlatResult flatResult) {
				// Failure and exception both end in the same callback, so the view cannot tell
				// them apart.
				myGroupView.getGroupDataFail();
			}

			@Override
			public void exception() {
				myGroupView.getGroupDataFail();
			}
		},isShowLoading);

	}

	/**
	 * 获取推荐商品
	 */
	public void doRequestGoods(){
		Map<String, Object> map = new HashMap<>();
		// The goods query is fixed: always the first page of four items, sorted by the "dp_asc"
		// key.
		map.put("cate_pid", "2011");
		map.put("cate_id", "2053");
		map.put("sort_type", "dp_asc");
		map.put("page", "0");
		map.put("type", "list");
		map.put("size", "4");

		RequestManager.getInstance().doRequestGoods(mContext,map, new RequestCallback<GoodsResult> (){
			@Override
			public void success(GoodsResult goodsResult) {
				myGroupView.getRecommendDataSucceed(goodsResult);
			}

			@Override
			public void fail(GoodsResult goodsResult) {
				// A failed goods request also reports through getGroupDataFail, since the view has
				// no separate callback for it.
				myGroupView.getGroupDataFail();
			}

			@Override
			public void exception() {
				myGroupView.getGroupDataFail();
			}
		});

	}

}
