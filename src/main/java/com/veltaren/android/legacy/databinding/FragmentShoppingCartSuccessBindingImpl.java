package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.cart.ShoppingCartSuccessViewModel;
import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Binding for the cart success screen. Bit 0x1 is the view model and 0x2 is a full rebind.
 */
public class FragmentShoppingCartSuccessBindingImpl extends FragmentShoppingCartSuccessBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0 and the recycler is slot 1, so 2 slots are passed to mapBindings.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentShoppingCartSuccessBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                                                 sIncludes, sViewsWithIds));
    }

    private FragmentShoppingCartSuccessBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // One local field, slot 0, is reserved for the view model.
        super(bindingComponent, root, 1, (EpoxyRecyclerView) bindings[1]);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. executeBindings writes no views, so it just clears
            // the bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShoppingCartSuccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ShoppingCartSuccessViewModel viewModel) {
        // This only stores the view model. It does not register an observer, set a dirty bit or
        // request a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is never registered here, so this case only runs if a registration is
                // made elsewhere.
                return onChangeViewModel((ShoppingCartSuccessViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ShoppingCartSuccessViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so a pass just clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
