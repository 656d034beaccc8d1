/*
 * Feeds a ListView from a string array, one row per element, each shown in the platform's
 * simple_list_item_1 layout. The list's length and items come straight from the array passed in.
 */
package com.sylabex.app.ttscaklontong.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Rows of the coin screen, one row a string.
 */
public class TambahKoinAdapter extends BaseAdapter {

    private String[] values;

    public TambahKoinAdapter(String[] values) {
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public Object getItem(int position) {
        return values[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            // Inflates a row only when the list has none to recycle, otherwise reuses it. The cast
            // below holds because simple_list_item_1's root view is a TextView.
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(values[position]);
        return convertView;
    }

}
