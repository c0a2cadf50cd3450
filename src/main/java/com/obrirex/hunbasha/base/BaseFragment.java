package com.obrirex.hunbasha.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base fragment. onCreateView builds the view with getRootView and hands it to init.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host activity, set in onAttach.
     */
    protected Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = getRootView(inflater, container, savedInstanceState);
        init(rootView);
        return rootView;
    }

    /**
     * Inflates and returns the fragment's view.
     */
    public abstract View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Finds and sets up the views of rootView, the view getRootView returned.
     */
    public abstract void init(View rootView);
}
