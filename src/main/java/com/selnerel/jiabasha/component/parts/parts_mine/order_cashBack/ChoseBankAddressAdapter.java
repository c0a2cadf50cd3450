/*
 * Feeds an expandable list from a list of ProvinceVo. Each province is a group row showing its
 * name, and each of its cities is a child row showing the city's name. Counts, items and row text
 * are read from the constructor's list on every call. Row ids are plain positions.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order_cashBack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.ProvinceVo;

import java.util.List;

/**
 * Provinces as groups, their cities as children, for SelectCityDialog's list.
 */
public class ChoseBankAddressAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<ProvinceVo> list;

    public ChoseBankAddressAdapter(Context context, List<ProvinceVo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A province whose city list is null reports zero children, so it can still be shown and
        // expanded. getChild and getChildView skip this check and depend on being asked only for
        // positions within this count.
        return list.get(groupPosition).getCity() == null ? 0 : list.get(groupPosition).getCity().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getCity().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child position alone, so children of different provinces share ids.
        // hasStableIds returns false so the list does not rely on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is passed in. Inflating with the parent and false
        // takes the parent's layout params without attaching the row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_bank_province_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_province)).setText(list.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_bank_city_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_city)).setText(list.get(groupPosition).getCity().get(childPosition).getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every city row is selectable, so the list can report taps on cities.
        return true;
    }
}
