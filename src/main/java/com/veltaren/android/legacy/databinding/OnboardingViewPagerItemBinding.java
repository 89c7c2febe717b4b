package com.veltaren.android.legacy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

/**
 * Base binding for one onboarding pager page; the title, description and image resource are plain
 * values, not observables.
 */
public abstract class OnboardingViewPagerItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView imageView;
    public final Space spacer;
    public final LinearLayout container;
    public final TextView descriptionText;
    protected String mTitle;
    protected String mDescription;
    /**
     * This holds a resource id; zero means no resource has been set.
     */
    protected int mResourceId;


    protected OnboardingViewPagerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView imageView
        , Space spacer
        , LinearLayout container
        , TextView descriptionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.spacer = spacer;
        this.container = container;
        this.descriptionText = descriptionText;
    }
    /**
     * Implementations are expected to request a rebind so the text views pick up the new value.
     */
    public abstract void setTitle(String title);
    public abstract void setDescription(String description);
    public abstract void setResourceId(int resourceId);
}
