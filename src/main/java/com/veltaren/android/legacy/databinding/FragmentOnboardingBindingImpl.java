package com.veltaren.android.legacy.databinding;

import android.view.View;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;

/**
 * Binds the onboarding screen; the two buttons send clicks to the view model through numbered
 * callbacks.
 */
public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding implements com.veltaren.android.legacy.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.onboarding_view_pager, 3);
        sViewsWithIds.put(R.id.indicator_area, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentOnboardingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six views are collected; indexes 3 to 5 come only from id lookup, 0 to 2 from bound
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model itself.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.veltaren.android.subview.AlphaCircleIndicator) bindings[5]
            , (android.widget.Space) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 are the source ids that _internalCallbackOnClick switches on: 1 is
        // the action button, 2 the secondary button.
        mCallback2 = new com.veltaren.android.legacy.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.veltaren.android.legacy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "rebind everything" bit, the only bit executeBindings checks.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.veltaren.android.login.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.veltaren.android.login.onboarding.OnboardingViewModel ViewModel) {
        // Changing the view model does not reattach the listeners; they read mViewModel when
        // clicked, so the new model still receives clicks.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.veltaren.android.login.onboarding.OnboardingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.veltaren.android.login.onboarding.OnboardingViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.veltaren.android.login.onboarding.OnboardingViewModel viewModel = mViewModel;

        // Listeners are attached only on a full rebind, because the callbacks stay the same for
        // the life of the binding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // The field is read once so that both the null check and the call use the same instance.
        com.veltaren.android.login.onboarding.OnboardingViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click made before a view model is set does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondaryButtonClick();
                }
                break;
            }
        }
    }
    // 0x1: view model changed, 0x2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
