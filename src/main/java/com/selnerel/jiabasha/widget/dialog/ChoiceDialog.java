/*
 * Shows a full-width, bottom-anchored list of nine numbered house entries and reports the one the
 * user taps. The constructor builds the entries with initList and attaches a SimpleAdapter to the
 * bound list view, so findViews must already have bound that view when the constructor body runs.
 * A tap marks only the tapped entry as chosen, refreshes the list, hands that entry's house name
 * to the listener set through setOnHouseClickListener, and dismisses the dialog.
 */
package com.selnerel.jiabasha.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_home.checkhouse.apply_house.HouseBean;
import com.selnerel.jiabasha.component.parts.parts_home.home_adapter.SimpleAdapter;
import com.obrirex.hunbasha.view.UnscrollableListView;

import java.util.ArrayList;
import java.util.List;

public class ChoiceDialog extends BaseDialog {

    @BindView(R.id.dialog_apply_lv)
    UnscrollableListView unlv_dialog_apply_lv;

    private OnHouseClickListener onHouseClickListener;
    private SimpleAdapter simpleAdapter;
    private List<HouseBean> houseList;

    public ChoiceDialog(Context context, boolean cancleable,int type) {
        super(context,R.style.dialog);
        setCancelable(cancleable);
        setCanceledOnTouchOutside(true);
        initList();
        simpleAdapter = new SimpleAdapter(mContext,houseList,type);
        unlv_dialog_apply_lv.setAdapter(simpleAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_list;
    }

    @Override
    protected void findViews() {
        ButterKnife.bind(this);
        addListener();
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
    }

    private void addListener() {
        unlv_dialog_apply_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Clears every other entry's flag in the same pass, so at most one entry stays
                // chosen; e.g. tapping position 2 leaves only the third entry (built with i = 3)
                // chosen.
                for (int i = 0; i < houseList.size(); i++) {
                    if (position == i) {
                        houseList.get(position).setChoice(true);
                    } else {
                        houseList.get(i).setChoice(false);
                    }
                }
                simpleAdapter.notifyDataSetChanged();
                // A listener must be set before any tap; concatenating onto "" means the listener
                // always receives a String.
                onHouseClickListener.onHouseClick("" + houseList.get(position).getHouseName());
                dismiss();
            }
        });
    }

    public void setOnHouseClickListener(OnHouseClickListener onHouseClickListener) {
        this.onHouseClickListener = onHouseClickListener;
    }


    private void initList() {
        houseList = new ArrayList<>();
        // Runs i = 1 through 9, giving nine entries labelled "1" to "9", all starting unchosen.
        for (int i = 1; i < 10; i++) {
            houseList.add(new HouseBean("" + i, false));
        }
    }


    public interface OnHouseClickListener {
        void onHouseClick(String houserNumber);
    }


}
