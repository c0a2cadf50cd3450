package com.selnerel.jiabasha.component.menu.tab_home;

import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.base.BaseFragment;

/**
 * Holds the view and its host activity. The view must be a BaseFragment, or the cast throws.
 */
public class HomeFragmentPresenter {
    HomeFragmentView mView;
    private BaseActivity baseActivity;

    public HomeFragmentPresenter(HomeFragmentView view) {
        this.mView =view;
        this.baseActivity = (BaseActivity) ((BaseFragment)view).getActivity();
    }
}
