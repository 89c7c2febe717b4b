package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;

/**
 * Shows a count with a singular or plural string, chosen by itemCount.
 */
public class ViewHolderShoppingItemTotalBindingImpl extends ViewHolderShoppingItemTotalBinding  {

    // bit 1 marks a changed item count, 2 a full rebind, 4 and 8 the chosen plural form
    private long dirtyFlags = -1L;

    public ViewHolderShoppingItemTotalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ViewHolderShoppingItemTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.totalView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-rebind bit, and every test below includes it through the mask 3.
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
        if (BR.itemCount == variableId) {
            setItemCount((Integer) value);
        } else{
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Takes a primitive int, so the (Integer) cast in setVariable throws on a null value.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.itemCount);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int itemCount = this.itemCount;

        boolean moreThanOne = false;
        // 3 = 2 | 1, a full rebind or a count change.
        if((dirtyFlags&3L)!=0) {
            // Only counts above 1 use the plural form, so 0, 1 and negative counts take
            // total_item. A count of 3 formats total_items with 3.
            moreThanOne = itemCount>1;
            if((dirtyFlags&3L)!=0) {
                if(moreThanOne) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        String totalItems = null;

        // Only the string for the chosen branch is loaded. The other stays null and is never used.
        if ((dirtyFlags&8L)!=0) {
            totalItems = this.totalView.getResources().getString(R.string.total_items, itemCount);
        }

        String totalItem = null;

        if ((dirtyFlags&4L)!=0) {
            totalItem = this.totalView.getResources().getString(R.string.total_item, itemCount);
        }

        String totalString = null;
        if((dirtyFlags&3L)!=0) {
            totalString = moreThanOne?totalItems:totalItem;
        }
        if((dirtyFlags&3L)!=0) {
            TextViewBindingAdapter.setText(this.totalView, totalString);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
