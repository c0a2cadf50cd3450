/*
 * Shows one help question and its answer. onCreate and doRefresh ask the presenter for the entry
 * whose id came in HELP_DETAIL. On success the body view comes back with the title and the HTML
 * answer; on failure the data-error view is shown.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.question_detail;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.common.ErrType;

/**
 * One help question and its answer (common/help/detail); the question's content_id comes in
 * HELP_DETAIL. The answer is HTML.
 */
public class QuestionDetailActivity extends BaseTitleActivity implements QuestionView {

    TextView tv_question_title;
    TextView tv_question_content;

    QuestionPresenter presenter;

    private String contentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        setMyTitle(R.string.question_title);
        tv_question_title = (TextView) findViewById(R.id.tv_question_title);
        tv_question_content = (TextView) findViewById(R.id.tv_question_content);
        contentId = getIntent().getStringExtra("HELP_DETAIL");
        presenter = new QuestionPresenterIpml(this);
        presenter.doGetQuestionData(contentId);
    }

    @Override
    public void getQuestionDataSucceed(HelpDetailResult result) {
        // The body view is brought back before it is filled, replacing any loading or error view.
        showBaseBodyView();
        tv_question_title.setText(result.getData().getContent_title());
        // The title is always set, but a null answer leaves the content view as laid out.
        if (result.getData().getContent() != null) {
            // Html.fromHtml turns the answer's markup into styled text.
            tv_question_content.setText(Html.fromHtml(result.getData().getContent()));
        }
    }

    @Override
    public void getQuestionDataFailed() {
        showBaseErrDataView(ErrType.DATA_ERR);
    }

    @Override
    public void doRefresh() {
        presenter.doGetQuestionData(contentId);
    }
}
