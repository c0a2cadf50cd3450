/*
 * Binds each HouseBean to one text row, reading the unit words from resources on every bind. The
 * adapter's single type picks the word, and the bean's choice flag gives the row's selected state;
 * list and context come from CommonAdapter.
 */
package com.selnerel.jiabasha.component.parts.parts_home.home_adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_home.checkhouse.apply_house.HouseBean;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;

import java.util.List;

/**
 * Rows of ChoiceDialog: a count with its room word by type (1 室, 2 厅, 3 厨, 4 卫); the chosen row
 * is marked selected.
 */
public class SimpleAdapter extends CommonAdapter<HouseBean> {

    /**
     * One type for the whole list, so every row shares the same unit word.
     */
    private int type;

    public SimpleAdapter(Context context, List<HouseBean> list, int type) {
        super(context, list, R.layout.adapter_house_choice_item);
        this.type = type;
    }

    @Override
    public View getCustomView(int position, View convertView) {
        TextView nameTv = ViewHolder.get(convertView, R.id.tv_house_choice);
        HouseBean houseBean = list.get(position);
        String[] units = context.getResources().getStringArray(R.array.house_choice_units);
        // Type 1 uses units[0] and type 2 uses units[1]; the modulo wraps larger types, so with
        // four units type 5 also uses units[0].
        nameTv.setText(houseBean.getHouseName() + units[(type - 1) % units.length]);
        // Read from the bean on every bind, so a reused row view never keeps another row's
        // selection.
        nameTv.setSelected(houseBean.isChoice());
        return convertView;
    }
}
