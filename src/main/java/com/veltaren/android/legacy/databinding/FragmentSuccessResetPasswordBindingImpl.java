package com.veltaren.android.legacy.databinding;

import android.view.View;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;

/**
 * Binds the reset success screen; click handlers are cached listener objects that get re-pointed
 * at each new target.
 */
public class FragmentSuccessResetPasswordBindingImpl extends FragmentSuccessResetPasswordBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.check_mark, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
        sViewsWithIds.put(R.id.success, 8);
        sViewsWithIds.put(R.id.we_have_sent_a_link, 9);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;
    private OnClickListenerImpl mViewModelClickListener;
    private OnClickListenerImpl1 mFragmentClickListener;
    private OnClickListenerImpl2 mViewModelClickListener1;

    public FragmentSuccessResetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessResetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two slots: 0 watches the countdown observable, 1 watches the view model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ViewFlipper) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.titleText.setTag(null);
        this.viewFlipper.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backToLoginText.setTag(null);
        this.resendText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask that is tested (0xc, 0xb, 0xa), so a full reset rebinds
                // everything.
                mDirtyFlags = 0x8L;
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
        if (BR.fragment == variableId) {
            setFragment((com.veltaren.android.login.successresetpassword.SuccessResetPasswordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.veltaren.android.login.successresetpassword.SuccessResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.veltaren.android.login.successresetpassword.SuccessResetPasswordFragment Fragment) {
        // No registration is made, since the fragment is not observable here; a new fragment only
        // takes effect through the rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.veltaren.android.login.successresetpassword.SuccessResetPasswordViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountdown((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((com.veltaren.android.login.successresetpassword.SuccessResetPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountdown(android.databinding.ObservableInt ViewModelCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.veltaren.android.login.successresetpassword.SuccessResetPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        com.veltaren.android.login.successresetpassword.SuccessResetPasswordFragment fragment = mFragment;
        android.databinding.ObservableInt viewModelCountdown = null;
        com.veltaren.android.login.successresetpassword.SuccessResetPasswordViewModel viewModel = mViewModel;
        OnClickListenerImpl1 fragmentOnBackButtonClickedAndroidViewViewJavaLangObjectNullFragmentOnBackButtonClickedAndroidViewViewViewModelColorInt = null;
        OnClickListenerImpl viewModelOnResetPasswordWithUsernameAndroidViewViewViewModelViewJavaLangObjectNullViewModelOnResetPasswordWithUsernameAndroidViewViewViewModelView = null;
        OnClickListenerImpl2 viewModelOnSendEmailAndroidViewViewViewModelViewJavaLangObjectNullViewModelOnSendEmailAndroidViewViewViewModelView = null;

        // Mask 0xc combines fragment change and full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            if (fragment != null) {
                // read fragment.onBackButtonClicked(android.view.View)
                fragmentOnBackButtonClickedAndroidViewViewJavaLangObjectNullFragmentOnBackButtonClickedAndroidViewViewViewModelColorInt = (((mFragmentClickListener == null) ? (mFragmentClickListener = new OnClickListenerImpl1()) : mFragmentClickListener)).setValue(fragment);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xa leaves out countdown-only changes, so a countdown tick does not rebuild the
            // click handlers.
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                viewModelOnResetPasswordWithUsernameAndroidViewViewViewModelViewJavaLangObjectNullViewModelOnResetPasswordWithUsernameAndroidViewViewViewModelView = (((mViewModelClickListener == null) ? (mViewModelClickListener = new OnClickListenerImpl()) : mViewModelClickListener)).setValue(viewModel);
                viewModelOnSendEmailAndroidViewViewViewModelViewJavaLangObjectNullViewModelOnSendEmailAndroidViewViewViewModelView = (((mViewModelClickListener1 == null) ? (mViewModelClickListener1 = new OnClickListenerImpl2()) : mViewModelClickListener1)).setValue(viewModel);
            }

                if (viewModel != null) {
                    // read viewModel.countdown
                    viewModelCountdown = viewModel.getCountdown();
                }
                // Registering even when the value is null drops the observer from a previous view
                // model's countdown.
                updateRegistration(0, viewModelCountdown);

                if (viewModelCountdown != null) {
                    // The value read is discarded; the adapter below receives the observable
                    // itself.
                    viewModelCountdown.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With no view model both locals are null, so both click listeners are cleared.
            this.titleText.setOnClickListener(viewModelOnSendEmailAndroidViewViewViewModelViewJavaLangObjectNullViewModelOnSendEmailAndroidViewViewViewModelView);
            this.backToLoginText.setOnClickListener(viewModelOnResetPasswordWithUsernameAndroidViewViewViewModelViewJavaLangObjectNullViewModelOnResetPasswordWithUsernameAndroidViewViewViewModelView);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xb: a countdown, view model or full change passes the observable, which may be
            // null, to the adapter.
            com.veltaren.android.util.DataBindingAdapters.setCountdown(this.viewFlipper, viewModelCountdown);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The resend text is given the fragment's back handler, as the binding is written.
            this.resendText.setOnClickListener(fragmentOnBackButtonClickedAndroidViewViewJavaLangObjectNullFragmentOnBackButtonClickedAndroidViewViewViewModelColorInt);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.veltaren.android.login.successresetpassword.SuccessResetPasswordViewModel value;
        public OnClickListenerImpl setValue(com.veltaren.android.login.successresetpassword.SuccessResetPasswordViewModel value) {
            this.value = value;
            // Returning null for a null target makes the view lose its listener, so onClick never
            // sees a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is reused across rebinds, so a click always reaches the latest target
            // that was set.
            this.value.onResetPasswordWithUsername(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.veltaren.android.login.successresetpassword.SuccessResetPasswordFragment value;
        public OnClickListenerImpl1 setValue(com.veltaren.android.login.successresetpassword.SuccessResetPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackButtonClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.veltaren.android.login.successresetpassword.SuccessResetPasswordViewModel value;
        public OnClickListenerImpl2 setValue(com.veltaren.android.login.successresetpassword.SuccessResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendEmail(arg0); 
        }
    }
    // 0x1: countdown changed, 0x2: view model changed, 0x4: fragment changed, 0x8: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
