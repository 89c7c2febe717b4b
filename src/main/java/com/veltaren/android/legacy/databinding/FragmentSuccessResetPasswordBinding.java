package com.veltaren.android.legacy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Base binding for the success screen shown after a password reset; it holds both the fragment and
 * the view model as variables.
 */
public abstract class FragmentSuccessResetPasswordBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView checkMarkImage;
    public final ViewFlipper viewFlipper;
    public final ImageView imageView;
    public final ProgressBar loadingView;
    public final TextView backToLoginText;
    public final TextView resendText;
    public final TextView successText;
    public final TextView sentLinkText;
    /**
     * The fragment is kept as a plain variable and is not watched for changes.
     */
    protected com.veltaren.android.login.successresetpassword.SuccessResetPasswordFragment mFragment;
    /**
     * The view model is watched through slot 1 in the subclass.
     */
    protected com.veltaren.android.login.successresetpassword.SuccessResetPasswordViewModel mViewModel;


    protected FragmentSuccessResetPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView checkMarkImage
        , ViewFlipper viewFlipper
        , ImageView imageView
        , ProgressBar loadingView
        , TextView backToLoginText
        , TextView resendText
        , TextView successText
        , TextView sentLinkText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.checkMarkImage = checkMarkImage;
        this.viewFlipper = viewFlipper;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.backToLoginText = backToLoginText;
        this.resendText = resendText;
        this.successText = successText;
        this.sentLinkText = sentLinkText;
    }
    /**
     * Implementations mark bit 0x4, which rebinds only the resend text's listener.
     */
    public abstract void setFragment(com.veltaren.android.login.successresetpassword.SuccessResetPasswordFragment Fragment);
    /**
     * Implementations mark bit 0x2, which rebinds the view model click handlers and the countdown.
     */
    public abstract void setViewModel(com.veltaren.android.login.successresetpassword.SuccessResetPasswordViewModel ViewModel);
}
