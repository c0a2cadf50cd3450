/*
 * Search screen that switches between two fragment containers: the before-search page and the
 * result tabs. A keyword from the search button or the keyboard's search key goes through
 * startSearch to the presenter. The setSize methods record one count per result tab, and
 * searchSomethings turns them into a choice: results if any count is above zero, the nothing-found
 * notice otherwise. The static methods reach the screen through instance, which is set in onCreate
 * and cleared in onDestroy, and they do nothing while no screen is open.
 */
package com.selnerel.jiabasha.component.independent.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.independent.search.search_before.SearchBeforeFragment;
import com.selnerel.jiabasha.component.independent.search.search_result.SearchResultFragment;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;

/**
 * Search screen. It hosts the before-search fragment (history, hot terms, nothing-found notice)
 * and the result fragment (stores, cases and goods tabs) in two containers, and shows one of them.
 * The result fragment is added once and kept, because its statics serve every later search.
 */
public class SearchActivity extends BaseActivity implements SearchView, View.OnClickListener {

    /**
     * The running search screen; the statics below act on it and do nothing without it.
     */
    private static SearchActivity instance;

    /**
     * Result counts of the last search: stores, cases, goods.
     */
    private static int size1, size2, size3;

    EditText et_search;
    TextView tv_search;
    TextView tv_clear_search;
    TextView tv_back;
    View fl_before_container;
    View fl_result_container;

    SearchBeforeFragment beforeFragment;
    SearchResultFragment resultFragment;
    SearchPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        instance = this;
        et_search = (EditText) findViewById(R.id.et_search);
        tv_search = (TextView) findViewById(R.id.tv_search);
        tv_clear_search = (TextView) findViewById(R.id.tv_clear_search);
        tv_back = (TextView) findViewById(R.id.tv_back);
        fl_before_container = findViewById(R.id.fl_before_container);
        fl_result_container = findViewById(R.id.fl_result_container);
        tv_search.setOnClickListener(this);
        tv_clear_search.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false lets any other
                // action take its normal course.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch(et_search.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        presenter = new SearchPresenterIpml(this);
        // On a restore the fragment manager has already put both fragments back, so they are
        // looked up by container. Adding them again would stack duplicates.
        if (savedInstanceState == null) {
            beforeFragment = new SearchBeforeFragment();
            resultFragment = new SearchResultFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_before_container, beforeFragment)
                    .add(R.id.fl_result_container, resultFragment)
                    .commit();
        } else {
            beforeFragment = (SearchBeforeFragment) getSupportFragmentManager().findFragmentById(R.id.fl_before_container);
            resultFragment = (SearchResultFragment) getSupportFragmentManager().findFragmentById(R.id.fl_result_container);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_search:
                startSearch(et_search.getText().toString().trim());
                break;
            case R.id.tv_clear_search:
                presenter.clearSearch();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Searches stores, cases and goods for the keyword; an empty keyword does nothing.
     */
    public void startSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Counts from the previous keyword are zeroed first, so they cannot make an empty new
        // search show results.
        size1 = 0;
        size2 = 0;
        size3 = 0;
        // The keyboard is hidden so it does not cover the results. getSystemService may return
        // null, hence the check.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        }
        presenter.doSearch(keyword);
    }

    /**
     * Empties the search box and shows a new before-search page, so the history just written is
     * read again.
     */
    @Override
    public void clearSearch() {
        et_search.setText("");
        beforeFragment = new SearchBeforeFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_before_container, beforeFragment)
                .commitNow();
        fl_result_container.setVisibility(View.GONE);
        fl_before_container.setVisibility(View.VISIBLE);
    }

    /**
     * The two containers are always switched as a pair, so exactly one of them shows.
     */
    private void showResult() {
        fl_before_container.setVisibility(View.GONE);
        fl_result_container.setVisibility(View.VISIBLE);
    }

    /**
     * The notice is shown in the before-search container rather than as an empty result page.
     */
    private void showNothing() {
        fl_result_container.setVisibility(View.GONE);
        fl_before_container.setVisibility(View.VISIBLE);
        beforeFragment.showSearchNothing(true);
    }

    public static void setEditText(String text) {
        if (instance != null) {
            instance.et_search.setText(text);
            // Puts the cursor after the text. For example, "abc" places it at 3.
            instance.et_search.setSelection(text.length());
        }
    }

    public static void setSize1(int size) {
        size1 = size;
    }

    public static void setSize2(int size) {
        size2 = size;
    }

    public static void setSize3(int size) {
        size3 = size;
    }

    /**
     * Called after each answer: the results show once any of the three counts is above zero,
     * otherwise the nothing-found notice.
     */
    public static void searchSomethings() {
        if (instance == null) {
            return;
        }
        // For example, counts of 0, 2 and 0 add up to 2 and show the results, while 0, 0 and 0
        // show the notice.
        if (size1 + size2 + size3 > 0) {
            instance.showResult();
        } else {
            instance.showNothing();
        }
    }

    public static void searchNothing() {
        if (instance != null) {
            instance.showNothing();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer search screen may already have set instance. Clearing it only when it still
        // points here keeps that newer screen reachable.
        if (instance == this) {
            instance = null;
        }
    }
}
