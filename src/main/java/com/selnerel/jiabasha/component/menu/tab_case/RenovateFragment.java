/*
 * Hosts a ViewPager whose only page is a RenovateCaseFragment, beneath two tab labels whose
 * selected state and underline follow the current page via resetTextView. Tab taps move the pager,
 * and onPageSelected updates the highlight. Tapping the address label opens the same-city screen,
 * asking for fine location first with code 200 and finishing in onRequestPermissionsResult. On
 * each resume a "to_case" preference flag, when set, switches back to the case page and is cleared
 * so it acts once.
 */
package com.selnerel.jiabasha.component.menu.tab_case;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.parts.parts_case.near_search.NearSearchActivity;
import com.selnerel.jiabasha.utils.PermissionHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.msg.T;

import java.util.ArrayList;
import java.util.List;

public class RenovateFragment extends BaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Pages handed to FragmentAdapter; init fills it with the case fragment alone.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private TextView mTabChatTv;
    private TextView mTabFriendTv;
    private ViewPager mPageVp;
    private TextView addressTv;
    private FragmentAdapter mFragmentAdapter;
    private RenovateCaseFragment mCaseFg;
    /**
     * Index of the last page reported by onPageSelected.
     */
    private int currentIndex = 0;
    PermissionHelper mPermissionHelper;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters on the layout's root are not applied.
        return inflater.inflate(R.layout.renovate_fragment, null);
    }

    @Override
    public void init(View rootView) {
        mPageVp = (ViewPager) rootView.findViewById(R.id.id_page_vp);
        mTabChatTv = (TextView) rootView.findViewById(R.id.tv_renovate_case);
        mTabFriendTv = (TextView) rootView.findViewById(R.id.tv_renovate_company);
        addressTv = (TextView) rootView.findViewById(R.id.tv_address);
        mPermissionHelper = new PermissionHelper(getActivity());
        addressTv.setText("附近");
        // The highlight is set directly because the page listener is attached after
        // setCurrentItem(0), so no callback reports the first page.
        resetTextView(0);
        mCaseFg = new RenovateCaseFragment();
        // Cleared before adding so running init again leaves a single page.
        mFragmentList.clear();
        mFragmentList.add(mCaseFg);
        // The child fragment manager makes the page fragments belong to this fragment.
        mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragmentList);
        mPageVp.setAdapter(mFragmentAdapter);
        mPageVp.setCurrentItem(0);
        mPageVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                resetTextView(position);
                currentIndex = position;
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        addListener();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Mode 0 is MODE_PRIVATE. When "to_case" is true, the pager returns to the case page and
        // the flag is written back as false with commit, which saves synchronously. Later resumes
        // then do nothing until the flag is set again.
        SharedPreferences newShare = getActivity().getSharedPreferences("fragment_tag", 0);
        boolean ifCase = newShare.getBoolean("to_case", false);
        if(ifCase) {
            showRenovateCaseFragment();
            SharedPreferences.Editor editor = newShare.edit();
            editor.putBoolean("to_case", false);
            editor.commit();
        }
    }

    /**
     * setCurrentItem(0) fires no page-selected callback when page 0 is already current, so the tab
     * highlight is reset explicitly.
     */
    public void showRenovateCaseFragment() {

            mPageVp.setCurrentItem(0);

            resetTextView(0);

    }

    /**
     * Position 0 selects the case tab and gives it the bottom-line drawable; any other position
     * does the same for the company tab. A resource id of 0 clears a drawable.
     */
    private void resetTextView(int position) {
        if (position == 0) {
            mTabChatTv.setSelected(true);
            mTabChatTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.home_tab_tv_bottom_line);
            mTabFriendTv.setSelected(false);
            mTabFriendTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            mTabFriendTv.setSelected(true);
            mTabFriendTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.home_tab_tv_bottom_line);
            mTabChatTv.setSelected(false);
            mTabChatTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }


    /**
     * True above LOLLIPOP_MR1, that is, on API 23 and later.
     */
    private boolean canMakeSmores() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    private void addListener() {
        addressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                // Uses the fragment's own requestPermissions, so the result arrives in
                // onRequestPermissionsResult below. With permission held it opens the screen at once.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
                } else {
                    UIHelper.forwardSameCity(getActivity(), 0);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mTabChatTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // Only moves the pager; the highlight follows through onPageSelected.
                mPageVp.setCurrentItem(0);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mTabFriendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // Asks for page 1; ViewPager clamps a requested position to its adapter's page
                // range.
                mPageVp.setCurrentItem(1);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    /**
     * Receives code 200 from the address tap. A grant shows a toast and opens the same-city
     * screen; a denial only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 200:
                boolean allPermissionClear = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (allPermissionClear) {
                    T.showToast(activity, "允许使用定位");
                    UIHelper.forwardSameCity(getActivity(), 0);
                } else {
                    T.showToast(activity, "拒绝定位权限，地图无法使用");
                }
                break;
        }
    }
}
