package com.veltaren.android.instructor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.veltaren.android.instructor.inbox.reports.ReportAbuseViewModel;

/**
 * Binding for the report-abuse screen: it holds the views that carry binding expressions and the
 * current view model.
 */
public abstract class FragmentReportAbuseBinding extends ViewDataBinding {
    public final MaterialButton contactSupportButton;
    public final EditText descriptionEditText;
    public final TextView issueDescriptionHeader;
    public final Spinner issueTypeSpinner;
    public ReportAbuseViewModel mViewModel;
    public final MaterialButton submitButton;

    public FragmentReportAbuseBinding(Object _bindingComponent, View _root, MaterialButton contactSupportButton, EditText descriptionEditText, Spinner issueTypeSpinner, TextView issueDescriptionHeader, MaterialButton submitButton) {
        // The 5 is the number of observable fields this binding tracks: the view model,
        // description, reason, submitting and selectedIssue.
        super(_bindingComponent, _root, 5);
        this.contactSupportButton = contactSupportButton;
        this.descriptionEditText = descriptionEditText;
        this.issueTypeSpinner = issueTypeSpinner;
        this.issueDescriptionHeader = issueDescriptionHeader;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(ReportAbuseViewModel viewModel);

    public ReportAbuseViewModel getViewModel() {
        return mViewModel;
    }
}
