/*
 * Builds a two-tab dropdown filter bar. Tapping the style or house-type label slides a panel down
 * that shows that tab's grid of FilterBean options, and tapping the dimmed backdrop or the confirm
 * button slides it away. The fields pos and isShowing record which tab was opened and whether the
 * panel is up, so a second tap on the open tab closes it. Grid taps only edit the isSelected flags
 * in the lists the adapters display. Only the confirm button copies those flags into
 * selectedStyleList or selectedHouseTypeList and reports them to the OnItemClickListener; opening
 * a tab rebuilds the flags from those saved indexes, so unconfirmed taps are dropped.
 */
package com.selnerel.jiabasha.component.menu.tab_case;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//案例筛选
@NBSInstrumented
public class CaseFilterView extends LinearLayout implements View.OnClickListener {

    private FrameLayout styleLayout, houseTypeLayout;
    private TextView styleTv;
    private TextView houseTypeTv;
    private LinearLayout halfTransparentLayout;
    private LinearLayout filterLayout;
    private GridView styleGv, houseTypeGv;
    private TextView sureBtn;
    /**
     * Measured height of the panel, set after its layout in showFilterLayout and used as the slide
     * distance. It stays 0 until the panel has been shown once.
     */
    private int filterLayoutHeight = 0;
    /**
     * This same list object is handed to styleAdapter, so setStyleList fills it in place rather
     * than replacing it.
     */
    private List<FilterBean> styleList = new ArrayList<>();
    /**
     * Indexes into styleList of the options confirmed last time. They restore the flags when the
     * tab opens or when a new list arrives.
     */
    private List<Integer> selectedStyleList = new ArrayList<>();
    private List<FilterBean> houseTypeList = new ArrayList<>();
    private List<Integer> selectedHouseTypeList = new ArrayList<>();//选择多个户型

    private CaseFilterAdapter styleAdapter;
    private CaseFilterAdapter houseTypeAdapter;

    private boolean isShowing = false;
    /**
     * Tab opened last: -1 before any, 0 for style, 1 for house type. It is not reset on hide, so
     * the backdrop and confirm handlers read it to know which tab to act on.
     */
    private int pos = -1;
    private HashMap<String, String> atts = new HashMap<>();


    public CaseFilterView(Context context) {
        super(context);
        init(context);
    }

    public CaseFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CaseFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout with this view as parent, so its children attach directly, then looks up
     * the views. Each grid is bound to an adapter built over the list field, so later in-place
     * changes to that list show after notifyDataSetChanged.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.case_filter_layout, this);
        styleLayout = (FrameLayout) view.findViewById(R.id.fl_style);
        styleTv = (TextView) view.findViewById(R.id.tv_style);
        houseTypeLayout = (FrameLayout) view.findViewById(R.id.fl_house_type);
        houseTypeTv = (TextView) view.findViewById(R.id.tv_house_type);
        halfTransparentLayout = (LinearLayout) view.findViewById(R.id.ll_half_transparent);
        filterLayout = (LinearLayout) view.findViewById(R.id.ll_filter_layout);
        styleGv = (GridView) view.findViewById(R.id.gv_style);
        houseTypeGv = (GridView) view.findViewById(R.id.gv_house_type);
        sureBtn = (TextView) view.findViewById(R.id.btn_sure);
        styleAdapter = new CaseFilterAdapter(context, styleList);
        styleGv.setAdapter(styleAdapter);
        houseTypeAdapter = new CaseFilterAdapter(context, houseTypeList);
        houseTypeGv.setAdapter(houseTypeAdapter);
        addListener();
    }

    private void addListener() {
        styleLayout.setOnClickListener(this);
        houseTypeLayout.setOnClickListener(this);
        halfTransparentLayout.setOnClickListener(this);
        sureBtn.setOnClickListener(this);

        // The grid handlers pass the tapped position on with the matching list, and a flag that
        // picks which adapter to refresh. The enter and exit tracing calls wrap the work as a
        // pair.
        styleGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                itemClick(position, styleList, true);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        houseTypeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                itemClick(position, houseTypeList, false);
                NBSEventTraceEngine.onItemClickExit();
            }
        });

    }


    /**
     * Applies one tap to the flags, treating item 0 as an exclusive "all" entry. The choice logic
     * runs only when item 0's text is "全部"; otherwise no flag changes and only the adapter is
     * refreshed. The list must not be empty, since item 0 is read first.
     */
    public void itemClick(int pos, List<FilterBean> list, boolean isStyle) {
        if (list.get(0).getSortText().equals("全部")) {
            if (list.get(0).isSelected) {
                // When "all" is on, tapping it again keeps it on, so it cannot be turned off
                // directly. Tapping option 2 instead clears "all" and turns 2 on.
                if (pos == 0) {
                    list.get(0).setSelected(true);
                } else {
                    list.get(0).setSelected(false);
                    for (int i = 0; i < list.size(); i++) {
                        if (pos == i) {
                            list.get(pos).setSelected(!list.get(pos).isSelected);
                        }
                    }
                }

            } else {
                // With "all" off, tapping item 0 turns it on and every other option off, while any
                // other tap toggles only that option. Turning off the last specific option leaves
                // nothing checked; confirm then falls back to index 0.
                for (int i = 0; i < list.size(); i++) {
                    if (pos == 0) {
                        list.get(0).setSelected(true);
                        if (i != 0) {
                            list.get(i).setSelected(false);
                        }
                    } else {
                        if (pos == i) {
                            list.get(pos).setSelected(!list.get(pos).isSelected);
                        }
                    }
                }
            }
        }
        // Only the grid whose list changed is redrawn.
        if (isStyle) {
            styleAdapter.notifyDataSetChanged();
        } else {
            houseTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        // Set by either tab case when some option other than index 0 is checked after restoring
        // the flags.
        boolean flag = false;
        switch (v.getId()) {
            case R.id.fl_style:
                // A tab with no options ignores the tap. The tracing exit call comes before every
                // early return so that it pairs with the enter call.
                if (styleList.isEmpty()){
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // A second tap on the open style tab only closes the panel. If the label still
                // reads "风格" (nothing specific confirmed), it gets the plain closed look;
                // otherwise it keeps its selected state and only its arrow turns to icon_downy.
                if (pos == 0 && isShowing()) {//两次点击同一个的处理
                    hideFilterLayout();
                    if ("风格".equals(styleTv.getText())) {
                        setLabelSelected(0, false);
                    } else {
                        if (Build.VERSION.SDK_INT >= 17) {
                            styleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                        }
                    }

                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                // Before style opens, the house-type label gets its closed look, using the same
                // default-text test.
                if ("户型".equals(houseTypeTv.getText())) {
                    setLabelSelected(1, false);
                } else {
                    if (Build.VERSION.SDK_INT >= 17) {
                        houseTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                    }
                }


                // The open tab is recorded here so that the backdrop and confirm handlers act on
                // style.
                pos = 0;
                styleGv.setVisibility(VISIBLE);
                houseTypeGv.setVisibility(GONE);

                // Unconfirmed taps are discarded by rebuilding every flag from the saved indexes.
                // For example, a saved list of 2 and 4 leaves only items 2 and 4 checked.
                if (selectedStyleList.isEmpty()) {
                    for (int i = 0; i < styleList.size(); i++) {
                        styleList.get(i).setSelected(false);
                    }
                } else {
                    for (int i = 0; i < styleList.size(); i++) {
                        styleList.get(i).setSelected(false);
                        for (int j = 0; j < selectedStyleList.size(); j++) {
                            if (i == selectedStyleList.get(j)) {
                                styleList.get(i).setSelected(true);
                            }
                        }
                    }

                }

                //如果选中风格下非“全部”选项 就把“全部”选项的未选中
                for (int i = 0; i < styleList.size(); i++) {
                    if (i != 0 && styleList.get(i).isSelected) {
                        flag = true;
                        break;
                    }
                }
                // Keeps "all" exclusive: it is on exactly when no other option is on, so an empty
                // saved list opens the tab with "all" checked.
                if (flag) {
                    styleList.get(0).setSelected(false);
                } else {
                    styleList.get(0).setSelected(true);
                }
                // The grid is redrawn with the restored flags, then the panel slides in and the
                // label turns to its open look.
                styleAdapter.notifyDataSetChanged();
                showFilterLayout();
                setLabelSelected(0, true);
                break;
            case R.id.fl_house_type:

                if (houseTypeList.isEmpty()){
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Mirrors the style case: a second tap on the open house-type tab only closes the
                // panel, and the label's closed look depends on whether it still reads "户型".
                if (pos == 1 && isShowing()) {
                    hideFilterLayout();
                    if ("户型".equals(houseTypeTv.getText())) {
                        setLabelSelected(1, false);
                    } else {
                        if (Build.VERSION.SDK_INT >= 17) {
                            houseTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                        }
                    }

                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }


                if ("风格".equals(styleTv.getText())) {
                    setLabelSelected(0, false);
                } else {
                    if (Build.VERSION.SDK_INT >= 17) {
                        styleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                    }


                }
                // The same restore steps as the style tab, applied to the house-type lists.
                pos = 1;
                houseTypeGv.setVisibility(VISIBLE);
                styleGv.setVisibility(GONE);
                if (selectedHouseTypeList.isEmpty()) {
                    for (int i = 0; i < houseTypeList.size(); i++) {
                        houseTypeList.get(i).setSelected(false);
                    }

                } else {
                    for (int i = 0; i < houseTypeList.size(); i++) {
                        houseTypeList.get(i).setSelected(false);
                        for (int j = 0; j < selectedHouseTypeList.size(); j++) {
                            if (i == selectedHouseTypeList.get(j)) {
                                houseTypeList.get(i).setSelected(true);
                            }
                        }
                    }
                }
                //如果选中户型下非“全部”选项 就把“全部”选项的未选中
                for (int i = 0; i < houseTypeList.size(); i++) {
                    if (i != 0 && houseTypeList.get(i).isSelected) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    houseTypeList.get(0).setSelected(false);
                } else {
                    houseTypeList.get(0).setSelected(true);
                }
                houseTypeAdapter.notifyDataSetChanged();
                showFilterLayout();
                setLabelSelected(1, true);
                break;
            case R.id.ll_half_transparent:
                // A tap on the backdrop closes the panel without confirming. Any pos other than 0,
                // including -1, is handled as the house-type tab.
                hideFilterLayout();
                if (pos == 0) {
                    if ("风格".equals(styleTv.getText())) {
                        setLabelSelected(0, false);
                    } else {
                        if (Build.VERSION.SDK_INT >= 17) {
                            styleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                        }
                    }
                } else {
                    if ("户型".equals(houseTypeTv.getText())) {
                        setLabelSelected(1, false);
                    } else {
                        if (Build.VERSION.SDK_INT >= 17) {
                            houseTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                        }
                    }
                }
                break;
            // Confirm saves the checked indexes of the open tab, updates its label, calls the
            // listener and closes the panel. The listener is read without a check, so
            // setOnItemClickListener must be called before the first confirm.
            case R.id.btn_sure:
                if (pos == 0) {
                    selectedStyleList.clear();
                    int arrayLength = 0;
                    for (int i = 0; i < styleList.size(); ++i) {
                        if (styleList.get(i).isSelected) {
                            ++arrayLength;
                            selectedStyleList.add(i);
                        }
                    }
                    // If nothing is checked, "all" becomes the choice, so the saved list is never
                    // empty.
                    if (selectedStyleList.isEmpty()) {
                        styleList.get(0).setSelected(true);
                        selectedStyleList.add(0);
                    }
                    // The arrays are sized by the count made before any fallback, including "all"
                    // when it was checked. Only options other than index 0 are written, packed
                    // from slot 0 in list order. For example, checked items 1 and 3 give a length
                    // of 2, with their ids and texts in that order.
                    tags = new String[arrayLength];
                    String[] styleTexts = new String[arrayLength];
                    // Because of the fallback, at least one item is checked here, so selectAll is
                    // always assigned in this loop. It ends true only when index 0 is the sole
                    // checked item.
                    for (int i = 0, index = 0; i < styleList.size(); ++i) {
                        if (styleList.get(i).isSelected) {
                            if (i != 0) {
                                selectAll = false;
                                FilterBean filterBean = styleList.get(i);
                                tags[index] = filterBean.getSort_id();
                                styleTexts[index++] = filterBean.getSortText();
                            } else {
                                selectAll = true;
                            }
                        }
                    }
                    // When "all" is chosen, the label is reset to "风格" with the plain down arrow.
                    // Otherwise it shows the first chosen option's text, stays selected and gets
                    // icon_downy.
                    if (selectAll) {
                        styleTv.setText("风格");
                        if (Build.VERSION.SDK_INT >= 17) {
                            styleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                        }
                        styleTv.setSelected(false);
                    } else {
                        styleTv.setText(styleTexts[0]);
                        styleTv.setSelected(true);

                        if (Build.VERSION.SDK_INT >= 17) {
                            styleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                        }
                    }
                    //回调
                    onItemClickListener.selectStyle(tags, selectAll, styleTexts);
                } else {
                    // attrId ends as the sort id of the last checked option in list order. The
                    // value ids and texts of every checked option are collected in order.
                    selectedHouseTypeList.clear();
                    String attrId = "";
                    List<String> attrValIdList = new ArrayList<>();
                    List<String> attrList = new ArrayList<>();
                    for (int i = 0; i < houseTypeList.size(); ++i) {
                        if (houseTypeList.get(i).isSelected) {
                            selectedHouseTypeList.add(i);
                            if (i != 0) {
                                houseTypeSelectAll = false;
                                FilterBean filterBean = houseTypeList.get(i);
                                attrId = filterBean.getSort_id();
                                attrValIdList.add(filterBean.getCase_tag_id());
                                attrList.add(filterBean.getSortText());
                            } else {
                                houseTypeSelectAll = true;
                            }
                        }
                    }
                    // Unlike the style branch, this fallback must set houseTypeSelectAll itself,
                    // because the scan ran before index 0 was checked.
                    if (selectedHouseTypeList.isEmpty()) {
                        houseTypeList.get(0).setSelected(true);
                        selectedHouseTypeList.add(0);
                        houseTypeSelectAll = true;
                    }
                    if (houseTypeSelectAll) {
                        houseTypeTv.setText("户型");
                        if (Build.VERSION.SDK_INT >= 17) {
                            houseTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                        }
                        houseTypeTv.setSelected(false);
                    } else {
                        houseTypeTv.setText(attrList.get(0));
                        houseTypeTv.setSelected(true);
                        if (Build.VERSION.SDK_INT >= 17) {
                            houseTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                        }
                    }
                    //回调
                    onItemClickListener.selectHouseType(attrId, attrValIdList, attrList);
                }
                // Both branches have already set the label and arrow, so closing here needs no
                // setLabelSelected call.
                hideFilterLayout();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The panel is made visible first so that it gets laid out. A one-shot global layout listener
     * then reads its real height and slides it from fully above to 0 over 200 ms. The listener
     * removes itself so that later layouts do not start the animation again.
     */
    private void showFilterLayout() {
        isShowing = true;
        halfTransparentLayout.setVisibility(VISIBLE);
        filterLayout.setVisibility(VISIBLE);
        filterLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                filterLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                filterLayoutHeight = filterLayout.getHeight();
                ObjectAnimator.ofFloat(filterLayout, "translationY", -filterLayoutHeight, 0).setDuration(200).start();
            }
        });
    }

    /**
     * The slide-up uses the height measured at the last show.
     */
    public void hideFilterLayout() {
        isShowing = false;
        ObjectAnimator.ofFloat(filterLayout, "translationY", 0, -filterLayoutHeight).setDuration(200).start();
        halfTransparentLayout.setVisibility(GONE);
        filterLayout.setVisibility(GONE);
    }

    /**
     * Gives a label its open look (up arrow, selected) or closed look (down arrow, unselected); 0
     * is style, 1 is house type, and other values are ignored. Relative compound drawables need
     * API 17, so the arrow changes only from that level, while the selected state is set on every
     * level.
     */
    private void setLabelSelected(int pos, boolean isSelected) {
        switch (pos) {
            case 0://风格

                if (isSelected) {
                    if (Build.VERSION.SDK_INT >= 17) {
                        styleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);
                    }
                    styleTv.setSelected(true);
                } else {
                    if (Build.VERSION.SDK_INT >= 17) {
                        styleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                    }
                    styleTv.setSelected(false);
                }
                break;
            case 1://户型
                if (isSelected) {
                    if (Build.VERSION.SDK_INT >= 17) {
                        houseTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);
                    }
                    houseTypeTv.setSelected(true);
                } else {
                    if (Build.VERSION.SDK_INT >= 17) {
                        houseTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                    }
                    houseTypeTv.setSelected(false);
                }
                break;

        }
    }

    //恢复label默认样式
    public void recoverLabelStyle() {
        // Resets both labels' arrows and selected state, but leaves their text and the saved
        // selections as they are.
        if (Build.VERSION.SDK_INT >= 17) {
            styleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
        }
        styleTv.setSelected(false);
        if (Build.VERSION.SDK_INT >= 17) {
            houseTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
        }
        houseTypeTv.setSelected(false);
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Replaces the style options in place. Saved indexes are applied to the incoming beans by
     * position, not by id, so a list of the same order keeps earlier choices; indexes past its end
     * are skipped. Flags are only set true here, never cleared. The restore is skipped when
     * CommonUtils.listNull flags the saved list.
     */
    public void setStyleList(List<FilterBean> list) {
        styleList.clear();

        if (list != null && !CommonUtils.listNull(selectedStyleList)) {//恢复上次选中状态
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < selectedStyleList.size(); j++) {
                    if (i == selectedStyleList.get(j)) {
                        list.get(i).setSelected(true);
                    }
                }
            }
        }

        // A null or empty input leaves the list empty, which makes the tab ignore taps. The
        // adapter is not notified here; onClick redraws it when the tab opens.
        if (list != null && !list.isEmpty()) {
            for (FilterBean ser : list) {
                styleList.add(ser);
            }
        }
    }

    /**
     * Same steps as setStyleList, applied to the house-type options and their saved indexes.
     */
    public void setHouseTypeList(List<FilterBean> list) {
        houseTypeList.clear();

        if (list != null && !CommonUtils.listNull(selectedHouseTypeList)) {//恢复上次选中状态
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < selectedHouseTypeList.size(); j++) {
                    if (i == selectedHouseTypeList.get(j)) {
                        list.get(i).setSelected(true);
                    }
                }
            }
        }

        if (list != null && !list.isEmpty()) {
            for (FilterBean ser : list) {
                houseTypeList.add(ser);
            }
        }
    }

    /**
     * Results of the last confirm, kept as fields; tags holds the style ids last sent to the
     * listener.
     */
    private boolean selectAll = true;
    private boolean houseTypeSelectAll = true;
    private String[] tags;

    /**
     * Receives confirmed choices. selectStyle gets the chosen sort ids and texts in list order,
     * plus whether "all" was chosen. selectHouseType gets the sort id of the last chosen option
     * and the tag ids and texts of every chosen one.
     */
    public interface OnItemClickListener {
        void selectHouseType(String attrId, List<String> attrValIds, List<String> attrValTexts);

        void selectStyle(String[] sortValIds, boolean selectAll, String[] sortValTexts);

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
