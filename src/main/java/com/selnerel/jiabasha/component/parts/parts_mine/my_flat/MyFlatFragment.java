/*
 * Fragment that shows a group-buy list or an empty-state scroll view, chosen by the title string
 * in its arguments. init binds the views, reads the title, sets up visibility and the adapter,
 * then attaches the pull-to-refresh handler. flatList starts empty and is handed to the adapter by
 * reference.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_flat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.FlatVo;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.view.ObservableScrollView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class MyFlatFragment  extends BaseFragment{

	private String flatTitle;
	@BindView(R.id.lv_my_flat_lv)
	ListView lv_my_flat_lv;
	@BindView(R.id.mpf_my_flat)
	MyPtrFramLayout mpf_my_flat;
	@BindView(R.id.sv_my_flat_none)
	ObservableScrollView sv_my_flat_none;

	private List<FlatVo> flatList = new ArrayList<>();

	private FlatListAdapter flatListAdapter;

	@Override
	public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_my_flat_layout,null);
	}

	@Override
	public void init(View rootView) {
		// Views must be bound before initView touches them, and getIntentData must run first
		// because initView reads flatTitle.
		ButterKnife.bind(this,rootView);
		getIntentData();
		initView();
		addListener();
	}

	private void initView() {
		// flatTitle must be non-null here; only the exact title "等待成团" selects the empty-state
		// view.
		if (flatTitle.equals("等待成团")) {
			mpf_my_flat.setVisibility(View.GONE);
			sv_my_flat_none.setVisibility(View.VISIBLE);
		} else {
			mpf_my_flat.setVisibility(View.VISIBLE);
			sv_my_flat_none.setVisibility(View.GONE);
		}
		flatListAdapter = new FlatListAdapter(getActivity(), flatList);
		lv_my_flat_lv.setAdapter(flatListAdapter);
	}

	private void addListener() {
		mpf_my_flat.setPtrHandler(new PtrHandler () {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// Pull-down is allowed only when the list view itself is scrolled to its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_my_flat_lv, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// The refresh indicator is closed after 2000 ms; no data is requested here.
				mpf_my_flat.postDelayed(new Runnable() {
					@Override
					public void run() {
						mpf_my_flat.refreshComplete();
					}
				},2000);
			}

		});
	}

	public void getIntentData() {
		// Requires arguments to be set with the "FLAT_BUNDLE" key.
		flatTitle = getArguments().getString("FLAT_BUNDLE");
	}
}
