/*
 * Builds a help screen from one request: HelpCenterPresenterIpml's doGetHelpData answers with
 * getHelpDataSuccess or getHelpDataFail, and doRefresh repeats the request. The result's groups
 * are flattened into two parallel pairs of lists: category objects with their names, and question
 * objects with their titles. A grid or list position therefore maps back to the object whose id
 * the item click passes to the presenter. The service-call text gets its own listener.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.help_center;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.HelpCategoryVo;
import com.selnerel.jiabasha.model.data_models.HelpListVo;
import com.selnerel.jiabasha.model.data_result.HelpCategoryResult;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.common.ErrType;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心: the help categories (common/help/category), each opening its questions, the common
 * questions, each opening its answer, and the service phone (HelpCenterServiceCallListener).
 */
public class HelpCenterActivity extends BaseTitleActivity implements HelpCenterView, AdapterView.OnItemClickListener {

    GridView gv_help_category;
    ListView lv_help_question;

    HelpCenterPresenter presenter;

    /**
     * Kept in the same order as the grid's names so a clicked position picks the matching
     * category; rebuilt on each success.
     */
    private final List<HelpCategoryVo> categories = new ArrayList<>();
    private final List<HelpListVo> questions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        setMyTitle(R.string.help_title);
        gv_help_category = (GridView) findViewById(R.id.gv_help_category);
        lv_help_question = (ListView) findViewById(R.id.lv_help_question);
        gv_help_category.setOnItemClickListener(this);
        lv_help_question.setOnItemClickListener(this);
        findViewById(R.id.tv_call_service).setOnClickListener(new HelpCenterServiceCallListener(this));
        presenter = new HelpCenterPresenterIpml(this);
        // The grid and list stay empty until this request answers.
        presenter.doGetHelpData();
    }

    @Override
    public void getHelpDataSuccess(HelpCategoryResult result) {
        showBaseBodyView();
        // Both lists are cleared and the adapters rebuilt together, so a refresh replaces the data
        // instead of appending; if they drift apart, positions would point at the wrong item.
        categories.clear();
        questions.clear();
        List<String> categoryNames = new ArrayList<>();
        List<String> questionTitles = new ArrayList<>();
        // Groups are walked in order and each group's items are appended. For example, groups with
        // 2 and 3 categories give grid positions 0 to 4, with the second group's first category at
        // 2.
        for (HelpCategoryResult.Data group : result.getData()) {
            // A group may lack either part; a null list is skipped, so that group adds nothing on
            // that side.
            if (group.getCategory() != null) {
                for (HelpCategoryVo category : group.getCategory()) {
                    categories.add(category);
                    categoryNames.add(category.getCategory_name());
                }
            }
            if (group.getList() != null) {
                for (HelpListVo question : group.getList()) {
                    questions.add(question);
                    questionTitles.add(question.getContent_title());
                }
            }
        }
        // New adapters on every success bind the name lists just built, which match the object
        // lists index for index.
        gv_help_category.setAdapter(new ArrayAdapter<>(this, R.layout.item_help_category, categoryNames));
        lv_help_question.setAdapter(new ArrayAdapter<>(this, R.layout.item_help_question, questionTitles));
    }

    @Override
    public void getHelpDataFail() {
        // A failure replaces the body with the data-error view, and doRefresh asks again.
        showBaseErrDataView(ErrType.DATA_ERR);
    }

    @Override
    public void doRefresh() {
        presenter.doGetHelpData();
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        VdsAgent.onItemClick(this, parent, view, position, id);
        // The grid is matched by identity; any other parent is treated as the question list.
        if (parent == gv_help_category) {
            HelpCategoryVo category = categories.get(position);
            presenter.goToHelpRelatedActivity(category.getCategory_name(), category.getCategory_id());
        } else {
            // The position indexes questions, which lines up with the titles added in the same
            // loop.
            presenter.goToQuestionDetailActivity(questions.get(position).getContent_id());
        }
        NBSEventTraceEngine.onItemClickExit();
    }
}
