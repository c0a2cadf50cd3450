/*
 * Shows search results as three tabs (company, goods and case), each a child fragment added to one
 * container and switched by hiding and showing. The views, the children, the child fragment
 * manager, the host activity and the selected tab all live in static fields. That lets the static
 * methods searchDatas and the total setters be called from elsewhere, but only after onAttach and
 * init have run on an instance. init creates or recovers the children, then changeModel applies
 * the selected tab to the headers and calls changeFragment to show the matching child. Tab clicks
 * and new searches both go through changeModel.
 */
package com.selnerel.jiabasha.component.independent.search.search_result;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.independent.search.SearchActivity;
import com.selnerel.jiabasha.component.independent.search.search_result.child_fragment.cases.CaseFragment;
import com.selnerel.jiabasha.component.independent.search.search_result.child_fragment.company.CompanyFragment;
import com.selnerel.jiabasha.component.independent.search.search_result.child_fragment.goods.GoodsFragment;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseFragment;

@NBSInstrumented
public class SearchResultFragment extends  BaseFragment implements  SearchResultView {

    /**
     * Host activity, cast in onAttach; changeModel and the total setters read colors and strings
     * through it, so onAttach must run before any of them.
     */
    static SearchActivity mContext;

    /**
     * Header rows bound by ButterKnife; they serve only as click targets for onClick.
     */
    @BindView(R.id.linear_company)  LinearLayout    linear_company;

    @BindView(R.id.linear_goods)  LinearLayout      linear_goods;

    @BindView(R.id.linear_case)  LinearLayout       linear_case;

    /**
     * ButterKnife does not bind static fields, so these labels and the underlines below are filled
     * by findViewById in init; being static, they belong to whichever fragment last ran init.
     */
    static TextView tv_company;

    static TextView tv_case;

    static TextView tv_goods;

    static View line_company;

    static View line_case;

    static View line_goods;

    /**
     * Held statically so searchDatas and changeFragment can reach the children; init sets all
     * three before anything uses them.
     */
    static CompanyFragment companyFragment;

    static CaseFragment     caseFragment;

    static GoodsFragment    goodsFragment;

    static FragmentManager childManager;

    /**
     * Selected tab, COMPANY by default; being static it outlives a fragment instance, and init
     * re-applies it to the new views.
     */
    private static Type type = Type.COMPANY;

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = (SearchActivity) activity;
    }

    @Override public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result_layout,null);
    }

    @Override public void init(View rootView) {
        ButterKnife.bind(this, rootView);
        tv_company = (TextView) rootView.findViewById(R.id.tv_company);
        tv_case = (TextView) rootView.findViewById(R.id.tv_case);
        tv_goods = (TextView) rootView.findViewById(R.id.tv_goods);
        line_company = rootView.findViewById(R.id.line_company);
        line_case = rootView.findViewById(R.id.line_case);
        line_goods = rootView.findViewById(R.id.line_goods);
        childManager = getChildFragmentManager();
        // Looking children up by tag lets a child manager that restored its fragments hand them
        // back, so only missing children are added, all into the same container in one
        // transaction.
        companyFragment = (CompanyFragment) childManager.findFragmentByTag("company");
        caseFragment = (CaseFragment) childManager.findFragmentByTag("case");
        goodsFragment = (GoodsFragment) childManager.findFragmentByTag("goods");
        FragmentTransaction ft = childManager.beginTransaction();
        if (companyFragment == null) {
            companyFragment = new CompanyFragment();
            ft.add(R.id.fragment_container, companyFragment, "company");
        }
        if (goodsFragment == null) {
            goodsFragment = new GoodsFragment();
            ft.add(R.id.fragment_container, goodsFragment, "goods");
        }
        if (caseFragment == null) {
            caseFragment = new CaseFragment();
            ft.add(R.id.fragment_container, caseFragment, "case");
        }
        // Commit is asynchronous, but the hide/show transaction that changeModel commits on the
        // same manager runs after this one, so it acts on the children just added.
        ft.commit();
        // Applies the current type right away, so only one of the three children stays
        // visible.
        changeModel();
    }

    /**
     * ButterKnife routes clicks from the three header rows here; each sets the tab and re-applies
     * it, and the tracing calls bracket the handler.
     */
    @OnClick({R.id.linear_company, R.id.linear_goods, R.id.linear_case}) @Instrumented public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.linear_company:
                type = Type.COMPANY;
                changeModel();
                break;
            case R.id.linear_goods:
                type = Type.GOODS;
                changeModel();
                break;
            case R.id.linear_case:
                type = Type.CASE;
                changeModel();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Starts a new search: switches back to the company tab, then hands the keywords to all three
     * children, so hidden tabs load their results too. Every field used here is set in init, which
     * must have run.
     */
    public static void  searchDatas(String keywords){
        type = Type.COMPANY ;
        changeModel();
        companyFragment.startSearch(keywords);
        caseFragment.startSearch(keywords);
        goodsFragment.startSearch(keywords);
    }

    /**
     * The string resource is a format taking one int; with a format such as "%d results", a size
     * of 12 gives "12 results". The goods and case setters do the same on their own labels.
     */
    public static void  setCompanyTotal(int size){
        String  companyFm = mContext.getResources().getString(R.string.search_company);
        tv_company.setText(String.format(companyFm,size));
    }

    public static  void setGoodsTotal(int size){
        String  goodsFm = mContext.getResources().getString(R.string.search_goods);
        tv_goods.setText(String.format(goodsFm,size));
    }

    public static void  setCaseTotal(int size){
        String caseFm = mContext.getResources().getString(R.string.search_case);
        tv_case.setText(String.format(caseFm,size));
    }

    /**
     * The chosen tab gets the btn_able color and a visible underline; the other two get the
     * unchosen color and INVISIBLE underlines, which keep their space so the headers do not shift.
     * COMPANY falls to the last branch. The matching child is shown afterwards.
     */
    private static void  changeModel() {
        if(type == Type.CASE){
            tv_case.setTextColor(mContext.getResources().getColor(R.color.btn_able)) ;
            tv_company.setTextColor(mContext.getResources().getColor(R.color.common_text_unchosen)) ;
            tv_goods.setTextColor(mContext.getResources().getColor(R.color.common_text_unchosen));
            line_case.setVisibility(View.VISIBLE);
            line_company.setVisibility(View.INVISIBLE);
            line_goods.setVisibility(View.INVISIBLE);

        }else if(type == Type.GOODS){
            tv_goods.setTextColor(mContext.getResources().getColor(R.color.btn_able)) ;
            tv_company.setTextColor(mContext.getResources().getColor(R.color.common_text_unchosen)) ;
            tv_case.setTextColor(mContext.getResources().getColor(R.color.common_text_unchosen));
            line_goods.setVisibility(View.VISIBLE);
            line_company.setVisibility(View.INVISIBLE);
            line_case.setVisibility(View.INVISIBLE);
        }else{
            tv_company.setTextColor(mContext.getResources().getColor(R.color.btn_able)) ;
            tv_case.setTextColor(mContext.getResources().getColor(R.color.common_text_unchosen)) ;
            tv_goods.setTextColor(mContext.getResources().getColor(R.color.common_text_unchosen));
            line_company.setVisibility(View.VISIBLE);
            line_case.setVisibility(View.INVISIBLE);
            line_goods.setVisibility(View.INVISIBLE);
        }
        changeFragment();
    }


    /**
     * Exactly one child is shown and the other two are hidden, not removed, so each keeps its
     * loaded results across tab switches; all three must already exist.
     */
    private  static  void  changeFragment(){
        FragmentTransaction ft = childManager.beginTransaction();
        if(type == Type.CASE){
            ft.hide(companyFragment);
            ft.show(caseFragment);
            ft.hide(goodsFragment);
        }else if(type == Type.GOODS){
            ft.hide(companyFragment);
            ft.hide(caseFragment);
            ft.show(goodsFragment);
        }else{
            ft.show(companyFragment);
            ft.hide(caseFragment);
            ft.hide(goodsFragment);
        }
        ft.commit();
    }

    private enum Type {
        COMPANY,CASE,GOODS
    }
}
