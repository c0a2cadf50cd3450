/*
 * A two-tab drop-down filter bar: the left tab opens a category panel and the right tab opens a
 * sort panel, and both panels slide down over a transparent backdrop. Both tabs show their entries
 * in the same left ListView, backed by classifySortList, which each tab click or changeData
 * refills from the stored lists. In goods mode the category tab also fills the right ListView with
 * sub-categories. A pick sets the isSelect flags on the shared entries, updates the tab text and
 * icon, and reports category, sub-category, ids and the sort name from getSortType through
 * OnItemClickListener. Callers are expected to hand over the category and sort lists through the
 * setters before changeData or a tab click reads them.
 */
package com.selnerel.jiabasha.component.parts.parts_building.classify.custom_view;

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
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.CouponBean;
import com.selnerel.jiabasha.model.data_models.CouponCategoryVo;
import com.selnerel.jiabasha.utils.ListUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for clicks on both tab layouts and on the backdrop; the two ListViews have their own
 * item listeners, set up in addListener.
 */
@NBSInstrumented
public class TopMenuView extends LinearLayout implements View.OnClickListener {

    /**
     * Shows classifySortList for both tabs, so its positions are category positions when pos is 0
     * and sort positions when pos is 1.
     */
    private ListView          leftLv;
    /**
     * Shows subClassifyList and is made visible only when the category tab opens in goods mode.
     */
    private ListView          rightLv;
    private Context           mContext;
    private FrameLayout           leftLayout;
    private TextView              leftTabTv;
    private FrameLayout           rightLayout;
    private TextView              rightTabTv;
    /**
     * The backdrop under the panel; a tap on it closes the panel.
     */
    private LinearLayout          linear_transparent_bg;
    private LinearLayout          linear_list_bg;
    /**
     * True from show() until hide(); hide's end callback reads it to decide whether to make the
     * list layer GONE.
     */
    private boolean               isShow;
    /**
     * Measured in show() after layout and used as the slide distance for both the show and hide
     * animations.
     */
    private int                   lvHight;

    private TopMenuAdapter        topMenuAdapter;
    private TopMenuRightAdapter   topMenuRightAdapter;

    /**
     * The tab that last opened the panel: 0 is the left (category) tab and 1 is the right (sort)
     * tab. It is written at the end of each tab click, after the branches have read the previous
     * value.
     */
    private int                   pos;
    /**
     * The category list of the current mode: storeCateList in store mode, goodsCateList in goods
     * mode (changeData switches it).
     */
    private List<CouponCategoryVo>        cateList = new ArrayList<>();
    private List<CouponCategoryVo>        storeCateList = new ArrayList<>();
    private List<CouponCategoryVo>        goodsCateList = new ArrayList<>();
    private List<CouponCategoryVo>        storeSortList = new ArrayList<>();
    private List<CouponCategoryVo>        goodsSortList = new ArrayList<>();
    /**
     * Backing list of topMenuAdapter. It is only refilled in place with clear and addAll, then
     * notifyDataSetChanged, and never reassigned. Because addAll copies element references, its
     * entries are the same objects as in the source list.
     */
    private List<CouponCategoryVo>        classifySortList = new ArrayList<>();
    /**
     * Backing list of topMenuRightAdapter, holding the sub-categories of the flagged category; it
     * is refilled in place like classifySortList.
     */
    private List<CouponBean>        subClassifyList = new ArrayList<>();
    /**
     * May be null; each place that fires it checks for null first.
     */
    OnItemClickListener   onItemClickListener;
    /**
     * 1 means store mode; any other value is goods mode (changeData writes 2).
     */
    private int                   tabType = 1;

    /**
     * Cast from the context in init and used only as the page argument of the GrowingIO calls.
     */
    private BaseActivity activity;
    private GrowingIO growingIO;

    /**
     * subCateName is "" when no sub-category applies and "全部" for the all entry; subCateId is 0 in
     * both cases. sortType is the name of the flagged sort entry, or the 默认排序 label.
     */
    public interface OnItemClickListener{
        void onItemClick(String cateName, String subCateName, int cateId, int subCateId, String sortType);
    }

    public TopMenuView(Context context) {
        super(context);
        init(context);
    }

    public TopMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The cast below means the view can only be created with a BaseActivity context; any other
     * context throws ClassCastException.
     */
    private void init(Context context){
        mContext = context;

        activity = (BaseActivity) mContext;

        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout, so findViewById below searches them.
        View view = LayoutInflater.from(context).inflate(R.layout.jiancai_topmenuview_layout, this);

        leftLv = (ListView) view.findViewById(R.id.lv_left);
        rightLv = (ListView) view.findViewById(R.id.lv_right);
        leftLayout = (FrameLayout) view.findViewById(R.id.fl_left_layout);
        leftTabTv = (TextView) view.findViewById(R.id.tv_left_tab);
        rightLayout = (FrameLayout) view.findViewById(R.id.fl_right_layout);
        rightTabTv = (TextView) view.findViewById(R.id.tv_right_tab);
        linear_transparent_bg = (LinearLayout) view.findViewById(R.id.linear_transparent_bg);
        linear_list_bg = (LinearLayout) view.findViewById(R.id.linear_list_bg);

        // Both adapters are bound once to the shared lists here. Later code changes only the list
        // contents and the adapter mode through setmType, followed by notifyDataSetChanged.
        topMenuAdapter = new TopMenuAdapter(mContext, classifySortList, 1);
        leftLv.setAdapter(topMenuAdapter);
        topMenuRightAdapter = new TopMenuRightAdapter(mContext, subClassifyList);
        rightLv.setAdapter(topMenuRightAdapter);

        addListener();
    }

    private void addListener(){

        leftLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);

        linear_transparent_bg.setOnClickListener(this);

        leftLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);

                // Sets the flags first, because getSortType and the loops below read isSelect to
                // build the callback.
                setListDataSelected(position);

                // Sub-categories depend on a category position, so they are refilled only when the
                // category tab is open.
                if (pos == 0) {
                    setSubListData(position);
                }

                // Store mode: a click on either tab's list reports the choice and closes the
                // panel.
                if ( tabType == 1){//store

                    if (pos == 0) {
                        setTabStyle(leftTabTv, classifySortList.get(position).getCate_name(), true, R.drawable.icon_downy);
                    } else {
                        String cateName = classifySortList.get(position).getCate_name();
                        // Picking the 默认排序 entry shows the right tab unselected with the plain
                        // down icon; any other sort shows it selected with the highlighted icon.
                        if("默认排序".equals(cateName)){
                            setTabStyle(rightTabTv, "默认排序", false, R.drawable.icon_down);

                        }else{
                            setTabStyle(rightTabTv, cateName, true, R.drawable.icon_downy);
                        }
                    }

                    // Store picks carry no sub-category, so "" and 0 are sent for it.
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClick(classifySortList.get(position).getCate_name(),
                                "", classifySortList.get(position).getCate_id(), 0, getSortType());
                    }

                    hide();

                }else{

                    //gooods
                    L.e("topMenuView", "shop left list click----------------------");

                    // Goods mode: only sort picks report and close. A category pick keeps the
                    // panel open with its sub-categories in the right list, and the report waits
                    // for a sub-category click.
                    if (pos == 1) {
                        String cateName = classifySortList.get(position).getCate_name();
                        if("默认排序".equals(cateName)){
                            setTabStyle(rightTabTv, "默认排序", false, R.drawable.icon_down);

                        }else{
                            setTabStyle(rightTabTv, cateName, true, R.drawable.icon_downy);
                        }

                        if (onItemClickListener != null){
                            onItemClickListener.onItemClick(classifySortList.get(position).getCate_name(),
                                    "", classifySortList.get(position).getCate_id(), 0, getSortType());
                        }

                        hide();
                    }
                }

                NBSEventTraceEngine.onItemClickExit();
            }
        });

        rightLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);

                L.e("topMenuView", "right list click----------------------");

                // Makes the clicked sub-category the only flagged one.
                for (int j = 0; j < subClassifyList.size(); j++) {
                    if (position == j) {
                        subClassifyList.get(j).setSelect(true);
                    } else {
                        subClassifyList.get(j).setSelect(false);
                    }
                }

                if (onItemClickListener != null){
                    // The 全部 entry reports the flagged parent category with sub name 全部 and
                    // subCateId 0. For example, flagged parent "A" with id 5 gives
                    // onItemClick("A", "全部", 5, 0, sort). If no parent is flagged, no callback
                    // fires.
                    if(subClassifyList.get(position).getCate_name().equals("全部")){
                        for (int k=0; k < classifySortList.size(); k++){
                            if(classifySortList.get(k).isSelect()){
                                L.e("topMenuView", "click all all all all");
                                setTabStyle(leftTabTv, classifySortList.get(k).getCate_name(), true, 0);
                                onItemClickListener.onItemClick(classifySortList.get(k).getCate_name(),
                                        "全部", classifySortList.get(k).getCate_id(), 0, getSortType());
                                break;
                            }
                        }

                    }else{

                        // If no parent category is flagged, these stay 0 and "", and the callback
                        // below still fires with them.
                        int care_id = 0;
                        String cate_name = "";
                        for (int i = 0; i < classifySortList.size(); i++){
                            if(classifySortList.get(i).isSelect()){

                                // Passing 0 as the drawable leaves the icon alone; the icon is set
                                // after the if block instead.
                                setTabStyle(leftTabTv, classifySortList.get(i).getCate_name(), true, 0);
                                care_id = classifySortList.get(i).getCate_id();
                                cate_name = classifySortList.get(i).getCate_name();

                                break;
                            }
                        }

                        onItemClickListener.onItemClick(cate_name,
                                ""+subClassifyList.get(position).getCate_name(), care_id, subClassifyList.get(position).getCate_id(), getSortType());
                    }
                }

                // setCompoundDrawablesRelativeWithIntrinsicBounds exists only from API 17
                // (JELLY_BEAN_MR1). Every such check in this class leaves the tab icons unchanged
                // on older devices.
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);

                hide();

                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.fl_left_layout:

                // The lists are rebuilt from cateList before the open or close decision, so their
                // contents are refreshed even when this click closes the panel.
                classifySortList.clear();
                subClassifyList.clear();

                // In goods mode the right list gets the sub-categories of the first flagged
                // category. If none is flagged, it stays empty.
                if(tabType != 1){ //goods
                    topMenuAdapter.setmType(1);
                    classifySortList.addAll(cateList);

                    for (int i=0; i < cateList.size(); i++){
                        if(cateList.get(i).isSelect()){

                            if(cateList.get(i) != null && subClassifyList != null ){
                                subClassifyList.addAll(cateList.get(i).getSub_cates());
                            }

                            break;
                        }
                    }

                    topMenuAdapter.notifyDataSetChanged();


                    leftLv.setVisibility(View.VISIBLE);
                    rightLv.setVisibility(View.VISIBLE);

                }else{ // store
                    topMenuAdapter.setmType(0);
                    classifySortList.addAll(cateList);
                    topMenuAdapter.notifyDataSetChanged();

                    leftLv.setVisibility(View.VISIBLE);
                    rightLv.setVisibility(View.GONE);

                }
                // Toggle rules: open on the left tab means close; open on the right tab means
                // switch to the left tab and restore the right tab's closed look; closed means
                // open.
                if (isShow) {
                    if (pos == 0) {
                        hide();

                        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                            leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);

                    } else {
                        show();
                        leftTabTv.setSelected(true);

                        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                            leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);

                        if("默认排序".equals(rightTabTv.getText())){
                            rightTabTv.setSelected(false);

                            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);

                        }else{

                            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);

                        }
                    }
                } else {
                    // Opening from closed also notifies both adapters and resizes the right list
                    // for the new sub-category count.
                    show();
                    leftTabTv.setSelected(true);

                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                        leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);

                    topMenuAdapter.notifyDataSetChanged();
                    topMenuRightAdapter.notifyDataSetChanged();
                    setListViewHeight();

                    leftTabTv.setSelected(true);
                }
                pos = 0;
                break;
            // The sort tab shows only the sort list of the current mode in the left list; the
            // right list is hidden.
            case R.id.fl_right_layout:
                classifySortList.clear();

                if ( tabType == 1) { //store
                    topMenuAdapter.setmType(0);
                    classifySortList.addAll(storeSortList);
                }else { //goods
                    topMenuAdapter.setmType(0);
                    classifySortList.addAll(goodsSortList);
                }

                topMenuAdapter.notifyDataSetChanged();

                leftLv.setVisibility(View.VISIBLE);
                rightLv.setVisibility(View.GONE);

                // The panel closes only when it is already open on this tab; otherwise it opens or
                // switches to the sort list.
                if (isShow && (pos == 1)) {
                    hide();

                    if ("默认排序".equals(rightTabTv.getText())) {
                        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            rightTabTv.setSelected(false);
                            rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                        }
                    } else {

                        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                            rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);

                    }
                } else {
                    show();
                    // Highlights the right tab; the left tab's icon is reset to the closed arrow
                    // because its panel is no longer showing.
                    showColor(1);

                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
                        rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);
                    }
                    rightTabTv.setSelected(true);
                    topMenuAdapter.notifyDataSetChanged();
                }
                pos = 1;
                break;
            // A backdrop tap restores the icon of whichever tab opened the panel and then closes
            // it; it does nothing while the panel is closed.
            case R.id.linear_transparent_bg:

                if (isShow) {

                    if (pos == 0) {

                        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                            leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);

                    } else {

                        if("默认排序".equals(rightTabTv.getText())){
                            rightTabTv.setSelected(false);

                            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);

                        }else{

                            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);

                        }
                    }

                    hide();
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The list layer's height is unknown until it has been laid out after becoming visible. A
     * one-time global layout listener reads the height and slides the layer from -height to 0 in
     * 200 ms, for example from -600 px to 0 for a 600 px layer. The listener removes itself on its
     * first call so the animation runs once per show.
     */
    private void show() {
        isShow = true;
        linear_transparent_bg.setVisibility(View.VISIBLE);
        linear_list_bg.setVisibility(View.VISIBLE);
        linear_list_bg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                linear_list_bg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                lvHight = linear_list_bg.getHeight();
                ObjectAnimator.ofFloat(linear_list_bg, "translationY", -lvHight, 0).setDuration(200).start();

            }
        });
    }

    /**
     * Uses the height from the last show(). The transparent layer is set GONE at once, the list
     * layer when the animation ends.
     */
    public void hide(){

        // Cleared before the animation starts, so a show() during the 200 ms slide sets it back to
        // true and the end callback then leaves the list layer visible.
        isShow = false;
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(linear_list_bg, "translationY", 0, -lvHight).setDuration(200);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isShow) {
                    linear_list_bg.setVisibility(View.GONE);
                }
            }
        });
        hideAnimator.start();
        linear_transparent_bg.setVisibility(View.GONE);

    }

    /**
     * Puts both tab icons back to their closed-panel look; the right tab is unselected only when
     * it shows the 默认排序 label. It changes neither isShow nor the panel.
     */
    public void recoveryLabel(){

        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);

        if("默认排序".equals(rightTabTv.getText())){
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);

            rightTabTv.setSelected(false);

        }else{

            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);

        }
    }

    /**
     * The parameter shadows the pos field, so only the argument decides which tab is highlighted:
     * 0 for the left tab, anything else for the right tab.
     */
    private void showColor(int pos){

        if (pos == 0) {

            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);

            leftTabTv.setSelected(true);

        }else{

            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);

            rightTabTv.setSelected(true);

        }
    }

    /**
     * 切换数据类型:店铺与商品
     */
    public void changeData(int type){
        // cateList is switched first because everything below reads it.
        cateList = type == 1 ? storeCateList : goodsCateList;

        if ( type == 1){//store  ----

            topMenuAdapter.setmType(0);

            tabType = 1;
            classifySortList.clear();

            String cateName = "";
            int cateId = 0;

            // Store mode: if the panel is open, the list is refilled for the tab that opened it;
            // if it is closed, the list is filled with categories. When the panel is open on the
            // sort tab, the category loop does not run, so the callback below gets name "" and id
            // 0.
            if (isShow) {

                if (pos == 0) {

                    rightLv.setVisibility(View.GONE);
                    classifySortList.addAll(cateList);

                    for (int j = 0; j < cateList.size(); j++) {
                        if(cateList.get(j).isSelect()){

                            cateId = cateList.get(j).getCate_id();
                            cateName = cateList.get(j).getCate_name();
                            leftTabTv.setText(cateList.get(j).getCate_name());
                            break;
                        }
                    }
                }  else {
                    classifySortList.addAll(storeSortList);
                }

            }else{

                classifySortList.addAll(cateList);

                for (int j = 0; j < cateList.size(); j++) {
                    if(cateList.get(j).isSelect()){

                        cateId = cateList.get(j).getCate_id();
                        cateName = cateList.get(j).getCate_name();
                        leftTabTv.setText(cateList.get(j).getCate_name());
                        break;
                    }
                }
            }

            // Becomes true once any sort entry is flagged, whatever its name. With nothing
            // flagged, the tab falls back to the 默认排序 label. If the sort list is empty, the right
            // tab is left untouched.
            boolean isDefault = false;
            if(!storeSortList.isEmpty()){

                for (int i =0; i < storeSortList.size(); i++){
                    if(storeSortList.get(i).isSelect()){

                        String cate_name = storeSortList.get(i).getCate_name();
                        if("默认排序".equals(cate_name)){
                            rightTabTv.setText("默认排序");

                            // The 默认排序 entry gets the up arrow and the selected look only while
                            // the panel is open on the sort tab; otherwise it gets the closed
                            // look.
                            if (isShow) {

                                if(pos == 0){

                                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                                        rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);

                                    rightTabTv.setSelected(false);

                                }else{

                                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                                        rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);

                                    rightTabTv.setSelected(true);
                                }
                            }else{

                                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                                    rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);

                                rightTabTv.setSelected(false);
                            }

                        }else{
                            rightTabTv.setText(storeSortList.get(i).getCate_name());
                            rightTabTv.setSelected(true);
                        }
                        isDefault = true;
                    }
                }

                // With no sort entry flagged, store mode shows the up arrow and the selected look
                // while the panel is open, whichever tab opened it.
                if(!isDefault){

                    rightTabTv.setText("默认排序");

                    if (isShow) {

                        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                            rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);

                        rightTabTv.setSelected(true);

                    }else{

                        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                            rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);

                        rightTabTv.setSelected(false);
                    }

                }
            }


            topMenuAdapter.notifyDataSetChanged();

            // Fires on every changeData call, even when no category is flagged and the values stay
            // "" and 0.
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(cateName, "", cateId, 0, getSortType());
            }

        } else {  //goods

            tabType = 2;
            classifySortList.clear();
            subClassifyList.clear();

            String cateName = "";
            int cateId = 0;

            // Goods mode with the panel open on the category tab: both lists are filled and the
            // right list is shown. If the panel is closed, classifySortList stays empty until the
            // next tab click refills it.
            if (isShow) {

                if (pos == 0) {
                    topMenuAdapter.setmType(1);

                    classifySortList.addAll(cateList);

                    for (int i =0; i < cateList.size(); i++){
                        if(cateList.get(i).isSelect()) {

                            if(cateList.get(i) != null ) {
                                // ArrayList.addAll(null) throws NullPointerException; the catch
                                // swallows it and leaves the sub list empty.
                                try {
                                    subClassifyList.addAll(cateList.get(i).getSub_cates());
                                } catch (Exception e){

                                }
                            }
                            break;
                        }
                    }

                    rightLv.setVisibility(View.VISIBLE);

                }else{

                    classifySortList.addAll(goodsSortList);
                    topMenuAdapter.setmType(0);
                }

            }

            // Unlike the store branch, this category lookup runs whatever the panel state, so the
            // left tab text always follows the flagged goods category.
            for (int i =0; i < cateList.size(); i++){
                if(cateList.get(i).isSelect()){

                    cateId = cateList.get(i).getCate_id();
                    cateName = cateList.get(i).getCate_name();
                    leftTabTv.setText(cateName);
                    break;
                }
            }

            boolean isDefault = false;
            if(!goodsSortList.isEmpty()){

                for (int i =0; i < goodsSortList.size(); i++){
                    if(goodsSortList.get(i).isSelect()){

                        String cate_name = goodsSortList.get(i).getCate_name();
                        if("默认排序".equals(cate_name)){
                            rightTabTv.setText("默认排序");

                            if (isShow) {

                                if(pos == 0){

                                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                                        rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);

                                    rightTabTv.setSelected(false);

                                }else{

                                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                                        rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);

                                    rightTabTv.setSelected(true);
                                }
                            }else{

                                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                                    rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);

                                rightTabTv.setSelected(false);
                            }
                        }else{
                            rightTabTv.setText(goodsSortList.get(i).getCate_name());
                            rightTabTv.setSelected(true);
                        }

                        isDefault = true;
                    }
                }

                // With no goods sort entry flagged, the right tab always gets the closed,
                // unselected look, even while the panel is open.
                if(!isDefault){ // goods

                    rightTabTv.setText("默认排序");

                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                        rightTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);

                    rightTabTv.setSelected(false);

                }
            }

            // Both adapters are notified and the right list is resized, because the sub list may
            // have been cleared or refilled above.
            topMenuAdapter.notifyDataSetChanged();
            topMenuRightAdapter.notifyDataSetChanged();
            setListViewHeight();

            if (onItemClickListener != null){
                onItemClickListener.onItemClick(cateName, "", cateId, 0, getSortType());
            }

        }
    }



    /**
     * The left tab text follows the flagged entry, and GrowingIO is called once for each flagged
     * entry, so with several flagged the last one's name stays. With none flagged, the first
     * entry's name is shown without changing any flags. A null or empty list changes nothing.
     */
    public void initTab(List<CouponCategoryVo> mdatalist, List<CouponCategoryVo> sortList) {
        if (mdatalist != null){

            boolean flag = false;
            for (int i = 0; i < mdatalist.size(); i++) {
                if (mdatalist.get(i).isSelect()) {
                    leftTabTv.setText(mdatalist.get(i).getCate_name());

                    setGrowingIOStore(mdatalist.get(i).getCate_name(), String.valueOf(mdatalist.get(i).getCate_id()));

                    leftTabTv.setSelected(true);

                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                        leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);

                    flag = true;
                }
            }
            if (!flag && !mdatalist.isEmpty()) {
                leftTabTv.setText(mdatalist.get(0).getCate_name());
                leftTabTv.setSelected(true);

                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    leftTabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_downy, 0);
            }
        }
    }

    /**
     * The loop does not break, so the last flagged entry wins. For example, [默认排序, price] with
     * price flagged returns "price"; with nothing flagged it returns 默认排序.
     */
    private String getSortType(){
        String sort = "默认排序";
        if(tabType == 1) {  // ---shop

            for (int i = 0; i < storeSortList.size(); i++) {
                if (storeSortList.get(i).isSelect()){
                    sort = storeSortList.get(i).getCate_name();
                }
            }

        } else {  // ---- goods
            for (int i = 0; i < goodsSortList.size(); i++) {
                if (goodsSortList.get(i).isSelect()){
                    sort = goodsSortList.get(i).getCate_name();
                }
            }
        }

        return sort;

    }

    public List<CouponCategoryVo> getGoodsSortList() {
        return goodsSortList;
    }

    /**
     * Only the reference is replaced; classifySortList keeps its old entries until a tab click or
     * changeData refills it. The logging below reports a null list or null entries.
     */
    public void setGoodsSortList(List<CouponCategoryVo> goodsSortList) {
        this.goodsSortList = goodsSortList;

        L.e("mainHHH", "----------------------------");
        if(goodsSortList == null){
            L.e("mainHHH", "goodsSortList null null");

        }else{
            for (int i=0; i < goodsSortList.size(); i++){
                if(goodsSortList.get(i) != null){
                    L.e("mainHHH", "goods["+i+"] not null");
                }else{
                    L.e("mainHHH", "goods["+i+"] is null");
                }
            }
        }
    }

    /**
     * Returns cateList, the current mode's list, which is the store category list while tabType is
     * 1.
     */
    public  List<CouponCategoryVo> getGoodsCateList() {
        return cateList;
    }

    /**
     * cateList follows the new list only in goods mode; in store mode it is picked up on the next
     * changeData(2).
     */
    public void setGoodsCateList(List<CouponCategoryVo> goodsCateList) {
        this.goodsCateList = goodsCateList;
        if (tabType != 1) this.cateList = goodsCateList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * cateList follows the new list only in store mode, mirroring setGoodsCateList.
     */
    public void setStoreCateList(List<CouponCategoryVo> storeCateList) {
        this.storeCateList = storeCateList;
        if (tabType == 1) this.cateList = storeCateList;

        if(storeCateList == null){
            L.e("mainHHH", "goodsCateList null null");

        }
    }

    public void setStoreSortList(List<CouponCategoryVo> storeSortList) {
        this.storeSortList = storeSortList;
    }

    /**
     * Reports whether the panel is open, as far as show(), hide() and setShow have set the flag.
     */
    public boolean isShow() {
        return isShow;
    }

    /**
     * Changes only the flag: no visibility change and no animation. The next tab or backdrop click
     * acts on the new value.
     */
    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public TextView getLeftTabTv() {
        return leftTabTv;
    }

    /**
     * The click listeners are on the tab layouts, not on the TextViews, so a replacement is only
     * used by later text and icon updates.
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
     * The right list's height comes from ListUtils and is capped at 344 dp. At a density of 2, for
     * example, the cap is 688 px, so a measured 900 px becomes 688 px before the divider term is
     * added.
     */
    public void setListViewHeight(){

        int height = ListUtils.getListViewHeight(rightLv, topMenuRightAdapter);
        int dm = DensityUtils.dp2px(getContext(), 344);

        if(height > DensityUtils.dp2px(getContext(), 344)){
            height = dm;
        }

        // The existing LayoutParams from the inflated layout are edited in place, and
        // setLayoutParams is needed to trigger a new layout with the new height.
        ViewGroup.LayoutParams layoutParams = rightLv.getLayoutParams();

        // For example, 10 rows with 1 px dividers add 9 px. With an empty adapter the term is 0.
        layoutParams.height = height+ rightLv.getDividerHeight() * Math.max(0, topMenuRightAdapter.getCount() - 1);
        rightLv.setLayoutParams(layoutParams);

    }

    /**
     * Makes the clicked position the only flagged entry, both in the source list chosen by tabType
     * and pos and in classifySortList. Since both lists hold the same objects, the second loop
     * sets the same flags again. A position outside the list clears every flag.
     */
    public void setListDataSelected(int position){

        //是否店铺分类
        if ( tabType == 1){//store

            if (pos == 0) { // select store category list

                for (int j = 0; j < cateList.size(); j++) {
                    if (position == j) {
                        cateList.get(j).setSelect(true);
                    } else {
                        cateList.get(j).setSelect(false);
                    }
                }

            } else { // select store sort list

                for (int i = 0; i < storeSortList.size(); i++) {
                    if (position == i) {
                        storeSortList.get(i).setSelect(true);
                    } else {
                        storeSortList.get(i).setSelect(false);
                    }
                }

            }

        }else{

            //gooods
            if (pos == 0) { // select good category list
                for (int j = 0; j < cateList.size(); j++) {
                    if (position == j) {
                        cateList.get(j).setSelect(true);
                    } else {
                        cateList.get(j).setSelect(false);
                    }
                }
            } else { // select good sort list
                for (int j = 0; j < goodsSortList.size(); j++) {
                    if (position == j) {
                        goodsSortList.get(j).setSelect(true);
                    } else {
                        goodsSortList.get(j).setSelect(false);
                    }
                }

            }
        }

        // Also covers entries that only classifySortList holds, keeping the adapter's view
        // consistent before the notify below.
        for (int i = 0; i < classifySortList.size(); i++) {
            if (position == i) {
                classifySortList.get(i).setSelect(true);
            } else {
                classifySortList.get(i).setSelect(false);
            }
        }

        topMenuAdapter.notifyDataSetChanged();

    }

    /**
     * position must index cateList, or get throws IndexOutOfBoundsException. Any exception from
     * addAll is swallowed and leaves the sub list empty; the adapter is notified and the list
     * resized either way.
     */
    public void setSubListData(int position){

        subClassifyList.clear();

        if ( tabType == 1){//store

            if(cateList.get(position).getSub_cates() != null) {
                try {
                    subClassifyList.addAll(cateList.get(position).getSub_cates());
                } catch (Exception e){

                }
            }

        }else{

            //gooods
            if(cateList.get(position).getSub_cates() != null && subClassifyList != null ) {
                try {
                    subClassifyList.addAll(cateList.get(position).getSub_cates());
                } catch (Exception e) {

                }
            }

        }

        topMenuRightAdapter.notifyDataSetChanged();
        setListViewHeight();

    }

    /**
     * Text and selected state are always set. Without braces, the API check is the only statement
     * the drawable != 0 test guards, so 0 keeps the current icon.
     */
    public void setTabStyle(TextView tabTv, String cate_name, boolean select, int drawable) {

        tabTv.setText(cate_name);
        tabTv.setSelected(select);

        if (drawable != 0)

            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                tabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0);

    }

    //GROWINGIO
    public void setGrowingIOStore(String care_pid, String cate_pname) {

        growingIO = GrowingIO.getInstance();
        growingIO.setPageGroup(activity, "storeList_android");
        growingIO.setPS1(activity, "" + UserInfoPreference.getCityId());
        growingIO.setPS2(activity, care_pid);
        growingIO.setPS5(activity, cate_pname);
        growingIO.setPS6(activity, "默认排序");
    }

}
