/*
 * Shows the exhibition visiting page: a background image plus four actions for directions, booth
 * maps, coupons and visiting notes. On init it binds the views, asks a presenter to fetch the
 * exhibition data and counts how many of two known map apps are installed. The presenter hands the
 * result back through getRequestData, which stores it in exhibitionVo and sets the background.
 * Every click handler reads that stored value, so until the data arrives the actions show toasts
 * instead of navigating. Directions build a map deep link from the first destination entry.
 */
package com.selnerel.jiabasha.component.menu.common.exhibition.visiting_exhibition;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon.CashCouponActivity;
import com.selnerel.jiabasha.model.data_models.ExhibitionVo;
import com.selnerel.jiabasha.widget.dialog.SelectListDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.msg.T;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@NBSInstrumented
public class VisitingExhibitionFragment extends BaseFragment implements View.OnClickListener, VisitingExhibitionView {

    /**
     * Only this view is bound by ButterKnife; the four text views below are looked up by id in
     * init.
     */
    @BindView(R.id.iv_bg)
    ImageView   bgIv;
    TextView    tv_go;
    TextView    tv_see;
    TextView    tv_know;
    TextView    tv_get;
    /**
     * Number of the two supported map apps found installed when init ran (0, 1 or 2); it is not
     * refreshed later.
     */
    int     size   = 0;
    /**
     * Null until the presenter delivers data; every action checks it before use.
     */
    ExhibitionVo exhibitionVo;

    VisitingExhibitionPresenter presenter;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_visiting_exhibition, null);
    }

    @Override
    public void init(View rootView) {
        // Binding must happen before getRequestData can run, because that callback writes into
        // bgIv.
        ButterKnife.bind(this, rootView);

        tv_get = (TextView) rootView.findViewById(R.id.tv_get);
        tv_go = (TextView) rootView.findViewById(R.id.tv_go);
        tv_see = (TextView) rootView.findViewById(R.id.tv_see);
        tv_know = (TextView) rootView.findViewById(R.id.tv_know);

        tv_get.setOnClickListener(this);
        tv_go.setOnClickListener(this);
        tv_see.setOnClickListener(this);
        tv_know.setOnClickListener(this);

        // The presenter casts this fragment's host activity to ExhibitionActivity, so this
        // fragment can only live in that activity.
        presenter = new VisitingExhibitionPresenter(this);
        presenter.doRequest();

        // Each installed app adds one, so size reaches 2 only when both are present, which is the
        // case where choseMap offers a choice dialog.
        if (isAvilible(getActivity(), "com.baidu.BaiduMap")) {
            size++;
        }
        if (isAvilible(getActivity(), "com.autonavi.minimap")) {
            size++;
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Enter and exit trace calls must pair; the early returns below call onClickEventExit
        // themselves before returning.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_go://展会地址
                choseMap();
                break;
            case R.id.tv_see://展位图
                // A missing response or a null booth-map list gives a toast; an empty list instead
                // breaks out silently below.
                if (exhibitionVo == null || exhibitionVo.getLook_map() == null) {
                    T.showToast(activity, "展位图还未绘制，敬请期待");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (exhibitionVo.getLook_map() == null || exhibitionVo.getLook_map().isEmpty()) {
                    break;
                }
                // Collects the image URLs in the list's order, which is the order the booth-map
                // screen will show them.
                List<String> picList = new ArrayList<>();
                for (ExhibitionVo.LookMap lookMap:exhibitionVo.getLook_map()) {
                    picList.add(lookMap.getContent_pic_url());
                }
                UIHelper.forwardLookPositionPic(getActivity(), picList);
                break;
            case R.id.tv_get://立即领取优惠券
                startActivity(new Intent(getActivity(), CashCouponActivity.class));
                break;
            case R.id.tv_know://逛展须知
                // Null data, a null list or an empty list all lead to the same toast, so get(0)
                // below always has an element.
                if (exhibitionVo == null || exhibitionVo.getExhibition_notice() == null
                        || exhibitionVo.getExhibition_notice().isEmpty()) {
                    T.showToast(activity, "逛展须知还未绘制，敬请期待");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

// Only the first notice entry's URL is opened; any further entries are ignored.
UIHelper.forwardWeb(getActivity(), exhibitionVo.getExhibition_notice().get(0).getContent_url());
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 打开导航
     */
    private void choseMap() {

        // These two checks guarantee openMap can call get(0) on the destination list.
        if (exhibitionVo == null) {
            T.showToast(activity, "获取数据失败");
            return;
        } else if (exhibitionVo.getTo_exhibition() == null || exhibitionVo.getTo_exhibition().isEmpty()) {
            T.showToast(activity, "当前城市暂无展会数据");
            return;
        }

        // With both apps installed the user picks one; the dialog's two listeners map the first
        // button to type 1 and the second to type 2.
        if (size == 2) {
            SelectListDialog dialog = new SelectListDialog(getActivity());
            dialog.setFirstText("百度地图");
            dialog.setSecondText("高德地图");

            dialog.setCameraListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {//百度地图
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    openMap(1);
                    dialog.dismiss();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            dialog.setAlbumListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {// 高德地图
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    openMap(2);
                    dialog.dismiss();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            dialog.show();
        } else if (isAvilible(getActivity(), "com.baidu.BaiduMap")) {
            openMap(1);
        } else if (isAvilible(getActivity(), "com.autonavi.minimap")) {// 高德地图
            openMap(2);
        } else {
            T.showToast(activity, "手机内暂无地图可用");
        }

    }

    /**
     * 打开地图
     *
     * @param type 地图类型  1百度地图   2高德地图
     */
    private void openMap(int type) {
        // 调用 Intent , 打开地图进行导航的页面
        List<String> stringList = Arrays.asList(exhibitionVo.getTo_exhibition().get(0).getContent_url().split(","));

        // content_url is split on commas, and index 0 is used as longitude and index 1 as
        // latitude; for "121.47,31.23" the links get lat 31.23 and lon 121.47.
        switch (type) {
            case 1:
                Intent i1 = new Intent();
                // The destination title goes into the link unencoded, joined to the coordinates in
                // latitude, longitude order with driving mode.
                String url = "baidumap://map/direction?destination=" + exhibitionVo.getTo_exhibition().get(0).getContent_title() + "|latlng:" + stringList.get(1) + "," + stringList.get(0) + "&mode=driving";
                i1.setData(Uri.parse(url));
                startActivity(i1);
                break;
            case 2:
                // setPackage limits the VIEW intent to the second map app, so no other app can
                // claim this link.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://navi?sourceApplication=高德地图&lat=" + stringList.get(1) + "&lon=" + stringList.get(0) + "&dev=0&style=2"));
                intent.setPackage("com.autonavi.minimap");
                getActivity().startActivity(intent);
                break;
        }
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context     要传入activity
     * @param packageName：需要判断的App的包名
     * @return true:已安装； false：未安装
     */
    private boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Scans the full installed-package list on every call and copies the names out, then
            // tests membership; a null list counts as not installed.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * Called by the presenter on a successful response; storing the value first is what enables
     * the click actions.
     */
    @Override
    public void getRequestData(ExhibitionVo exhibitionVo) {
        this.exhibitionVo = exhibitionVo;

        List<ExhibitionVo.HomeItemEntity> homeItemEntityList = exhibitionVo.getBackground_pic();

        // A null or empty background list falls back to the bundled background drawable; otherwise
        // only the first picture is loaded.
        if (homeItemEntityList == null || homeItemEntityList.isEmpty()) {
            bgIv.setImageResource(R.drawable.icon_visit_bg);
        } else {
            ImageLoadManager.getInstance().loadImage(activity, homeItemEntityList.get(0).getContent_pic_url(), bgIv);
        }

    }
}
