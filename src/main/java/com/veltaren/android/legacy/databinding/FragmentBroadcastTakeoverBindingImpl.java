package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.viewmodel.BroadcastTakeoverViewModel;

/**
 * Binds a BroadcastTakeoverViewModel and routes the dismiss and continue clicks to it.
 */
public class FragmentBroadcastTakeoverBindingImpl extends FragmentBroadcastTakeoverBinding implements com.veltaren.android.legacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkout_view_pager, 3);
        sViewsWithIds.put(R.id.hear_from_experts, 4);
        sViewsWithIds.put(R.id.insights, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentBroadcastTakeoverBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the root, 1 the dismiss image, 2 the continue button, 3 to 5 views with ids
        // but no expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBroadcastTakeoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ViewPager) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            );
        this.dismissView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.veltaren.android.legacy.generated.callback.OnClickListener(this, 2);
        // Each listener carries the id that onClick switches on: 1 for dismiss, 2 for continue.
        mCallback1 = new com.veltaren.android.legacy.generated.callback.OnClickListener(this, 1);
        // Listeners must exist before this call, since the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BroadcastTakeoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BroadcastTakeoverViewModel ViewModel) {
        // Watches the view model in local slot 0, so its change notices reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModel(BroadcastTakeoverViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty; notices for single
        // fields are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BroadcastTakeoverViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltaren.android.viewmodel.BroadcastTakeoverViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidate; swapping the view model needs no
        // rebind because onClick reads the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dismissView.setOnClickListener(mCallback1);
            this.continueButton.setOnClickListener(mCallback2);
        }
    }

    // click callbacks, dispatched by listener id
    @Override
    public final void _internalCallbackOnClick(int _sourceId, android.view.View callbackArg_0) {
        switch(_sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                com.veltaren.android.viewmodel.BroadcastTakeoverViewModel viewModel = mViewModel;

                // A click before a view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.continueBroadcast();
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                com.veltaren.android.viewmodel.BroadcastTakeoverViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
