/*
 * Runs the account tab: it shows the profile header, member label, unread-message icon and four
 * server-supplied shortcut slots, and routes taps to other screens. init binds the views, builds
 * the presenter with this fragment as its view, tags the page for GrowingIO and asks for the
 * shortcut entries. onResume asks again and redraws the login-dependent parts. The
 * MineFragmentView methods fill the header and the slots, and they share homeNavList with onClick.
 * Most taps check UserInfoPreference login state and, when logged out, open LoginByPhoneActivity
 * with "from"="free". Scanning goes from the camera permission to CaptureActivity, then
 * onActivityResult routes the decoded text.
 */
package com.selnerel.jiabasha.component.menu.tab_mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.selnerel.jiabasha.component.independent.ExhibitionInfoActivity;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.appointment.MyAppointmentMenuActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.electronic_lottery.sign_complete.SignCompleteActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment.ExhibitionAppointmentActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.go_exhibition_together.ExhibitionTogetherActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.help_center.HelpCenterActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.invitation.InvitationActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.message.MessageActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon.MineCouponActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.my_collection.MyCollectionActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.my_flat.MyGroupActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.order.MyOrderActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.setting.SettingActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.user_info.UserInfoActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.vip.VipCenterActivity;
import com.selnerel.jiabasha.model.data_result.HomeNavResult;
import com.selnerel.jiabasha.utils.PermissionHelper;
import com.selnerel.jiabasha.utils.PermissionsUtil;
import com.selnerel.jiabasha.widget.dialog.QRCodeDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.component.scan.CaptureActivity;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

/**
 * 文件描述：我的
 *
 */
@NBSInstrumented
public class MineFragment extends BaseFragment implements MineFragmentView {

    /**
     * Set in onAttach by casting the host, so hosting this fragment in any other activity type
     * throws ClassCastException there; used as the context for the VIP screen and the QR dialog.
     */
    private HomeActivity homeActivity;
    private MineFragmentPresenter presenter;
    /**
     * Shortcut entries by position: index 0 to 3 feed the four slots. Null until
     * getInvitationFriend runs, and onClick falls back to fixed screens when the list is shorter
     * than a slot's index.
     */
    List<HomeNavResult.Data>  homeNavList;

    @BindView(R.id.mine_logined_head_image)
    ImageView sdv_mineLoginedHeadImage;
    @BindView(R.id.mine_grade_member_text)
    TextView tv_mineGradeMemberText;
    @BindView(R.id.mine_grade_member_layout)
    LinearLayout ll_mineGradeMemberLayout;
    @BindView(R.id.mine_user_name)
    TextView tv_mineUserName;
    @BindView(R.id.mine_message_icon)
    TextView tv_mineMessageIcon;
    @BindView(R.id.mine_my_qr_code_icon)
    TextView tv_mineMyQrCodeIcon;
    //积博会订单
    @BindView(R.id.tv_jiabohui_order)
    TextView tv_jiabohui_order;
    //签到有礼
    @BindView(R.id.tv_sign_gift)
    TextView tv_gift_mark;
    //邀请记录
    @BindView(R.id.tv_inviter)
    TextView tv_inviter;
    //获取抵用券
    @BindView(R.id.tv_get_tickits)
    TextView tv_get_tickits;

    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_cash_tickits)
    TextView tv_cash_tickits;
    @BindView(R.id.tv_together)
    TextView tv_together;
    @BindView(R.id.tv_bill)
    TextView tv_bill;
    //联系助手
    @BindView(R.id.tv_contract)
    TextView tv_contract;
    //帮助问答
    @BindView(R.id.tv_help)
    TextView tv_help;
    //客服中心
    @BindView(R.id.tv_services)
    LinearLayout tv_services;
    /**
     * These four images pair with the four slot titles above and get each entry's picture, with
     * R.drawable.white_line passed as the image's placeholder.
     */
    @BindView(R.id.iv_jiabohui_order)
    ImageView iv_jiabohui_order;
    @BindView(R.id.iv_sign_gift)
    ImageView iv_sign_gift;
    @BindView(R.id.iv_inviter)
    ImageView iv_inviter;
    @BindView(R.id.iv_get_tickits)
    ImageView iv_get_tickits;


    PermissionHelper helper;


    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root of the layout gets no LayoutParams from container; the
        // fragment host attaches the returned view itself.
        return inflater.inflate(R.layout.mine_fragment_layout, null);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void init(View rootView) {
        // Must run before anything touches the bound fields, including the presenter calls below.
        ButterKnife.bind(this, rootView);
        presenter = new MineFragmentPresenter(this);
        initWaveView();
        // The page group and PS1 value label this screen's analytics; the city id is concatenated
        // with an empty string to pass it as a String.
        GrowingIO growingIO = GrowingIO.getInstance();
        growingIO.setPageGroup(this, "myHome_android");
        growingIO.ignoreFragment(getActivity(), this);
        growingIO.setPS1(this, UserInfoPreference.getCityId() + "");
        helper = new PermissionHelper(getActivity());
        // First request for the shortcut entries; the results reach getInvitationFriend and
        // homeNavList.
        presenter.doRequestForInvitation();

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeActivity = (HomeActivity) activity;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Repeated on every resume so the slots and the login state refresh after returning from
        // login or other screens.
        presenter.doRequestForInvitation();
        presenter.isCheckedLogin();
        // Done locally as well, so a logged-out user sees the login/register prompt in place of a
        // stale name even before any presenter callback.
        if (UserInfoPreference.getIntence().isLogin()) {
            ll_mineGradeMemberLayout.setVisibility(View.VISIBLE);
        } else {
            ll_mineGradeMemberLayout.setVisibility(View.GONE);
            tv_mineUserName.setText(R.string.login_and_reg);
        }

        // The icon switches only on the stored unread count: for example 3 gives mine_message_new,
        // while 0 or a negative count gives the plain mine_message_icon; logged out always shows
        // the plain icon.
        if (!UserInfoPreference.getIntence().isLogin()) {
            tv_mineMessageIcon.setBackgroundResource(R.drawable.mine_message_icon);
        } else {
            UserInfoPreference.getIntence();
            int readNum = UserInfoPreference.getUnreadMsgCounts();
            if (readNum <= 0) {
                tv_mineMessageIcon.setBackgroundResource(R.drawable.mine_message_icon);
            } else {
                tv_mineMessageIcon.setBackgroundResource(R.drawable.mine_message_new);
            }
        }


    }

    /**
     * Builds bottom-centred, wrap-content FrameLayout params with a 24-pixel bottom margin
     * (setMargins takes pixels, not dp).
     */
    private void initWaveView() {
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((FrameLayout.LayoutParams) lp).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        ((FrameLayout.LayoutParams) lp).setMargins(0, 0, 0, 24);


    }

    /**
     * The ids in this annotation decide which views ButterKnife wires to this method; a switch
     * case below only runs for a view whose id is in the list, so adding a case also needs its id
     * here.
     */
    @OnClick({2131624678, 2131625132, 2131625107, 2131625110, 2131624683, 2131625111, 2131625113, 2131625116,
            2131625119, 2131625122, 2131624278, 2131625125, 2131625127, 2131625128, 2131625130, 2131625131, 2131625108,
            2131625129, 2131625109, 2131625126})
    @Instrumented
    public void onClick(View v) {
        // The enter call pairs with onClickEventExit at the end; every case ends in break, so the
        // exit call runs for every id that returns normally.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_services:
                // Hands the fragment to PermissionsUtil; the answer to a phone permission request
                // comes back through onRequestPermissionsResult under code 119.
                PermissionsUtil.callPhoneDialogForFragment(this);
                break;
            // Same pattern as most cases below: logged in opens the target screen, logged out
            // opens phone login tagged "from"="free".
            case R.id.tv_order:
                // 售票订单
                if (UserInfoPreference.getIntence().isLogin()) {
                    startActivity(new Intent(getActivity(), MyAppointmentMenuActivity.class));
                } else {
                    startActivity(new Intent(getActivity(),
                            LoginByPhoneActivity.class).putExtra("from", "free"));
                }

                break;
            case R.id.tv_help:
                startActivity(new Intent(getActivity(), HelpCenterActivity.class));
                break;
            case R.id.tv_bill:
                // 展会订单
                if (UserInfoPreference.getIntence().isLogin()) {
                    startActivity(new Intent(getActivity(), MyOrderActivity.class));
                } else {
                    startActivity(new Intent(getActivity(),
                            LoginByPhoneActivity.class).putExtra("from", "free"));
                }
                break;
            case R.id.tv_together:
                //找人同去
                if (UserInfoPreference.getIntence().isLogin()) {
                    startActivity(new Intent(getActivity(), MyGroupActivity.class));
                } else {
                    startActivity(new Intent(getActivity(),
                            LoginByPhoneActivity.class).putExtra("from", "free"));
                }
                break;
            case R.id.tv_cash_tickits:
                //礼券兑换
                if (UserInfoPreference.getIntence().isLogin()) {
                    startActivity(new Intent(getActivity(), MineCouponActivity.class));
                } else {
                    startActivity(new Intent(getActivity(),
                            LoginByPhoneActivity.class).putExtra("from", "free"));
                }

                break;
            case R.id.tv_setting:
                //设置
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;

            // Without the camera grant it asks with request code 100 and
            // onRequestPermissionsResult opens the scanner once granted; with the grant it opens
            // CaptureActivity now. Its result is later told apart by resultCode, not by 10001.
            case R.id.tv_saoma:
                //扫一扫
                int permissonState = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                if (permissonState != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                } else {
                    Intent intent1 = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent1, 10001);
                }
                break;
            // Name and avatar share one case, so both open the profile screen or login.
            case R.id.mine_user_name:
            case R.id.mine_logined_head_image:
                if (UserInfoPreference.getIntence().isLogin()) {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                } else {
                    startActivity(new Intent(getActivity(),
                            LoginByPhoneActivity.class).putExtra("from", "free"));
                }

                break;
            case R.id.mine_message_icon:
                if (UserInfoPreference.getIntence().isLogin()) {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    startActivity(new Intent(getActivity(),
                            LoginByPhoneActivity.class).putExtra("from", "free"));
                }

                break;
            case R.id.mine_my_qr_code_icon:
                // Brightness is raised before the dialog opens so the code is shown on a bright
                // screen.
                changeAppBrightness();
                presenter.showMyQrCodeDialog();
                break;
            case R.id.mine_grade_member_layout:
                // No login check here; the button's visibility is handled by showLoginedLayout,
                // showNoLoginLayout and bindUserInfoOnView.
                startActivity(new Intent(homeActivity, VipCenterActivity.class));
                break;
            // Slot 0: with at least one entry, its content URL opens through
            // WebViewActivity.startForJbs; with a null or empty list,
            // ExhibitionAppointmentActivity opens.
            case R.id.ll_tv_jiabohui_order:
                if (UserInfoPreference.getIntence().isLogin()) {
                    if (homeNavList != null && homeNavList.size() >= 1) {
                        String uri = homeNavList.get(0).getContent_url();
                        WebViewActivity.startForJbs(activity, uri);
                    } else {
                        startActivity(new Intent(getActivity(), ExhibitionAppointmentActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(),
                            LoginByPhoneActivity.class).putExtra("from", "free"));
                }
                break;
            // Slot 1 alone also needs a non-null element and, with no usable entry, shows a toast
            // instead of a fallback screen. For example, a list of size 1 makes this slot toast
            // while slot 0 opens its URL.
            case R.id.ll_tv_sign_gift:
                if (UserInfoPreference.getIntence().isLogin()) {
                    if (homeNavList != null && homeNavList.size() >= 2 && homeNavList.get(1) != null) {
                        String uri = homeNavList.get(1).getContent_url();
                        WebViewActivity.startForJbs(activity, uri);
                    } else {
                        T.showToast(activity, "链接不存在，请联系客服");
                    }
                } else {
                    startActivity(new Intent(getActivity(),
                            LoginByPhoneActivity.class).putExtra("from", "free"));
                }
                break;
            // Slot 2 needs at least three entries, otherwise InvitationActivity opens.
            case R.id.ll_tv_inviter:
                if (UserInfoPreference.getIntence().isLogin()) {
                    if (homeNavList != null && homeNavList.size() >= 3) {
                        String uri = homeNavList.get(2).getContent_url();
                        WebViewActivity.startForJbs(activity, uri);
                    } else {
                        startActivity(new Intent(getActivity(), InvitationActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(),
                            LoginByPhoneActivity.class).putExtra("from", "free"));
                }
                break;
            // Slot 3 needs at least four entries, otherwise ExhibitionTogetherActivity opens.
            case R.id.ll_tv_get_tickits:
                if (UserInfoPreference.getIntence().isLogin()) {
                    if (homeNavList != null && homeNavList.size() >= 4) {
                        String uri = homeNavList.get(3).getContent_url();
                        WebViewActivity.startForJbs(activity, uri);
                    } else {
                        startActivity(new Intent(getActivity(), ExhibitionTogetherActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(),
                            LoginByPhoneActivity.class).putExtra("from", "free"));
                }
                break;
            case R.id.tv_contract:
                //质保合同
                if (UserInfoPreference.getIntence().isLogin()) {
                    // The boolean extra "CONTRACT_LIST" is set to true when SignCompleteActivity
                    // is opened from this entry.
                    startActivity(new Intent(getActivity(), SignCompleteActivity.class).putExtra("CONTRACT_LIST", true));
                } else {
                    startActivity(new Intent(getActivity(),
                            LoginByPhoneActivity.class).putExtra("from", "free"));
                }
                break;
            case R.id.tv_collect:
                //我的收藏
                if (UserInfoPreference.getIntence().isLogin()) {
                    Intent intent2 = new Intent(getActivity(), MyCollectionActivity.class);
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(getActivity(), LoginByPhoneActivity.class);
                    intent2.putExtra("from", "free");
                    startActivity(intent2);
                }
                break;
            default:
                break;

        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void showLoginedLayout() {
        // Only visibility changes here; the name, avatar and level text are filled by
        // bindUserInfoOnView.
        ll_mineGradeMemberLayout.setVisibility(View.VISIBLE);
        tv_mineMyQrCodeIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoLoginLayout() {
        // Resets the avatar, hides the member badge and QR button and clears the new-message icon;
        // the user name is reset in onResume, not here.
        sdv_mineLoginedHeadImage.setImageDrawable(getResources().getDrawable(R.drawable.no_login_head_image));
        ll_mineGradeMemberLayout.setVisibility(View.GONE);
        tv_mineMyQrCodeIcon.setVisibility(View.GONE);
        tv_mineMessageIcon.setBackgroundResource(R.drawable.mine_message_icon);
    }

    @Override
    public void showMyQrCodeDialog() {
        HomeActivity homeActivity = this.homeActivity;
        String qrcode_img = UserInfoPreference.getIntence().getQrcode_img();
        // The dialog gets the QR image value stored for the user in UserInfoPreference.
        QRCodeDialog dialog = new QRCodeDialog(homeActivity, qrcode_img);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The avatar loads as a 64dp circle with a 1.2dp gray border, with no_login_head_image passed
     * as the image's fallback drawable; dp values are converted to pixels first.
     */
    @Override
    public void bindUserInfoOnView() {
        //用户头像和名称
        ImageLoadManager.getInstance().loadCircleImage(getActivity(),
                UserInfoPreference.getUserPortrait(),
                sdv_mineLoginedHeadImage,
                DensityUtils.dp2px(getActivity(), 64),
                DensityUtils.dp2px(getActivity(), 64),
                DensityUtils.dp2px(getActivity(), 1.2f),
                getResources().getColor(R.color.common_text_gray_bg),
                R.drawable.no_login_head_image);


        // Badge visibility follows getUserLevel, but the text set here is replaced at the end of
        // this method by the label mapped from "u_level".
        if (UserInfoPreference.getUserLevel() != null) {
            ll_mineGradeMemberLayout.setVisibility(View.VISIBLE);
            tv_mineGradeMemberText.setText(UserInfoPreference.getUserLevel());
        } else {
            ll_mineGradeMemberLayout.setVisibility(View.GONE);
        }
        tv_mineUserName.setText(UserInfoPreference.getUserName());

        //判断是否有未读消息
        UserInfoPreference userInfoPreference = UserInfoPreference.getIntence();
        int readNum = userInfoPreference.getUnreadMsgCounts();
        if (readNum <= 0) {
            tv_mineMessageIcon.setBackgroundResource(R.drawable.mine_message_icon);
        } else {
            tv_mineMessageIcon.setBackgroundResource(R.drawable.mine_message_new);
        }

        // An empty or null sign text leaves the current label, for example a title set from nav
        // entry 1, untouched.
        if (!TextUtils.isEmpty(UserInfoPreference.getIntence().getSignText())) {
            tv_gift_mark.setText(UserInfoPreference.getIntence().getSignText());
        }
        String user_level = UserInfoPreference.getIntence().getString("u_level");
        String level_text = getResources().getString(R.string.new_member);
        // Maps "old", "vip" and "gold" to their strings; any other value, or a null one, keeps
        // new_member. For example "gold" shows gold_member and "silver" shows new_member.
        if (user_level != null) {
            switch (user_level) {
                case "old":
                    level_text = getResources().getString(R.string.old_member);
                    break;
                case "vip":
                    level_text = getResources().getString(R.string.vip_member);
                    break;
                case "gold":
                    level_text = getResources().getString(R.string.gold_member);
                    break;
                default:
                    level_text = getResources().getString(R.string.new_member);
                    break;
            }
        }
        tv_mineGradeMemberText.setText(level_text);
    }

    @Override
    public void getInvitationFriend(List<HomeNavResult.Data> homeNav) {
        // Stored before the checks so onClick sees exactly this list, even when some entries are
        // incomplete or null.
        this.homeNavList = homeNav;
        // Slot i changes only if the list has more than i entries and entry i, its picture URL and
        // its title are all non-null; otherwise the slot keeps its old text and image. For
        // example, size 2 with entry 1's title null updates slot 0 only.
        if (homeNav != null && homeNav.size() != 0) {
            if (homeNav.get(0) != null && homeNav.get(0).getContent_pic_url() != null && homeNav.get(0).getContent_title() != null) {
                tv_jiabohui_order.setText(homeNav.get(0).getContent_title());
                ImageLoadManager.getInstance().loadImage(getActivity(), homeNav.get(0).getContent_pic_url(), iv_jiabohui_order,R.drawable.white_line);
            }
        }

        if (homeNav != null && homeNav.size() >= 2) {
            if (homeNav.get(1) != null && homeNav.get(1).getContent_pic_url() != null
                    && homeNav.get(1).getContent_title() != null) {
                tv_gift_mark.setText(homeNav.get(1).getContent_title());
                ImageLoadManager.getInstance().loadImage(getActivity(), homeNav.get(1).getContent_pic_url(), iv_sign_gift,R.drawable.white_line);
            }
        }

        if (homeNav != null && homeNav.size() >= 3) {
            if (homeNav.get(2) != null && homeNav.get(2).getContent_pic_url() != null
                    && homeNav.get(2).getContent_title() != null) {
                tv_inviter.setText(homeNav.get(2).getContent_title());
                ImageLoadManager.getInstance().loadImage(getActivity(), homeNav.get(2).getContent_pic_url(), iv_inviter,R.drawable.white_line);
            }
        }

        if (homeNav != null && homeNav.size() >= 4) {
            if (homeNav.get(3) != null && homeNav.get(3).getContent_pic_url() != null
                    && homeNav.get(3).getContent_title() != null) {
                tv_get_tickits.setText(homeNav.get(3).getContent_title());
                ImageLoadManager.getInstance().loadImage(getActivity(), homeNav.get(3).getContent_pic_url(), iv_get_tickits,R.drawable.white_line);
            }
        }

    }

    @Override
    public void doCheckTicketSuccess(String result) {
        // The result string is opened as a page with WebViewActivity.start, not the startForJbs
        // call used by the slots.
        WebViewActivity.start(activity, result);
    }

    @Override
    public void doCheckTicketFail(String result) {
        // The result string travels to ExhibitionInfoActivity under the "result" extra.
        Intent intent = new Intent(activity, ExhibitionInfoActivity.class);
        intent.putExtra("result", result);
        startActivity(intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array counts as denied; 0 is PackageManager.PERMISSION_GRANTED.
        boolean accept = false;
        if (grantResults.length > 0 && grantResults[0] == 0) {
            accept = true;
        } else {
            accept = false;
        }
        switch (requestCode) {
            // 100 matches the camera request made in onClick, so a grant here goes straight on to
            // the scanner.
            case 100:
                if (accept == true) {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, 10001);
                } else {
                    T.showToast(activity, "您拒绝了该权限，无法使用扫一扫功能");
                }
                break;
            // A grant for request 119 places the call through PermissionsUtil.callPhone; a denial
            // asks the user to dial by hand.
            case 119:
                if (accept == true) {
                    PermissionsUtil.callPhone(getActivity());
                } else {
                    T.showToast(activity, "您拒绝了通话权限，请手动拨打客服电话");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the resultCode returned by the scanner (1997 or 1998) and does not check
        // requestCode.
        if (resultCode == 1997) {
            String result = data.getStringExtra("capture_result");
            if (result != null) {
                if (result.startsWith("http") || result.startsWith("jbs")) {
                    if (result.contains("pay.shop.example")) {
                        if (UserInfoPreference.getIntence().isLogin()) {
                            L.e("resultUrl====" + result);
                            presenter.doCheckTickets(result);
                        } else {
                            UIHelper.forwardPhoneLogin(activity);
                        }
                    } else {
                        WebViewActivity.start(activity, result);
                    }
                } else {
                    T.showToast(activity, "解析结果:" + result);
                    L.e("result====" + result);
                }
            }

        } else if (resultCode == 1998) {
            // The failure toast appears only when the extra is non-null.
            String result = data.getStringExtra("capture_result");
            if (result != null) {
                T.showToast(activity, "解析二维码失败");
            }

        }
    }

    // 设置窗口亮度最大
    private void changeAppBrightness() {
        // Sets the brightness of this activity's window only; 1.0f is the top of the 0 to 1 range
        // and does not change the system setting.
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = 1.0f;
        window.setAttributes(lp);
    }
}
