/*
 * Checks the VIP centre under Robolectric. After StandIn.login the screen is built, and the test
 * waits for the intro text to be filled before checking the user's level texts. It then taps
 * another level's entry and checks that the shown level name and intro both switch to that level.
 */
package com.selnerel.jiabasha.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.vip.VipCenterActivity;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The VIP centre: the user's level and the four levels' texts (user/my/user_level). */
@RunWith(RobolectricTestRunner.class)
public class VipCenterTest {

    @Test
    public void showsTheUsersLevelAndEachLevelsText() {
        StandIn.login();
        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        TextView intro = vip.findViewById(R.id.tv_vip_intro);
        // An empty intro means the level answer is not shown yet, and the assertions below read
        // views filled from that answer.
        StandIn.waitFor(() -> intro.getText().length() > 0);
        assertEquals("金卡会员", text(vip, R.id.mine_grade_member_text));
        assertEquals("老会员", text(vip, R.id.tv_old_vip));
        assertEquals("累计消费满5万元", intro.getText().toString());

        // Tapping rl_vip_new replaces the content of both tv_vip_name and the same intro view, so
        // the earlier intro reference still works.
        vip.findViewById(R.id.rl_vip_new).performClick();
        assertEquals("新会员", text(vip, R.id.tv_vip_name));
        assertEquals("注册即可成为新会员", intro.getText().toString());
    }

    private static String text(VipCenterActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
