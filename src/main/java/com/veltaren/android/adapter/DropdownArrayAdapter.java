package com.veltaren.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltaren.android.legacy.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * ArrayAdapter whose dropdown rows show items cast to String, so T must be String or every item
 * null.
 */
public class DropdownArrayAdapter<T> extends ArrayAdapter<T> {

    public DropdownArrayAdapter(Context context, int resourceId, List<T> objects) {
        super(context, resourceId, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The result of the super call is discarded; it runs only for its side effects.
        super.getDropDownView(position, convertView, parent);
        // a fresh row is inflated for every dropdown item
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.spinner_row_item, parent, false);
        // null items leave the row empty
        if (getItem(position) != null && StringUtils.isNotEmpty((String) getItem(position))) {
            ((TextView) view).setText((String) getItem(position));
        }
        return view;
    }
}
