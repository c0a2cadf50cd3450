/*
 * Fetches a client id for the home screen, stores it on success and reports each outcome to a
 * HomeFragmentView.
 */
package com.selnerel.jiabasha.component.menu.tab_home;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;

public class HomeFragmentPresenter {
    HomeFragmentView mView;
    private BaseActivity baseActivity;

    /**
     * The view must be a BaseFragment whose activity is a BaseActivity, or the casts throw. A
     * fragment that is not attached gives a null activity.
     */
    public HomeFragmentPresenter(HomeFragmentView view) {
        this.mView =view;
        this.baseActivity = (BaseActivity) ((BaseFragment)view).getActivity();
    }

    /**
     * Asks the server for this install's client id (common/app/get) and keeps it for the requests
     * and logins that send it. Without one the view offers to leave the app.
     */
    public void getClientId() {
        RequestManager.getInstance().getClientId(baseActivity, new HashMap<String, Object>(), new RequestCallback<CodeResult>() {
            @Override
            public void success(CodeResult result) {
                // A success without data is treated as a failure. fail() and exception() also show
                // the install dialog, so every outcome reaches the view.
                if (result != null && result.getData() != null) {
                    UserInfoPreference.getIntence().saveClientId(result.getData());
                    mView.showClentID(result.getData());
                } else {
                    mView.showInstallDialog();
                }
            }

            @Override
            public void fail(CodeResult result) {
                mView.showInstallDialog();
            }

            @Override
            public void exception() {
                mView.showInstallDialog();
            }
        });
    }
}
