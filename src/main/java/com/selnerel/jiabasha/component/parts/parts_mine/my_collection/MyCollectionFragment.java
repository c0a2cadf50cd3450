/*
 * Shows one category of the user's collections, chosen by type, in a list that supports
 * pull-to-refresh and swipe-to-delete. init binds the views, creates the presenter, installs the
 * swipe menu, sends the first request and then hooks up pull-to-refresh. Answers come back through
 * the MyCollectionView callbacks. Each callback ends the pull indicator, then either shows the
 * ll_default placeholder or stores the list and builds a new adapter for it. A swipe-menu tap asks
 * the presenter to cancel that collection entry, and the presenter's deleteDate callback removes
 * the row locally. A row tap opens a detail screen chosen by the same type.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_collection;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.my_collection.adapter.CollectionExampleAdapter;
import com.selnerel.jiabasha.component.parts.parts_mine.my_collection.adapter.CollectionProductAdapter;
import com.selnerel.jiabasha.component.parts.parts_mine.my_collection.adapter.CollectionShopAdapter;
import com.selnerel.jiabasha.component.parts.parts_mine.my_collection.adapter.CollectionThemeAdapter;
import com.selnerel.jiabasha.model.data_models.CollectionExampleVo;
import com.selnerel.jiabasha.model.data_models.CollectionProductVo;
import com.selnerel.jiabasha.model.data_models.CollectionThemeVo;
import com.selnerel.jiabasha.model.data_models.CompanyVo;
import com.selnerel.jiabasha.widget.swipemenulistview.SwipeMenu;
import com.selnerel.jiabasha.widget.swipemenulistview.SwipeMenuCreator;
import com.selnerel.jiabasha.widget.swipemenulistview.SwipeMenuItem;
import com.selnerel.jiabasha.widget.swipemenulistview.SwipeMenuListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.utils.DensityUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

/**
 * The three-argument constructor sets its fields directly. If the fragment is rebuilt through the
 * empty constructor, context is null, type is 0 and first is false, so no switch case matches and
 * no request is sent.
 */
@SuppressLint("ValidFragment")
public class MyCollectionFragment extends BaseFragment implements MyCollectionView {
    @BindView(R.id.lv_collection_list)
    SwipeMenuListView lv_collection_list;
    @BindView(R.id.mf_collection)
    MyPtrFramLayout mf_collection;
    @BindView(R.id.ll_default)
    LinearLayout ll_default;

    MyCollectionActivity context;
    /**
     * Every switch in this class handles exactly 2, 3, 4 and 12, for shop, product, example and
     * theme. Any other value does nothing.
     */
    int type;//2店铺3产品4案例12专题
    /**
     * This value goes to the presenter only on the first request, because doRequest sets it to
     * false afterwards and every pull-to-refresh then sends false.
     */
    boolean first;

    MyCollectionPresenter presenter;

    // 数据
    private List<CompanyVo> companyVoList;
    private List<CollectionProductVo> productVoList;
    private List<CollectionExampleVo> exampleVoList;
    private List<CollectionThemeVo> themeVoList;

    // 适配器
    private CollectionShopAdapter shopAdapter;
    private CollectionProductAdapter productAdapter;
    private CollectionExampleAdapter exampleAdapter;
    private CollectionThemeAdapter themeAdapter;

    public MyCollectionFragment() {
    }

    public MyCollectionFragment(MyCollectionActivity context, int type, boolean first) {
        this.context = context;
        this.type = type;
        this.first = first;
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the parent is null, the root layout's own layout params are not applied against
        // the container.
        return inflater.inflate(R.layout.fragment_my_collection, null);
    }

    @Override
    public void init(View rootView) {
        // The views must be bound first, because creatMenuView, doRequest's callbacks and refresh
        // all use lv_collection_list and mf_collection.
        ButterKnife.bind(this, rootView);

        presenter = new MyCollectionPresenter(this);
        creatMenuView();
        doRequest(type);
        refresh();
    }

    /**
     * Sends the presenter request that matches type. An unknown type sends nothing, but first is
     * still cleared. The pull indicator ends when the answer reaches a get...Data method.
     */
    private void doRequest(int type) {
        switch (type) {
            case 2:
                presenter.doRequestShop(first);
                break;
            case 3:
                presenter.doRequestProduct(first);
                break;
            case 4:
                presenter.doRequestExample(first);
                break;
            case 12:
                presenter.doRequestTheme(first);
                break;
            default:
                break;
        }
        first = false;
    }

    private void refresh() {
        mf_collection.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_collection_list, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // presenter is set in init before this handler is installed, so this check only
                // guards against a reset elsewhere.
                if (presenter != null) {
                    doRequest(type);
                }
            }
        });
    }

    @Override
    public void getShopData(List<CompanyVo> companyVoList) {
        // The answer has come: ends the pull indicator.
        mf_collection.refreshComplete();
        // On a null or empty answer, the stored list and the adapter from any earlier answer are
        // kept, and only the placeholder is shown.
        if (companyVoList == null || companyVoList.size() == 0) {
            ll_default.setVisibility(View.VISIBLE);

        } else {
            this.companyVoList = companyVoList;
            ll_default.setVisibility(View.GONE);
            shopAdapter = new CollectionShopAdapter(getActivity(), companyVoList);
            lv_collection_list.setAdapter(shopAdapter);
        }
    }

    @Override
    public void getProductData(List<CollectionProductVo> productVoList) {
        // This follows the same pattern as getShopData, applied to the product list and its
        // adapter.
        mf_collection.refreshComplete();
        if (productVoList == null || productVoList.size() == 0) {
            ll_default.setVisibility(View.VISIBLE);

        } else {
            this.productVoList = productVoList;
            ll_default.setVisibility(View.GONE);
            productAdapter = new CollectionProductAdapter(getActivity(), productVoList);
            lv_collection_list.setAdapter(productAdapter);
        }
    }

    @Override
    public void getExampleData(List<CollectionExampleVo> exampleVoList) {
        mf_collection.refreshComplete();
        if (exampleVoList == null || exampleVoList.size() == 0) {
            ll_default.setVisibility(View.VISIBLE);

        } else {
            this.exampleVoList = exampleVoList;
            ll_default.setVisibility(View.GONE);
            exampleAdapter = new CollectionExampleAdapter(getActivity(), exampleVoList);
            lv_collection_list.setAdapter(exampleAdapter);
        }
    }

    @Override
    public void getThemeData(List<CollectionThemeVo> themeVoList) {
        mf_collection.refreshComplete();
        if (themeVoList == null || themeVoList.size() == 0) {
            ll_default.setVisibility(View.VISIBLE);
        } else {
            this.themeVoList = themeVoList;
            ll_default.setVisibility(View.GONE);
            themeAdapter = new CollectionThemeAdapter(getActivity(), themeVoList);
            lv_collection_list.setAdapter(themeAdapter);
        }
    }

    @Override
    public void deleteDate(int type, int position) {
        switch (type) {
            case 2:
                companyVoList.remove(position);
                shopAdapter.notifyDataSetChanged();
                break;
            case 3:
                productVoList.remove(position);
                productAdapter.notifyDataSetChanged();
                break;
            case 4:
                exampleVoList.remove(position);
                exampleAdapter.notifyDataSetChanged();
                break;
            case 12:
                themeVoList.remove(position);
                themeAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    private void creatMenuView(){
        lv_collection_list.setMenuCreator(new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(
                        getActivity());
                // Each row gets one swipe item with the delete background, 80dp wide and converted
                // to pixels for the current screen.
                openItem.setBackground(R.drawable.delete_collection);
                openItem.setWidth(DensityUtils.dp2px(getActivity(), 80.0F));
                menu.addMenuItem(openItem);
            }
        });
        lv_collection_list.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // For an unknown type the id stays 0, and cancelCollection is still called with
                // it.
                int target_id = 0;
                switch (type) {
                    case 2:
                        // The store id is a String, so Integer.valueOf throws
                        // NumberFormatException if it is not a number.
                        target_id = Integer.valueOf(companyVoList.get(position).getStore_id());
                        break;
                    case 3:
                        target_id = productVoList.get(position).getProduct_id();
                        break;
                    case 4:
                        target_id = exampleVoList.get(position).getAlbum_id();
                        break;
                    case 12:
                        target_id = themeVoList.get(position).getZt_id();
                        break;
                    default:
                        break;
                }
                // type and position travel with the request so that deleteDate can later remove
                // the same row from the right list.
                int cType = type;
                presenter.cancelCollection(target_id, cType, position);
            }
        });
        lv_collection_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long l) {
                // onItemClickEnter and onItemClickExit bracket the handler body for tracing, and
                // VdsAgent records the click for analytics.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, adapterView, view, position, l);
                switch (type) {
                    case 2:
                        // The store id is passed as is, since it is already a String; product and
                        // album ids are converted with String.valueOf.
                        UIHelper.forwardStoreDetail(context,
                                companyVoList.get(position)
                                        .getStore_id());
                        break;
                    case 3:
                        UIHelper.forwardGoodsDetail(
                                context,
                                String.valueOf(productVoList.get(position)
                                        .getProduct_id()));
                        break;
                    case 4:
                        UIHelper.forwardCaseDetail(
                                context,
                                String.valueOf(exampleVoList.get(position)
                                        .getAlbum_id()));
                        break;
                    case 12:
                        // The theme row opens a web page and passes along the row's url, id,
                        // picture url, name and description.
                        WebViewActivity.start(context,
                                themeVoList.get(position).getZt_url(),
                                true,
                                themeVoList.get(position).getZt_id(),
                                themeVoList.get(position).getZt_pic_url(),
                                themeVoList.get(position).getZt_name(),
                                themeVoList.get(position).getZt_desc());
                        break;
                    default:
                        break;
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }
}
