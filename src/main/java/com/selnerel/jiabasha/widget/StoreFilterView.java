/*
 * Shows a two-tab filter bar whose tabs drop down one shared list: the left tab fills it with
 * category rows and the right tab with sort rows. Tapping a tab copies that tab's source list into
 * classifySortList, which the single adapter displays. The panel then slides in or out depending
 * on isShow and on pos, which records the tab opened last. Tapping a row marks it selected,
 * renames the tab, reports the choice through OnItemClickListener and closes the panel, and
 * tapping the dimmed background also closes it.
 */
package com.selnerel.jiabasha.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_building.adapter.StoreFilterAdapter;
import com.selnerel.jiabasha.model.data_models.CouponCategoryVo;
import com.selnerel.jiabasha.model.data_models.StoreCategoryVo;
import com.selnerel.jiabasha.utils.ListUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class StoreFilterView extends LinearLayout implements View.OnClickListener {

    /**
     * Set to true as soon as show() starts and to false as soon as hide() starts. The end callback
     * of the hide animation reads it to decide whether the panel may be removed from layout.
     */
    private boolean  isShow;                // dropMenu是否显示
    private ListView listView;              // 下拉的筛选项

    private Context              mContext;

    /**
     * setGoodsCateList swaps this reference, so new rows only appear on the next left-tab tap.
     * Selection flags are written into the caller's own element objects.
     */
    private List<StoreCategoryVo>        cateList           = new ArrayList<StoreCategoryVo>();             // 左侧的筛选项
    /**
     * getSortType reads the selection flags kept here. setGoodsSortList swaps the reference in the
     * same way as for the category list.
     */
    private List<StoreCategoryVo>        goodsSortList      = new ArrayList<StoreCategoryVo>();             // 右侧的筛选项
    /**
     * The adapter is bound to this one instance, so it is cleared and refilled rather than
     * reassigned. addAll copies element references, so its rows are the same objects as in
     * cateList or goodsSortList.
     */
    private List<StoreCategoryVo>        classifySortList   = new ArrayList<StoreCategoryVo>();             // List<StoreCategoryVo>
                                                                                                 // 经过变幻后的要显示的数据
    OnItemClickListener  onItemClickListener; // item点击的回调
    private FrameLayout          leftLayout;          // 左侧Title
    private TextView             leftTabTv;           // 左侧Title文字
    private FrameLayout          rightLayout;         // 右侧Title
    private TextView             rightTabTv;          // 右侧Title文字
    private LinearLayout  linear_transparent_bg;    //半透明的布局区域
    private LinearLayout  linear_list_bg;           // listView区域的布局
    private StoreFilterAdapter   topMenuAdapter;


    public StoreFilterView(Context context) {
        super(context);
        init(context);
    }

    public StoreFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StoreFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化View
     */
    private void init(Context context) {
        this.mContext = context;
        // Inflating with this as root attaches the layout to this view, so the lookups below find
        // its children.
        View view = LayoutInflater.from(context).inflate(R.layout.store_filter_view_layout, this);
        listView = (ListView) view.findViewById(R.id.lv_list);
        leftLayout = (FrameLayout) view.findViewById(R.id.fl_left_layout);
        leftTabTv = (TextView) view.findViewById(R.id.tv_left_tab);
        rightLayout = (FrameLayout) view.findViewById(R.id.fl_right_layout);
        rightTabTv = (TextView) view.findViewById(R.id.tv_right_tab);
        linear_transparent_bg = (LinearLayout) view.findViewById(R.id.linear_transparent_bg);
        linear_list_bg = (LinearLayout) view.findViewById(R.id.linear_list_bg);

        // The list is empty here; rows appear only after a tab tap refills it.
        topMenuAdapter = new StoreFilterAdapter(mContext, classifySortList);
        listView.setAdapter(topMenuAdapter);
        addListener();
    }

    /**
     * 为View绑定监听器
     */
    private void addListener() {
        leftLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        linear_transparent_bg.setOnClickListener(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                // This runs before the tab text and callback code so that getSortType already sees
                // a sort row picked by this very tap.
                setListDataSelected(position);
                // The list is re-measured on each pick.
                setListViewHeight();
                // pos still names the tab whose rows are showing, because onClick writes it at the
                // end of each tab case.
                if (pos == 0) { // 如果是点击了左侧的"分类"选项卡

                    String cateName = classifySortList.get(position).getScate_name();
                    // The entry "全部" restores the placeholder caption "分类" with the unselected
                    // state and the plain down icon. Any other entry becomes the caption.
                    if ("全部".equals(cateName)) {
                        leftTabTv.setText("分类");
                        leftTabTv.setSelected(false);
                        if (Build.VERSION.SDK_INT >= 17) {
                            leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                        }
                    } else {
                        leftTabTv.setText(cateName);
                        leftTabTv.setSelected(true);
                        if (Build.VERSION.SDK_INT >= 17) {
                            leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                        }
                    }

                    // The arguments are the row name, the row id, a fixed "0", the current sort
                    // name and needReport. For example, picking category "A" while sort "B" is
                    // selected sends ("A", its id, "0", "B", true).
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(classifySortList.get(position).getScate_name(), classifySortList.get(position)
                            .getScate_id(), "0", getSortType(), true);
                    }
                    hide();
                } else if (pos == 1) { // 如果是点击了右侧的"排序"选项卡
                    String cateName = classifySortList.get(position).getScate_name();
                    // The entry "默认排序" restores the right tab's placeholder caption "排序". Any
                    // other entry becomes the caption.
                    if ("默认排序".equals(cateName)) {
                        rightTabTv.setText("排序");
                        rightTabTv.setSelected(false);
                        if (Build.VERSION.SDK_INT >= 17) {
                            rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                        }
                    } else {
                        rightTabTv.setText(cateName);
                        rightTabTv.setSelected(true);
                        if (Build.VERSION.SDK_INT >= 17) {
                            rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                        }
                    }

                    if (onItemClickListener != null) {
                        // This is the same call as for categories, but needReport is false. Here
                        // getSortType returns the name of the row just picked.
                        onItemClickListener.onItemClick(classifySortList.get(position).getScate_name(), classifySortList.get(position)
                            .getScate_id(), "0", getSortType(), false);
                    }
                    hide();
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        int id = v.getId();// 获取当前ID
        switch (id) {
            case R.id.fl_left_layout:
                // The shared list is refilled and resized even when this tap is going to close the
                // panel.
                classifySortList.clear();
                classifySortList.addAll(cateList);
                topMenuAdapter.notifyDataSetChanged();
                setListViewHeight();
                listView.setVisibility(VISIBLE);

                // There are three outcomes: open on the same tab closes the panel, open on the
                // other tab re-slides it with new rows, and closed opens it.
                if (isShow) {
                    if (pos == 0) {
                        hide();
                        // After closing, the left icon shows whether a real category is chosen or
                        // the placeholder is still shown.
                        if ("分类".equals(leftTabTv.getText())) {
                            leftTabTv.setSelected(false);
                            if (Build.VERSION.SDK_INT >= 17) {
                                leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                            }

                        } else {
                            leftTabTv.setSelected(true);
                            if (Build.VERSION.SDK_INT >= 17) {
                                leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                            }
                        }
                    } else {
                        // Switching from the sort tab: the panel slides in again. The right tab's
                        // icon is reset according to whether its caption is still the placeholder.
                        show();
                        leftTabTv.setSelected(true);
                        if (Build.VERSION.SDK_INT >= 17) {
                            leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);
                        }

                        if ("排序".equals(rightTabTv.getText())) {
                            rightTabTv.setSelected(false);
                            if (Build.VERSION.SDK_INT >= 17) {
                                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 17) {
                                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                            }
                        }
                    }

                } else {
                    show();
                    leftTabTv.setSelected(true);
                    if (Build.VERSION.SDK_INT >= 17) {
                        leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);
                    }
                    topMenuAdapter.notifyDataSetChanged();
                    setListViewHeight();
                    leftTabTv.setSelected(true);
                }

                // The left tab is recorded as the one opened last, whatever branch ran above.
                pos = 0;
                break;

            case R.id.fl_right_layout:
                classifySortList.clear();
                // The sort rows replace the category rows in the shared list.
                classifySortList.addAll(goodsSortList);
                topMenuAdapter.notifyDataSetChanged();
                setListViewHeight();
                listView.setVisibility(VISIBLE);
                if (isShow) {
                    // Switching from the category tab: the left tab's icon is restored from its
                    // caption, then the sort rows slide in.
                    if (pos == 0) {
                        if ("分类".equals(leftTabTv.getText())) {
                            if (Build.VERSION.SDK_INT >= 17) {
                                leftTabTv.setSelected(false);
                                leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 17) {
                                leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                            }
                        }

                        show();
                        if (Build.VERSION.SDK_INT >= 17) {
                            rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);
                        }
                        rightTabTv.setSelected(true);

                    } else if (pos == 1) {
                        // A second tap on the open sort tab closes the panel.
                        hide();
                        if ("排序".equals(rightTabTv.getText())) {
                            if (Build.VERSION.SDK_INT >= 17) {
                                rightTabTv.setSelected(false);
                                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 17) {
                                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                            }
                        }
                    }
                } else {
                    show();
                    // Marks the right tab selected with the down-y icon, which the next lines
                    // replace with the up icon.
                    showColor(1);
                    if (Build.VERSION.SDK_INT >= 17) {
                        rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);
                    }
                    rightTabTv.setSelected(true);
                    topMenuAdapter.notifyDataSetChanged();
                }

                // The right tab is recorded as the one opened last.
                pos = 1;
                break;

            case R.id.linear_transparent_bg:
                // A tap on the dimmed area does nothing while the panel is closed. When open, only
                // the tab named by pos gets its icon reset before hiding.
                if (isShow) {
                    if (pos == 0) {
                        if ("分类".equals(leftTabTv.getText())) {
                            leftTabTv.setText("分类");
                            leftTabTv.setSelected(false);
                            if (Build.VERSION.SDK_INT >= 17) {
                                leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 17) {
                                leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                            }
                        }
                    } else {
                        if ("排序".equals(rightTabTv.getText())) {
                            rightTabTv.setSelected(false);
                            if (Build.VERSION.SDK_INT >= 17) {
                                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 17) {
                                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                            }
                        }
                    }
                    hide();
                }
                break;

            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 下拉区域的高度
     */
    private int lvHight;

    /**
     * 显示
     */
    private void show() {
        // The flag is set before the async layout so that a hide animation still running will not
        // set the panel to GONE.
        isShow = true;
        linear_list_bg.setVisibility(View.VISIBLE);
        // The panel's height is unknown until it is laid out, so the slide waits for the next
        // global layout pass. The listener removes itself so it runs once per show.
        ViewTreeObserver vto = linear_list_bg.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                linear_list_bg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The measured height is stored for hide(). For example, a height of 600 px slides
                // translationY from -600 to 0 over 200 ms.
                lvHight = linear_list_bg.getHeight();
                ObjectAnimator.ofFloat(linear_list_bg, "translationY", -lvHight, 0).setDuration(200).start();
            }
        });

    }

    /**
     * 隐藏
     */
    public void hide() {
        isShow = false;
        // The slide-up distance is the height measured by the last show. If the panel was never
        // shown it is 0, so the panel does not move and just turns GONE.
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(linear_list_bg, "translationY", 0, -lvHight).setDuration(200);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // If show() ran during the 200 ms slide, isShow is true again and the panel stays
                // visible.
                if (!isShow) {
                    linear_list_bg.setVisibility(View.GONE);
                }
            }
        });
        hideAnimator.start();
    }

    /**
     * 恢复标签的图标状态
     */
    public void recoveryLabel() {
        // The left icon is always set to the down-y icon whatever its caption. The right tab's
        // icon and state follow whether its caption is the placeholder.
        if (Build.VERSION.SDK_INT >= 17) {
            leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
        }

        if ("排序".equals(rightTabTv.getText())) {
            if (Build.VERSION.SDK_INT >= 17) {
                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
            }
            rightTabTv.setSelected(false);
        } else {
            if (Build.VERSION.SDK_INT >= 17) {
                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
            }
        }

    }

    /**
     * 将点击过的菜单标签设为选中状态
     *
     * @param pos 0为左侧标签，其他为右侧标签
     */
    private void showColor(int pos) {
        // Any value other than 0 affects the right tab.
        if (pos == 0) {
            if (Build.VERSION.SDK_INT >= 17) {
                leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
            }
            leftTabTv.setSelected(true);
        } else {
            if (Build.VERSION.SDK_INT >= 17) {
                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
            }
            rightTabTv.setSelected(true);
        }
    }

    /**
     * 初始化左侧标签
     *
     * @param mdatalist 分类列表，有选中项时显示选中项，否则显示第一项
     */
    public void initTab(List<CouponCategoryVo> mdatalist, List<CouponCategoryVo> sortList) {
        // A null list changes nothing, and so does an empty list. The loop does not stop at a
        // match, so the last selected entry's name is shown. With no selected entry, the first
        // entry's name is used.
        if (mdatalist != null) {
            boolean isSelect = false;
            for (int i = 0; i < mdatalist.size(); i++) {
                if (mdatalist.get(i).isSelect()) {
                    isSelect = true;
                    leftTabTv.setText(mdatalist.get(i).getCate_name());
                    leftTabTv.setSelected(true);
                    if (Build.VERSION.SDK_INT >= 17) {
                        leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                    }
                }
            }

            if (!isSelect && !mdatalist.isEmpty()) {
                leftTabTv.setText(mdatalist.get(0).getCate_name());
                leftTabTv.setSelected(true);
                if (Build.VERSION.SDK_INT >= 17) {
                    leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                }
            }
        }
    }

    /**
     * 获取排序类型
     */
    private String getSortType() {
        // With no sort row selected the result is the literal "默认排序". Otherwise the last selected
        // row's name wins. setListDataSelected keeps at most one row selected.
        String type = "默认排序";
        for (int i = 0; i < goodsSortList.size(); i++) {
            if (goodsSortList.get(i).isSelected()) {
                type = goodsSortList.get(i).getScate_name();
            }
        }
        return type;
    }

    public List<StoreCategoryVo> getGoodsSortList() {
        return goodsSortList;
    }

    /**
     * Replacing the list while the sort rows are displayed does not refresh them until the right
     * tab is tapped again.
     */
    public void setGoodsSortList(List<StoreCategoryVo> goodsSortList) {
        this.goodsSortList = goodsSortList;
    }

    public List<StoreCategoryVo> getGoodsCateList() {
        return cateList;
    }

    public void setGoodsCateList(List<StoreCategoryVo> goodsCateList) {
        this.cateList = goodsCateList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Only the flag changes; there is no animation or visibility change. It changes whether the
     * next tab tap opens or closes the panel.
     */
    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public int getPos() {
        return pos;
    }

    /**
     * 0 means the left tab and 1 the right. It starts at 0.
     */
    private int pos;

    public TextView getLeftTabTv() {
        return leftTabTv;
    }

    /**
     * Later caption and icon updates go to the new TextView. The inflated one keeps whatever it
     * showed last.
     */
    public void setLeftTabTv(TextView leftTabTv) {
        this.leftTabTv = leftTabTv;
    }

    public TextView getRightTabTv() {
        return rightTabTv;
    }

    public void setRightTabTv(TextView rightTabTv) {
        this.rightTabTv = rightTabTv;
    }

    /**
     * Height is taken from ListUtils, capped at DensityUtils.dp2px(getContext(), 344), and divider
     * gaps are added after the cap. For example, a height of 500, cap 900, 6 rows and 2 px
     * dividers give 510, while a height of 1200 gives 910.
     */
    public void setListViewHeight() {
        int totalHeight = ListUtils.getListViewHeight(listView, topMenuAdapter);
        int maxHeight = DensityUtils.dp2px(getContext(),344);
        if (totalHeight > maxHeight){

            totalHeight = maxHeight;
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Math.max keeps an empty adapter from subtracting a divider, because a count of 0 yields
        // 0 gaps instead of -1.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, topMenuAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * position indexes the source list chosen by pos. This matches the displayed row because the
     * shared list holds the same elements in the same order. Every other flag is cleared, so at
     * most one row per list is selected.
     */
    private void setListDataSelected(int position) {

        if (pos == 0) {
            for (int i = 0; i < cateList.size(); i++) {
                if (i == position) {
                    cateList.get(i).setSelected(true);
                } else {
                    cateList.get(i).setSelected(false);
                }
            }
        } else {
            for (int i = 0; i < goodsSortList.size(); i++) {
                if (i == position) {
                    goodsSortList.get(i).setSelected(true);
                } else {
                    goodsSortList.get(i).setSelected(false);
                }
            }
        }

        // The displayed list is marked as well, then the adapter is refreshed so the picked row
        // redraws as selected.
        for (int j = 0; j < classifySortList.size(); j++) {
            if (position == j) {
                classifySortList.get(j).setSelected(true);
            } else {
                classifySortList.get(j).setSelected(false);
            }
        }
        topMenuAdapter.notifyDataSetChanged();
    }

    public LinearLayout getLinear_transparent_bg() {
        return linear_transparent_bg;
    }

    public void setLinear_transparent_bg(LinearLayout linear_transparent_bg) {
        this.linear_transparent_bg = linear_transparent_bg;
    }

    /**
     * A pick delivers the row name and id, a type that this view always sends as "0", the current
     * sort name, and true for category picks or false for sort picks.
     */
    public interface OnItemClickListener {
        public void onItemClick(String itemText, String goodsId, String goodsType, String sortType, boolean needReport);
    }

}
