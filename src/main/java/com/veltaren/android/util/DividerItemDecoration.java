package com.veltaren.android.util;

import android.content.Context;

/**
 * The lists' divider: the support library's divider for the given orientation.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    /**
     * Only forwards to the support library divider; the orientation is its HORIZONTAL or VERTICAL.
     */
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
