/*
 * Shows the questions of one help category as a plain list of titles. onCreate reads the title and
 * category id from the intent, wires row clicks and the service-phone view, then asks the
 * presenter to load. The presenter answers through getDataSucceed or getDataFailed, and doRefresh
 * repeats the load with the same stored category id. Row clicks depend on the question list and
 * the shown titles being kept in the same order.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.help_related;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.HelpListVo;
import com.selnerel.jiabasha.model.data_result.HelpListResult;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.common.ErrType;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of one help category (common/help/list): the title comes in HELP_BUNDLE, the
 * category id in HELP_LIST_CATEGORY. A question opens its answer; the service phone is
 * HelpRelatedServiceCallListener.
 */
public class HelpRelatedActivity extends BaseTitleActivity implements HelpRelatedView, AdapterView.OnItemClickListener {

    ListView lv_help_related;

    HelpRelatedPresenter presenter;

    private String categoryId;
    /**
     * Starts empty and is replaced on each successful load; onItemClick indexes into it by list
     * position.
     */
    private List<HelpListVo> questions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_related);
        setMyTitle(getIntent().getStringExtra("HELP_BUNDLE"));
        categoryId = getIntent().getStringExtra("HELP_LIST_CATEGORY");
        lv_help_related = (ListView) findViewById(R.id.lv_help_related);
        lv_help_related.setOnItemClickListener(this);
        findViewById(R.id.tv_call_service).setOnClickListener(new HelpRelatedServiceCallListener(this));
        presenter = new HelpRelatedPresenterIpml(this);
        // The load starts only after the click listeners are set, so rows are clickable as soon as
        // the adapter arrives.
        presenter.doGetData(categoryId);
    }

    @Override
    public void getDataSucceed(HelpListResult result) {
        showBaseBodyView();
        // The whole list is swapped, not appended, so a refresh after an earlier success shows
        // only the new answer.
        questions = result.getData();
        List<String> titles = new ArrayList<>();
        for (HelpListVo question : questions) {
            titles.add(question.getContent_title());
        }
        // Titles are added in the order of questions, so row n of the list view is
        // questions.get(n).
        lv_help_related.setAdapter(new ArrayAdapter<>(this, R.layout.item_help_question, titles));
    }

    @Override
    public void getDataFailed() {
        showBaseErrDataView(ErrType.DATA_ERR);
    }

    @Override
    public void doRefresh() {
        // Reuses the category id read in onCreate, so a refresh after a failure asks for the same
        // category.
        presenter.doGetData(categoryId);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Position maps straight into questions because the adapter was built from that list in
        // order; for example, the third row opens the third question's content id.
        presenter.goToQuestionDetailActivity(questions.get(position).getContent_id());
        NBSEventTraceEngine.onItemClickExit();
    }
}
