package com.veltaren.android.legacy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for the onboarding screen; the generated subclass fills these fields from the
 * inflated layout.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {

    public final TextView actionButton;
    public final com.veltaren.android.subview.AlphaCircleIndicator indicator;
    public final android.widget.Space indicatorArea;
    public final android.support.v4.view.ViewPager onboardingViewPager;
    public final TextView secondaryButton;
    /**
     * Only the subclass writes this field, through setViewModel.
     */
    protected com.veltaren.android.login.onboarding.OnboardingViewModel mViewModel;


    protected FragmentOnboardingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView actionButton
        , com.veltaren.android.subview.AlphaCircleIndicator indicator
        , android.widget.Space indicatorArea
        , android.support.v4.view.ViewPager onboardingViewPager
        , TextView secondaryButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.indicator = indicator;
        this.indicatorArea = indicatorArea;
        this.onboardingViewPager = onboardingViewPager;
        this.secondaryButton = secondaryButton;
    }
    /**
     * Implementations re-register the view model and request a rebind.
     */
    public abstract void setViewModel(com.veltaren.android.login.onboarding.OnboardingViewModel ViewModel);
}
