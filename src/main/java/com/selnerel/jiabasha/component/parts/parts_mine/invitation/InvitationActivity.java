/*
 * Shows the user's admission ticket, or one of the states that stand in for it. The presenter is
 * created in onCreate and runs a ticket load on every onResume. Each answer reaches one of these
 * view methods: noInvitation, unBind, getTicket, or InvitationDetail followed by QRcode. showOnly
 * keeps exactly one of three panels visible: detail, without-invitation or unbind. In the
 * no-ticket case the button stays hidden until getCityTicketUrl reports back; the ticketLink field
 * it fills is what OnClick opens for tv_confirm_edit.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.invitation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.bind_phone.BindPhoneActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.current_phone.CurrentPhoneActivity;
import com.selnerel.jiabasha.model.data_models.InvitationVo;
import com.selnerel.jiabasha.model.data_result.InvitationResult;
import com.selnerel.jiabasha.utils.PermissionsUtil;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.HashMap;

/**
 * 我的门票: the user's admission ticket (InvitationPresenter). A ticket holder sees the holder,
 * phone (with 更换, the phone change), member level, the ticket's QR code and entrance, and the
 * entry steps lit as far as the ticket has come; a user without a ticket gets the city's ticket
 * page (tv_confirm_edit), and one without a bound phone the phone binding. lin_service calls the
 * service line (InvitationServiceCallListener). The ticket loads again on every return to the
 * screen.
 */
public class InvitationActivity extends BaseTitleActivity implements InvitationView {

    /**
     * One of the three panels switched by showOnly, together with lin_without_invitation and
     * re_unbind_view.
     */
    LinearLayout lin_detail_li;
    TextView tv_person_name;
    TextView tv_user_name;
    TextView tv_user_phone;
    TextView tv_vip;
    TextView tv_bind_phone;
    RelativeLayout re_vcode_lay;
    ImageView iv_vcode_iocn;
    TextView tv_enter_where;
    RelativeLayout re_unbind_view;
    TextView tv_confirm_edit;
    LinearLayout lin_without_invitation;
    LinearLayout ll_no_btn;
    TextView without_invutation_detail;
    TextView tv_bind_phone_btn;
    TextView tv_replace_phone;
    LinearLayout lin_service;
    TextView tv_step_one_desc;
    TextView tv_step_two_desc;
    TextView tv_step_two_title;
    ImageView point2;
    LinearLayout step_three_lin;
    TextView tv_step_three_title;
    TextView tv_step_three_desc;
    ImageView point3;
    TextView tv_step_four_title;
    TextView tv_step_four_desc;
    ImageView point4;
    View line3;
    View line2;
    View line1;
    TextView tv_logistics_message;

    /**
     * Set in onCreate; every load and QR drawing goes through it.
     */
    InvitationPresenter presenter;
    /**
     * The city's ticket page, once getCityTicketUrl has found it.
     */
    String ticketLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
        ButterKnife.bind(this);
        setMyTitle(R.string.invitation_title);
        lin_service.setOnClickListener(new InvitationServiceCallListener(this));
        // Nothing loads here; onResume follows onCreate, so the first load runs there.
        presenter = new InvitationPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so coming back from the phone binding or the phone change
        // screen shows the new state.
        presenter.doInvitationTask();
    }

    /**
     * No ticket yet: the note, and the city's ticket page once it is found.
     */
    @Override
    public void getTicket(InvitationResult result) {
        showOnly(lin_without_invitation);
        without_invutation_detail.setText(R.string.invitation_no_ticket);
        // The button stays hidden until getTicketLink supplies a link; otherwise tv_confirm_edit
        // would open a null link.
        ll_no_btn.setVisibility(View.GONE);
        // Chained here so the city page is only looked up for a phone-bound user with no ticket.
        presenter.getCityTicketUrl();
    }

    @Override
    public void InvitationDetail(InvitationResult result) {
        showOnly(lin_detail_li);
        InvitationVo vo = result.getData();
        tv_person_name.setText(getString(R.string.invitation_holder, vo.getUname()));
        tv_user_name.setText(vo.getUname());
        tv_user_phone.setText(vo.getPhone());
        tv_vip.setText(levelText(vo.getUser_level()));
        tv_enter_where.setText(getString(R.string.invitation_door, vo.getDoor_number()));

        // Only the exact string "1" counts as entered. Calling equals on the literal lets a null
        // status count as not entered instead of throwing.
        boolean entered = "1".equals(vo.getEnter_status());
        tv_step_one_desc.setText(getString(R.string.invitation_step_one, vo.getPhone()));
        tv_step_two_desc.setText(entered ? R.string.invitation_step_two_done : R.string.invitation_step_two_wait);
        // Selected state lights step two's point and the line leading to it.
        point2.setSelected(entered);
        line1.setSelected(entered);

        // Step three, the opening hours, shows when the ticket's detail holds them ("day").
        HashMap<String, String> day = vo.getDetail() == null ? null : vo.getDetail().get("day");
        if (day != null) {
            step_three_lin.setVisibility(View.VISIBLE);
            tv_step_three_desc.setText(getString(R.string.invitation_step_three, day.get("starttime"), day.get("endtime")));
        } else {
            step_three_lin.setVisibility(View.GONE);
        }
        // Step three is lit by isexpo_time alone, even when its hours row is hidden.
        point3.setSelected(vo.isexpo_time());
        line2.setSelected(vo.isexpo_time());

        tv_step_four_title.setText(vo.isXian_chang_qu() ? R.string.invitation_step_four_onsite
                : R.string.invitation_step_four_scan);
        tv_step_four_desc.setText(getString(R.string.invitation_step_four, vo.getDoor_number()));
        point4.setSelected(entered && vo.isexpo_time());
        line3.setSelected(entered && vo.isexpo_time());

        tv_logistics_message.setText(vo.getEnter_tips());
    }

    @Override
    public void unBind() {
        showOnly(re_unbind_view);
    }

    @Override
    public void QRcode(InvitationResult result) {
        // The QR area is shown at once; its bitmap arrives later through CreatQRcode. The size is
        // 180 dp turned into pixels, for example 540 px at density 3.
        re_vcode_lay.setVisibility(View.VISIBLE);
        presenter.creatQRcode(result.getData().getQrcode_ticket_str(), DensityUtils.dp2px(this, 180));
    }

    @Override
    public void CreatQRcode(Bitmap headBitmap) {
        iv_vcode_iocn.setImageBitmap(headBitmap);
    }

    @Override
    public void getTicketLink(String link) {
        // The link is stored before the button becomes visible, so any click on it has a link to
        // open.
        ticketLink = link;
        ll_no_btn.setVisibility(View.VISIBLE);
    }

    @Override
    public void noTicketLink() {
        // Replaces the no-ticket note that getTicket set and keeps the button hidden.
        without_invutation_detail.setText(R.string.invitation_no_ticket_link);
        ll_no_btn.setVisibility(View.GONE);
    }

    @Override
    public void noExhibitionFound() {
        without_invutation_detail.setText(R.string.invitation_no_exhibition);
        ll_no_btn.setVisibility(View.GONE);
    }

    @Override
    public void noInvitation(String Message) {
        // Also reached when the request fails or throws, carrying the server error or the network
        // message.
        showOnly(lin_without_invitation);
        without_invutation_detail.setText(Message);
        ll_no_btn.setVisibility(View.GONE);
    }

    /**
     * tv_confirm_edit opens ticketLink, which is null until getTicketLink has run; the button is
     * hidden until then. Unknown ids do nothing.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_edit:
                WebViewActivity.start(this, ticketLink);
                break;
            case R.id.tv_bind_phone_btn:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
            case R.id.tv_replace_phone:
                startActivity(new Intent(this, CurrentPhoneActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The service call asked for the phone permission (PermissionsUtil.REQUEST_CODE).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionsUtil.REQUEST_CODE) {
            // 0 is PackageManager.PERMISSION_GRANTED. An empty result array, which happens when
            // the request is cancelled, is treated as a refusal.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                PermissionsUtil.callPhone(this);
            } else {
                T.showToast(this, "您拒绝了通话权限，请手动拨打客服电话");
            }
        }
    }

    /**
     * Compares views by reference; a view that is none of the three panels hides all of them.
     */
    private void showOnly(View part) {
        lin_detail_li.setVisibility(part == lin_detail_li ? View.VISIBLE : View.GONE);
        lin_without_invitation.setVisibility(part == lin_without_invitation ? View.VISIBLE : View.GONE);
        re_unbind_view.setVisibility(part == re_unbind_view ? View.VISIBLE : View.GONE);
    }

    /**
     * Matching is exact and case-sensitive; null or any other value, for example "VIP", falls back
     * to new member.
     */
    private String levelText(String userLevel) {
        if ("old".equals(userLevel)) {
            return getString(R.string.old_member);
        } else if ("vip".equals(userLevel)) {
            return getString(R.string.vip_member);
        } else if ("gold".equals(userLevel)) {
            return getString(R.string.gold_member);
        }
        return getString(R.string.new_member);
    }
}
