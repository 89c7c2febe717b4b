package com.veltaren.android.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List view that only tracks a page number for loading; paging is driven elsewhere.
 */
@Deprecated
public class InfiniteListView extends ListView {
    public int currentPage;

    public InfiniteListView(Context context) {
        super(context);
    }

    public InfiniteListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfiniteListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
