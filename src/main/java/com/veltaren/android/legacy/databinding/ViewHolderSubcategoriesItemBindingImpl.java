package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds a subcategory item. Bits 0x1 to 0x8 stand for the listener, subtitle, title and typeface,
 * and 0x10 marks a full rebind.
 */
public class ViewHolderSubcategoriesItemBindingImpl extends ViewHolderSubcategoriesItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Leaves the id map null because all three views are found by their tags alone.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ViewHolderSubcategoriesItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses 3 slots: the root LinearLayout, the title view and the subtitle view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderSubcategoriesItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x10, so a full rebind touches every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The binding ids differ from the setter names. For example, clickListener goes to
        // setOnClickListener, and titleText goes to setTitle.
        if (com.veltaren.android.legacy.BR.clickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.veltaren.android.legacy.BR.subtitleText == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (com.veltaren.android.legacy.BR.titleText == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (com.veltaren.android.legacy.BR.typeface == variableId) {
            setTypeface((android.graphics.Typeface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.clickListener);
        super.requestRebind();
    }
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.subtitleText);
        super.requestRebind();
    }
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.titleText);
        super.requestRebind();
    }
    public void setTypeface(android.graphics.Typeface Typeface) {
        this.mTypeface = Typeface;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.typeface);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear of the dirty flags under the lock. Set calls made during binding wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        android.graphics.Typeface typeface = mTypeface;

        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Title text and typeface have separate bits, so changing the typeface does not reset the
        // title text.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleView.setTypeface(typeface);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
