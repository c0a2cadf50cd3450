/*
 * Follows the help pages from the centre to an answer, using StandIn data. The centre's category
 * grid and common questions must fill. The first category must open HelpRelatedActivity, titled
 * with that category and listing its questions. The first question must open
 * QuestionDetailActivity with its title and answer text. Each screen is built from the intent the
 * previous one recorded, so the steps must run in this order.
 */
package com.selnerel.jiabasha.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.help_center.HelpCenterActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.help_related.HelpRelatedActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.question_detail.QuestionDetailActivity;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help: the centre's categories and questions, a category's questions, a question's answer. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void categoryLeadsToItsQuestionsAndAnAnswer() {
        StandIn.start();
        HelpCenterActivity center = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        GridView grid = center.findViewById(R.id.gv_help_category);
        // Only the category grid is waited on; the common question list is checked right after
        // without a wait.
        StandIn.waitFor(() -> grid.getAdapter() != null);
        // The grid's items are plain strings, the category titles.
        assertEquals("装修流程", grid.getAdapter().getItem(0));
        ListView common = center.findViewById(R.id.lv_help_question);
        assertTrue(common.getAdapter().getCount() > 0);

        // A null view is enough, because the item listener picks the category by position.
        grid.performItemClick(null, 0, 0);
        Intent related = shadowOf(center).getNextStartedActivity();
        assertEquals(HelpRelatedActivity.class.getName(), related.getComponent().getClassName());
        HelpRelatedActivity list = Robolectric.buildActivity(HelpRelatedActivity.class, related).setup().get();
        assertEquals("装修流程", ((TextView) list.findViewById(R.id.title_bar_title)).getText().toString());
        ListView questions = list.findViewById(R.id.lv_help_related);
        StandIn.waitFor(() -> questions.getAdapter() != null);
        // The related questions are strings too, so the first one is compared directly with the
        // title expected on the next screen.
        assertEquals("如何预约装修公司？", questions.getAdapter().getItem(0));

        questions.performItemClick(null, 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        QuestionDetailActivity answer = Robolectric.buildActivity(QuestionDetailActivity.class, detail).setup().get();
        TextView content = answer.findViewById(R.id.tv_question_content);
        // The answer text arrives after the screen is built, so it is waited on; trim drops any
        // whitespace around the content.
        StandIn.waitFor(() -> content.getText().length() > 0);
        assertEquals("如何预约装修公司？", ((TextView) answer.findViewById(R.id.tv_question_title)).getText().toString());
        assertEquals("如何预约装修公司？：详细解答内容。", content.getText().toString().trim());
    }
}
