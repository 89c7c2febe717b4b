package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.util.DataBindingAdaptersKt;

/**
 * Binds one header TextView showing two strings combined plus an optional click handler.
 */
public class ViewHolderHeaderSmallExperimentBindingImpl extends ViewHolderHeaderSmallExperimentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // runtime fields
    private long mDirtyFlags = -1;

    public ViewHolderHeaderSmallExperimentBindingImpl(DataBindingComponent bindingComponent,
                                                      View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewHolderHeaderSmallExperimentBindingImpl(DataBindingComponent bindingComponent, View root,
                                                       Object[] bindings) {
        // Zero local fields: no observable sub-objects are watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
        );
        headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bind-all bit; 0x1, 0x2 and 0x4 are clickListener, first text and second
            // text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object variableBinding, int fieldId) {
        switch (index) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.text == variableId) {
            // BR.text feeds the first text, BR.secondaryText the second.
            setFirstText((String) variable);
        } else if (BR.secondaryText == variableId) {
            setSecondText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setFirstText(String firstText) {
        this.title = firstText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setSecondText(String secondText) {
        this.subtitle = secondText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondaryText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        android.view.View.OnClickListener clickListener = this.clickListener;
        String firstText = this.title;
        String secondText = this.subtitle;

        boolean cClickListenerIsNotNull = false;
        final long clickListenerDirtyFlags = 0x9L & dirtyFlags;
        // The "clickable" flag is true only for a non-null listener, so a null listener also turns
        // clickability off.
        if (clickListenerDirtyFlags != 0 && clickListener != null) {
            cClickListenerIsNotNull = true;
        }

        // 0xE covers either text or bind-all; both strings are always rebound together, since the
        // view shows them combined.
        if ((dirtyFlags & 0xEL) != 0) {
            DataBindingAdaptersKt.setCombinedText(headerText, firstText, secondText);
        }
        if (clickListenerDirtyFlags != 0) {
            ViewBindingAdapter.setOnClick(headerText, clickListener, cClickListenerIsNotNull);
        }
    }
}
