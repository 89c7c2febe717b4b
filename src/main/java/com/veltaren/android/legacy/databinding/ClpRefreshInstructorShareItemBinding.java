package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for one share item; the label text, count and click listener are bound through the
 * abstract setters.
 */
public abstract class ClpRefreshInstructorShareItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public View.OnClickListener mClickListener;
    public int mCount;
    public String mText;
    public final TextView shareLabel;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setCount(int count);

    public abstract void setText(String text);

    /**
     * Only shareLabel is kept; the other state lives in the m-prefixed bound variables.
     */
    public ClpRefreshInstructorShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView shareLabel2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareLabel = shareLabel2;
    }
}
