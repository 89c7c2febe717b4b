package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.legacy.BR;

/**
 * Binds the header title and subtitle onto two text views inside a LinearLayout root.
 */
public class ViewHolderZeroStateCoursesTextHeaderBindingImpl extends ViewHolderZeroStateCoursesTextHeaderBinding  {

    // bits 1-2 mark changed variables, 4 a full rebind
    private long dirtyFlags = -1L;

    public ViewHolderZeroStateCoursesTextHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ViewHolderZeroStateCoursesTextHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the title view and slot 1 as the subtitle view. The root in slot 0
        // is kept locally.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    private final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit. The masks 5 and 6 each add one variable bit to it.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags!=0) {
                return true;
            }
         return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only headerTitle and headerSubtitle are taken. Any other id returns false.
        boolean variableSet = true;
        if (BR.headerTitle == variableId) {
            setTitle((String) value);
        } else if (BR.headerSubtitle == variableId) {
            setSubtitle((String) value);
        } else{
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String title) {
        this.subtitle = title;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.headerTitle);

        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.title = subtitle;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.headerSubtitle);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and reset under the same lock the setters use, so no bit set in between
        // is dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = this.subtitle;
        String subtitle = this.title;

        // 5 = 4 | 1, a full rebind or the headerTitle bit.
        if((dirtyFlags&5L)!=0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 6 = 4 | 2, a full rebind or the headerSubtitle bit.
        if((dirtyFlags&6L)!=0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
