package com.obrirex.hunbasha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter over a list whose rows all use one layout. getView inflates the layout when there is no
 * row to reuse and lets getCustomView bind it; ViewHolder.get finds the row's views.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context context;
    /**
     * The caller's list itself, so changes to it show after notifyDataSetChanged.
     */
    protected List<T> list;
    private int layoutId;

    public CommonAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        return getCustomView(position, convertView);
    }

    /**
     * Binds the item at position to convertView, an inflated row of the adapter's layout, and
     * returns the row to show.
     */
    public abstract View getCustomView(int position, View convertView);
}
