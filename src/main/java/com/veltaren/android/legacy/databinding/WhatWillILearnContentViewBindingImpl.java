package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;

import java.util.List;

public class WhatWillILearnContentViewBindingImpl extends WhatWillILearnContentViewBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        // The layout's root view takes slot 0, so the LinearLayout is placed at index 1 of the
        // bindings array.
        viewIdToIndex.put(R.id.llWhatWillILearn, 1);
    }

    // views
    private final com.veltaren.android.view.clp.content.WhatWillILearnContentView contentView;

    public WhatWillILearnContentViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 2 covers slot 0 for the root and slot 1 for the LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
    }

    private WhatWillILearnContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                );
        this.contentView = (com.veltaren.android.view.clp.content.WhatWillILearnContentView) bindings[0];
        // The tag is cleared so that binding tags do not stay on the view after mapping.
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set because no expression reads the items list; invalidating
                // just marks the binding as needing one pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id yields false, so the caller knows this layout has no such
        // variable.
        if (BR.items == variableId) {
            setItems((List) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Only stores the list; no binding expression depends on it, so no rebind is requested.
    @Override
    public void setItems(List Items) {
        this.items = Items;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are bound from variables, so running the bindings just clears the pending
            // state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
