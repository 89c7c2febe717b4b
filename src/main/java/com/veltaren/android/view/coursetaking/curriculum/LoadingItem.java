package com.veltaren.android.view.coursetaking.curriculum;

import android.view.View;

import com.veltaren.android.legacy.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Placeholder row shown while the curriculum is loading; it carries no data.
 */
public class LoadingItem extends AbstractFlexibleItem<LoadingItem.ViewHolder> {

    // layout of the row
    @Override
    public int getLayoutRes() {
        return R.layout.curriculum_list_loading_row;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
    }

    /**
     * Never equal to anything, itself included, so the adapter always treats a loading row as new.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    public static class ViewHolder extends FlexibleViewHolder {

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
