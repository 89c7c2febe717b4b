package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.viewmodel.clp.CLPViewModel;

/**
 * Binding for a pill; the view model is set through setViewModel, but no mViewModel field is
 * declared here.
 */
public abstract class ViewClpPillsBinding extends ViewDataBinding {
    public final FrameLayout pillContainer;
    public final TextView pillText;

    public abstract void setViewModel(CLPViewModel cLPViewModel);

    public ViewClpPillsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout pillContainer2, TextView pillText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pillContainer = pillContainer2;
        this.pillText = pillText2;
    }
}
