package com.veltaren.android.util;

import android.graphics.Rect;
import android.view.View;

import android.support.v7.widget.RecyclerView;

/**
 * Applies the same spacing on every side of each item, so the gap between two neighbours is twice
 * the spacing, e.g. 8 gives 16.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    int spacing;
    private boolean horizontalOnly;

    public GridItemDecoration(int spacing, boolean horizontalOnly) {
        this.spacing = spacing;
        this.horizontalOnly = horizontalOnly;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (horizontalOnly) {
            // In horizontal-only mode the top and bottom offsets are 0.
            outRect.set(spacing, 0, spacing, 0);
        } else {
            outRect.set(spacing, spacing, spacing, spacing);
        }
    }
}
