package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.util.BindingHelper;

/**
 * Binds one variable, a height, onto a single spacer view.
 */
public class ViewHolderSpacerBindingImpl extends ViewHolderSpacerBinding  {

    // bit 1 marks a changed height, 2 a full rebind
    private long dirtyFlags = -1L;

    public ViewHolderSpacerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ViewHolderSpacerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[0]);
        this.spacer.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-rebind bit. The mask 3 covers it and the height bit.
            this.dirtyFlags = 2L;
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
        boolean variableSet = true;
        if (BR.height == variableId) {
            setHeight((Float) value);
        } else{
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Takes a primitive float, so the (Float) cast in setVariable throws on a null value.
     */
    public void setHeight(float height) {
        this.height = height;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.height);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Reads the field after the flags are cleared, so a height set before this point is the
        // one applied.
        float height = this.height;

        // A height of 0 is still passed on. Nothing skips it.
        if((dirtyFlags&3L)!=0) {
            BindingHelper.setViewHeight(this.spacer, height);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
