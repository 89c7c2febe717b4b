package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.viewmodel.clp.GwGUpsell;

public abstract class GwgClpUpgradeBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final ViewClpPersonalPlanSeparatorBinding personalPlanSeparator;
    public final TextView secondaryText;
    public GwGUpsell upsell;

    public GwgClpUpgradeBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, ViewClpPersonalPlanSeparatorBinding viewClpPersonalPlanSeparatorBinding) {
        // The 1 passed to ViewDataBinding is the count of observable fields this binding tracks,
        // presumably the included separator; changing the layout's observables without updating it
        // breaks change tracking.
        super(dataBindingComponent, view, 1);
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.personalPlanSeparator = viewClpPersonalPlanSeparatorBinding;
    }

    /**
     * Subclasses store the upsell and schedule a rebind; the field alone does not refresh the
     * views.
     */
    public abstract void setUpsell(GwGUpsell gwGUpsell);
}
