package com.veltaren.android.instructor.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.veltaren.android.instructor.inbox.InstructorOverlayViewModel;

/**
 * Holds the overlay views and the view model that the click callbacks dispatch to.
 */
public abstract class FragmentInstructorOverlayBinding extends ViewDataBinding {
    public final TextView actionTextView;
    public final ImageView publishImageView;
    public final TextView publishCourseTextView;
    public final ScrollView scrollView;
    public final TextView seeInstructorTextView;
    public final Button actionButton;
    protected InstructorOverlayViewModel mViewModel;

    protected FragmentInstructorOverlayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView actionTextView
            , ImageView publishImageView
            , TextView publishCourseTextView
            , ScrollView scrollView
            , TextView seeInstructorTextView
            , Button actionButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionTextView = actionTextView;
        this.publishImageView = publishImageView;
        this.publishCourseTextView = publishCourseTextView;
        this.scrollView = scrollView;
        this.seeInstructorTextView = seeInstructorTextView;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(InstructorOverlayViewModel viewModel);
}
