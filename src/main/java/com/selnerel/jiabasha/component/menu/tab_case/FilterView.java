/*
 * Builds a two-tab dropdown filter bar. Tapping a header slides a grid of FilterBean options down
 * under it, and tapping the same header again collapses it. Both tabs share one adapter whose
 * backing list is refilled on every change. Grid taps toggle the caller's beans at once, but the
 * left tab only reports on OK, passing the selected ids to onLeftClick. The right tab reports a
 * single choice at once through onRightClick, or, when its title is 户型, a tag map on OK through
 * onRightMultiClick. Call setTitleLeftAndRight before setRightList, because the title decides
 * whether saved right-hand selections are reapplied.
 */
package com.selnerel.jiabasha.component.menu.tab_case;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterView extends LinearLayout {

    private Context mContext;
    private FrameLayout fl_left;
    private FrameLayout fl_right;
    private TextView tv_left;
    private TextView tv_right;
    private LinearLayout ll_content;
    private View view_bg;
    private GridView gv;
    /**
     * Grid height measured in the last show(); hide() slides by this distance, which stays 0 until
     * the panel has been shown once.
     */
    private int lvHight;
    /**
     * While this is null, no callback fires, and a single-choice tap neither updates rChooseList
     * nor closes the panel.
     */
    OnItemClickListener onItemClickListener;
    private FilterAdapter adapter;
    /**
     * Caller's list, replaced by setLeftList; grid taps toggle its beans directly, so it holds the
     * selection not yet confirmed.
     */
    private List<FilterBean> left_list = new ArrayList<>();
    private List<FilterBean> mLeftList = new ArrayList<>();
    private List<FilterBean> right_list = new ArrayList<>();
    private List<FilterBean> mRightList = new ArrayList<>();
    private boolean isCasePage;
    /**
     * Copies built in setRightList that keep only the text and selected flag; index i mirrors
     * right_list item i, so both lists must be the same length when flags are copied across.
     */
    private List<FilterBean> rChooseList = new ArrayList<>();
    private List<FilterBean> lChooseList = new ArrayList<>();

    /**
     * The only list the adapter was given in init, so it is cleared and refilled in place and
     * never reassigned.
     */
    private List<FilterBean> list = new ArrayList<>();
    private TextView ok;
    int pos = 0;//选择条目 0表示左边、1表示右边

    private boolean isShow;
    private boolean isLeftIn = true;
    private boolean isRightIn = true;
    /**
     * Indexes of selected items, seeded with 0 in init so the first (catch-all) item starts
     * selected; the list setters reapply these indexes to newly supplied lists.
     */
    private List<Integer> leftChoiceList = new ArrayList<>();
    private List<Integer> rightChoiceList = new ArrayList<>();
    /**
     * Left-tab result; the OK handler recomputes both tag_ids and isZero before passing them to
     * onLeftClick.
     */
    private String[] tag_ids;
    private boolean isZero;
    /**
     * Maps sort id to case tag id for every selected right item except index 0; each right
     * multi-select tap replaces the whole map.
     */
    private HashMap<String, String> map_tag = new HashMap<String, String>();

    public FilterView(Context context) {
        super(context);
        init(context);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.filter_layout, this);
        gv = (GridView) view.findViewById(R.id.gv);
        fl_left = (FrameLayout) view.findViewById(R.id.fl_left);
        fl_right = (FrameLayout) view.findViewById(R.id.fl_right);
        tv_left = (TextView) view.findViewById(R.id.tv_left);
        tv_right = (TextView) view.findViewById(R.id.tv_right);
        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        ok = (TextView) view.findViewById(R.id.ok);
        adapter = new FilterAdapter(mContext, list);
        gv.setAdapter(adapter);
        leftChoiceList.add(0);
        rightChoiceList.add(0);
        fl_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared even when the tap only closes the panel, so the grid is empty the next
                // time it is laid out.
                list.clear();
                if (isShow && pos == 0) {
                    hide();
                    hideColor();
                } else {  //点击后，复原数据
                    show();
                    showColor(0);
                    tv_left.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.up_prupal_icon, 0);
                    // Ensures item 0 is selected exactly when no later item is: with [全部, A, B]
                    // and only B selected, i=1 sets item 0 true, then i=2 sets it false and stops.
                    // A one-item list is left unchanged.
                    for (int i = 0; i < lChooseList.size(); i++) {
                        if (i > 0) {
                            if (lChooseList.get(i).isSelected) {
                                lChooseList.get(0).setSelected(false);
                                break;
                            } else {
                                lChooseList.get(0).setSelected(true);
                            }
                        }
                    }
                    // Throws away unconfirmed grid taps by copying the confirmed flags back onto
                    // the caller's beans; lChooseList must be at least as long as left_list.
                    for (int i = 0; i < left_list.size(); i++) {
                        left_list.get(i).setSelected(lChooseList.get(i).isSelected);
                    }
                    // The grid now shows the copies; the first tap refills it with left_list
                    // through setSelected.
                    list.addAll(lChooseList);
                    adapter.notifyDataSetChanged();
                    ok.setVisibility(VISIBLE);
                    tv_left.setSelected(true);
                }
                pos = 0;
            }
        });
        fl_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                if (isShow && pos == 1) {
                    hide();
                    hideColor();
                } else {
                    show();
                    showColor(1);
                    tv_right.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.up_prupal_icon, 0);
                    for (int i = 0; i < rChooseList.size(); i++) {
                        if (i > 0) {
                            if (rChooseList.get(i).isSelected) {
                                rChooseList.get(0).setSelected(false);
                                break;
                            } else {
                                rChooseList.get(0).setSelected(true);
                            }
                        }
                    }
                    list.addAll(rChooseList);
                    // OK is offered on the right tab only for the 户型 title; otherwise a right-hand
                    // tap reports and closes by itself.
                    ok.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    if (tv_right.getText().equals("户型")) {
                        ok.setVisibility(VISIBLE);
                    }
                    tv_right.setSelected(true);
                }
                pos = 1;
            }
        });
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    if (pos == 1) {
                        // Confirms the right-hand grid state into the copies so that the next
                        // opening shows it.
                        for (int i = 0; i < right_list.size(); i++) {
                            if (right_list.get(i).isSelected) {
                                rChooseList.get(i).setSelected(true);
                            } else {
                                rChooseList.get(i).setSelected(false);
                            }
                        }
                        onItemClickListener.onRightMultiClick(map_tag);
                    } else {
                        // Index 0 is the catch-all entry and contributes no id.
                        List<String> ids = new ArrayList<>();
                        for (int i = 0; i < left_list.size(); i++) {
                            if (left_list.get(i).isSelected) {
                                lChooseList.get(i).setSelected(true);
                                if (i != 0) {
                                    ids.add(left_list.get(i).getSort_id());
                                }
                            } else {
                                lChooseList.get(i).setSelected(false);
                            }
                        }
                        tag_ids = ids.toArray(new String[ids.size()]);
                        // isZero is true only when the catch-all item alone is selected. For
                        // example, flags [true, false] give ids [] and true, and flags [false,
                        // true] give one id and false.
                        isZero = ids.isEmpty() && !left_list.isEmpty() && left_list.get(0).isSelected;
                        onItemClickListener.onLeftClick(tag_ids, isZero);
                    }
                }
                hide();
                hideColor();
            }
        });

        // An empty listener makes the overlay clickable, so taps on it are consumed here and do
        // nothing.
        ll_content.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // pos still names the tab that opened the grid, which routes the tap to that tab's
                // list.
                if (pos == 0) {
                    setSelected(position, left_list, true);
                } else {
                    setSelected(position, right_list, false);
                }
            }
        });
    }

    /**
     * 隐藏显示颜色
     */
    private void hideColor() {
        tv_right.setSelected(false);
        tv_right.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.black_down_arrow, 0);
        tv_left.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.black_down_arrow, 0);
        tv_left.setSelected(false);
    }

    /**
     * 显示选中颜色
     */
    private void showColor(int pos) {
        if (pos == 0) {
            tv_left.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.up_prupal_icon, 0);
            tv_left.setSelected(true);
            tv_right.setSelected(false);
            tv_right.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.black_down_arrow, 0);
        } else {
            tv_right.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.up_prupal_icon, 0);
            tv_right.setSelected(true);
            tv_left.setSelected(false);
            tv_left.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.black_down_arrow, 0);
        }
    }

    /**
     * 设置选中状态
     *
     * @param pos
     */
    private void setSelected(int pos, List<FilterBean> mList, boolean isLeft) {
        // mList must be non-empty, since get(0) is read first; an empty list would throw.
        if (mList != null) {
            list.clear();
            // A list that starts with 全部 is toggled as a multi-select; any other list is handled
            // as a single choice.
            if (mList.get(0).getSortText().equals("全部")) {
                if (mList.get(0).isSelected) { //当前选中“全部”的情况
                    // With 全部 selected, tapping it again changes nothing, while tapping another
                    // item deselects 全部 and selects that item.
                    if (pos == 0)   ///如果选中全部，其他不改变
                        mList.get(0).setSelected(true);
                    else {
                        mList.get(0).setSelected(false);
                        for (int i = 0; i < mList.size(); i++) {
                            if (pos == i) {
                                mList.get(pos).setSelected(!mList.get(pos).isSelected);
                            }
                        }
                    }
                } else {//当前没有选中“全部”的情况
                    // With 全部 not selected, tapping 全部 selects it alone and clears all others,
                    // while tapping another item just flips that item.
                    for (int i = 0; i < mList.size(); i++) { ///不是第一个条目时，enable设为false
                        if (pos == 0) {  //点击为全部
                            if (i == 0)
                                mList.get(0).setSelected(true);
                            else
                                mList.get(i).setSelected(false);
                        } else { //点击的是其他
                            if (pos == i)
                                mList.get(pos).setSelected(!mList.get(pos).isSelected);
                        }
                    }
                }
                // max counts every selected index, item 0 included, and sizes the tag_ids array.
                if (isLeft) {
                    int max = 0;
                    leftChoiceList.clear();
                    for (int i = 0; i < mList.size(); i++) {///存放选中的条目
                        if (mList.get(i).isSelected) {
                            max++;
                            leftChoiceList.add(i);
                        }
                    }
                    // If the tap left nothing selected, the catch-all item is selected again so
                    // the tab is never empty; max is not updated, so tag_ids stays empty and
                    // isZero ends true.
                    if (CommonUtils.listNull(leftChoiceList)) {
                        leftChoiceList.add(0);
                        mList.get(0).setSelected(true);
                    }
                    tag_ids = new String[max];
                    int index = 0;
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isSelected) {
                            if (i != 0) {
                                // Items are scanned in ascending order, so any selected item after
                                // index 0 leaves isZero false.
                                isZero = false;
                                tag_ids[index] = mList.get(i).getSort_id();
                                index += 1;
                            } else isZero = true;
                        }
                    }
                } else {
                    // A fresh map is built and then swapped in, so keys from items deselected
                    // earlier do not survive.
                    HashMap<String, String> tags = new HashMap<>();
                    rightChoiceList.clear();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isSelected) {
                            rightChoiceList.add(i);
                            if (i != 0) {
                                tags.put(mList.get(i).getSort_id(), mList.get(i).getCase_tag_id());
                            }
                        }
                    }
                    map_tag = tags;
                    // Re-selecting index 0 when nothing remains mirrors the left-hand fallback.
                    if (CommonUtils.listNull(rightChoiceList)) {
                        mList.get(0).setSelected(true);
                        rightChoiceList.add(0);
                    }
                }
            } else {   ///单选列表
                // Every item except the tapped one is cleared. Tapping an already selected item k
                // clears item 0 at i=0, then sets item 0 again and turns k off, so the choice
                // falls back to the first entry.
                for (int i = 0; i < mList.size(); i++) {
                    if (pos == i) {
                        if (pos == 0) { ///点击全部时
                            mList.get(0).setSelected(true);
                        } else {
                            if (mList.get(pos).isSelected) {
                                mList.get(0).setSelected(true);
                            }
                            mList.get(pos).setSelected(!mList.get(pos).isSelected);
                        }
                    } else {
                        mList.get(i).setSelected(false);
                    }
                }
                // Copies the flags by index into rChooseList before reporting; rChooseList must be
                // at least as long as mList.
                if (onItemClickListener != null) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isSelected) {
                            rChooseList.get(i).setSelected(true);
                        } else {
                            rChooseList.get(i).setSelected(false);
                        }
                    }
                    // Reports the tapped text when the tap left it selected, otherwise the first
                    // entry's text, which is what the fallback above selected.
                    onItemClickListener.onRightClick(mList.get(pos).isSelected ? mList.get(pos).getSortText() : mList.get(0).getSortText());
                    hide();
                    hideColor();
                }
            }
            // Runs on every path, including after the single-choice branch has already hidden the
            // panel.
            list.addAll(mList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Callbacks receive ids with index 0 excluded, a name for a single choice, or a
     * sort-id-to-tag-id map.
     */
    public interface OnItemClickListener {
        void onLeftClick(String[] ids, boolean isZero);

        void onRightClick(String name);

        void onRightMultiClick(HashMap<String, String> tags);
    }

    private void show() {
        // isShow and pos together decide whether the next header tap opens or closes the panel.
        isShow = true;
        ll_content.setVisibility(VISIBLE);
        gv.setVisibility(VISIBLE);
        // The grid has no height until it is laid out after becoming visible, so the slide-in
        // waits for the next layout pass.
        gv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed before doing any work, so the animation starts only once for each
                // show().
                gv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                lvHight = gv.getHeight();
                // Starts one full grid height above its resting spot and slides down over 200 ms.
                ObjectAnimator.ofFloat(gv, "translationY", -lvHight, 0).setDuration(200).start();
            }
        });
    }

    private void hide() {
        isShow = false;
        // Uses the height from the last show(), while the container is hidden at once rather than
        // after the slide.
        ObjectAnimator.ofFloat(gv, "translationY", 0, -lvHight).setDuration(200).start();
        ll_content.setVisibility(GONE);
    }

    /**
     * Lets outside code close the panel and reset both headers without reporting anything.
     */
    public void jumpHide() {
        hide();
        hideColor();
    }

    public void setTitleLeftAndRight(String leftTitle, String rightTitle) {
        // The right title alone sets isCasePage, which setRightList reads, so titles must be set
        // before the right list is.
        isCasePage = rightTitle.equals("户型");
        tv_left.setText(leftTitle + "");
        tv_right.setText(rightTitle + "");
    }

    public void setLeftList(final List<FilterBean> left_list) {
        this.left_list = left_list;
        // Only sets flags to true, never clears them, so beans that arrive already selected stay
        // selected beside the saved indexes.
        if (!CommonUtils.listNull(leftChoiceList)) {
            for (int i = 0; i < left_list.size(); i++) {
                for (int j = 0; j < leftChoiceList.size(); j++) {
                    if (i == leftChoiceList.get(j)) {
                        left_list.get(i).setSelected(true);
                    }
                }
            }
        }
        // isLeftIn is true and is never reassigned in this class, so the confirmed copies are
        // rebuilt on every call.
        if (isLeftIn) {
            lChooseList.clear();
            for (int i = 0; i < left_list.size(); i++) {
                // Copies keep the text and get a selected flag from leftChoiceList, so later taps
                // on left_list do not touch them.
                FilterBean filterBean = new FilterBean(left_list.get(i).getSortText(), false, "", "");
                for (int j = 0; j < leftChoiceList.size(); j++) {
                    if (leftChoiceList.get(j) == i) {
                        filterBean.setSelected(true);
                    }
                }
                lChooseList.add(filterBean);
            }
        }
    }

    public void setRightList(List<FilterBean> right_list) {
        this.right_list = right_list;
        // Saved right-hand indexes are reapplied only on the 户型 page; on other pages the caller's
        // flags are left as supplied.
        if (isCasePage) {
            if (!CommonUtils.listNull(rightChoiceList)) {
                for (int i = 0; i < right_list.size(); i++) {
                    for (int j = 0; j < rightChoiceList.size(); j++) {
                        if (i == rightChoiceList.get(j)) {
                            right_list.get(i).setSelected(true);
                        }
                    }
                }
            }
        }
        // isRightIn is never reassigned here, so rChooseList is rebuilt from the new list and
        // rightChoiceList on every call.
        if (isRightIn) {
            rChooseList.clear();
            for (int i = 0; i < right_list.size(); i++) {
                FilterBean filterBean = new FilterBean(right_list.get(i).getSortText(), false, "", "");
                for (int j = 0; j < rightChoiceList.size(); j++) {
                    if (rightChoiceList.get(j) == i) {
                        filterBean.setSelected(true);
                    }
                }
                rChooseList.add(filterBean);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
