package com.veltaren.android.util;

import android.content.Context;

/**
 * The list divider between the rows of a RecyclerView, in the given orientation
 * (LinearLayoutManager.VERTICAL or HORIZONTAL).
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
