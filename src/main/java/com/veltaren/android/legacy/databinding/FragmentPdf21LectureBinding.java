package com.veltaren.android.legacy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding for the PDF lecture screen; the subclass fills the fields in from the layout.
 */
public abstract class FragmentPdf21LectureBinding extends ViewDataBinding {

    /**
     * This field holds the layout root view, taken from index 0 of the bindings.
     */
    public final android.widget.FrameLayout rootView;
    public final android.widget.ProgressBar assetStatus;
    public final android.widget.LinearLayout controlsView;
    public final android.widget.ImageView image;
    public final android.widget.Button secondaryButton;
    public final android.widget.Button primaryButton;
    protected com.veltaren.android.viewmodel.coursetaking.secondary.PDF21LectureViewModel mViewModel;


    protected FragmentPdf21LectureBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout rootView
        , android.widget.ProgressBar assetStatus
        , android.widget.LinearLayout controlsView
        , android.widget.ImageView image
        , android.widget.Button secondaryButton
        , android.widget.Button primaryButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.assetStatus = assetStatus;
        this.controlsView = controlsView;
        this.image = image;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
    }
    /**
     * Implementations store the model and request a rebind; clicks read it only when they arrive.
     */
    public abstract void setViewModel(com.veltaren.android.viewmodel.coursetaking.secondary.PDF21LectureViewModel ViewModel);
}
