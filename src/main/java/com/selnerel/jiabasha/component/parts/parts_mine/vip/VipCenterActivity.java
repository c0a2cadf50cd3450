/*
 * The presenter sends two answers that can arrive in either order: the user's level through
 * setVipType and the level list through setContent. shownLevel and levels carry state between
 * them, so whichever answer comes second still shows the right introduction. showLevel is the one
 * place that moves the underline and fills the introduction. The header portrait and name are read
 * from the cache once, in onCreate.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.user_info.UserInfoActivity;
import com.selnerel.jiabasha.model.data_models.VipIntroVo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.List;

/**
 * 会员中心: the user's portrait, name and level, and the four levels (new, old, vip, gold). The
 * user's own level is marked; tapping a level shows its name and introduction from
 * user/my/user_level, whose entries come in the same order as the four levels.
 */
public class VipCenterActivity extends BaseTitleActivity implements VipCenterView {

    /**
     * ButterKnife.bind fills these views in onCreate, and they are null before that call.
     */
    ImageView iv_head;
    TextView tv_name;
    TextView mine_grade_member_text;
    TextView tv_new_vip;
    TextView tv_old_vip;
    TextView tv_v_vip;
    TextView tv_gold_vip;
    /**
     * line_1 to line_4 and iv_v_pic1 to iv_v_pic4 are indexed 0 to 3 in VipType ordinal order, so
     * the arrays built below have to keep that order.
     */
    View line_1;
    View line_2;
    View line_3;
    View line_4;
    ImageView iv_v_pic1;
    ImageView iv_v_pic2;
    ImageView iv_v_pic3;
    ImageView iv_v_pic4;
    TextView tv_vip_name;
    TextView tv_vip_intro;

    VipCenterPresenter presenter;

    /**
     * The level introductions, null until they arrive.
     */
    private List<VipIntroVo> levels;
    /**
     * The level shown below the four levels, an index in VipType's order.
     */
    private int shownLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center);
        // bind has to follow setContentView and come before any view is used.
        ButterKnife.bind(this);
        setMyTitle(R.string.vip_title);
        ImageLoadManager.getInstance().loadCircleImage(this, UserInfoPreference.getUserPortrait(), iv_head,
                R.drawable.no_login_head_image);
        tv_name.setText(UserInfoPreference.getUserName());
        presenter = new VipCenterPresenter(this);
        // The two requests can finish in either order, which is why the state fields exist.
        presenter.getVipType();
        presenter.getDatas();
    }

    /**
     * NBS enter and exit bracket the switch. Any other view id falls through and does nothing.
     */
    @Instrumented
    public void OnClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_head:
                startActivity(new Intent(this, UserInfoActivity.class));
                break;
            case R.id.rl_vip_new:
                // The ordinal is passed as an index, so the declaration order of VipType must
                // match the order of the underlines, the pictures and the server list.
                showLevel(VipType.NEW.ordinal());
                break;
            case R.id.rl_vip_old:
                showLevel(VipType.OLD.ordinal());
                break;
            case R.id.rl_vip_v:
                showLevel(VipType.VIP.ordinal());
                break;
            case R.id.rl_vip_gold:
                showLevel(VipType.GOLD.ordinal());
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void setVipType(VipType type) {
        mine_grade_member_text.setText(type.getContent());
        // Only the picture for the user's level is selected: OLD has ordinal 1 and selects
        // iv_v_pic2.
        ImageView[] pics = {iv_v_pic1, iv_v_pic2, iv_v_pic3, iv_v_pic4};
        for (int i = 0; i < pics.length; i++) {
            pics[i].setSelected(i == type.ordinal());
        }
        // This moves the shown level to the user's own level, replacing any earlier tap.
        showLevel(type.ordinal());
    }

    @Override
    public void setContent(List<VipIntroVo> data) {
        levels = data;
        TextView[] names = {tv_new_vip, tv_old_vip, tv_v_vip, tv_gold_vip};
        // The loop stops at the shorter of four and the list size. With three entries, tv_gold_vip
        // keeps its layout text.
        for (int i = 0; i < names.length && i < data.size(); i++) {
            names[i].setText(data.get(i).getUser_level_name());
        }
        // The current level is shown again now that its text exists; if setVipType ran first, its
        // level gets its introduction here.
        showLevel(shownLevel);
    }

    /**
     * Underlines the level at index and shows its introduction once the introductions are there.
     */
    private void showLevel(int index) {
        // The index is stored before the levels check, so a later setContent can show it.
        shownLevel = index;
        View[] lines = {line_1, line_2, line_3, line_4};
        for (int i = 0; i < lines.length; i++) {
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        // An index past the end of the list leaves the previous name and introduction on screen.
        if (levels != null && index < levels.size()) {
            tv_vip_name.setText(levels.get(index).getUser_level_name());
            tv_vip_intro.setText(levels.get(index).getContent());
        }
    }
}
