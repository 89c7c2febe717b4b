package com.veltaren.android.instructor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.veltaren.android.R;
import com.veltaren.android.instructor.BR;
import com.veltaren.android.extensions.ObservableString;
import com.veltaren.android.commonui.helper.IntentHelper;
import com.veltaren.android.instructor.core.BaseNavigator;
import com.veltaren.android.instructor.generated.callback.OnClickListener;
import com.veltaren.android.instructor.generated.callback.OnItemSelected;
import com.veltaren.android.instructor.inbox.reports.ReportAbuseViewModel;

import org.apache.commons.lang3.StringUtils;

public class FragmentReportAbuseBindingImpl extends FragmentReportAbuseBinding implements OnItemSelected.Listener, OnClickListener.Listener {
    public final OnClickListener mCallback29;
    public final OnClickListener mCallback30;
    public final OnItemSelected mCallback31;
    public InverseBindingListener descriptionEditTextandroidTextAttrChanged;
    public long mDirtyFlags;
    /**
     * Views that have an id but no binding expression, placed at slots 6 to 10 of the 11-slot
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.report_abuse_description, 6);
        sViewsWithIds.put(R.id.issue_type_header, 7);
        sViewsWithIds.put(R.id.spinner_wrapper, 8);
        sViewsWithIds.put(R.id.spinner_label_wrapper, 9);
        sViewsWithIds.put(R.id.issue_description_header, 10);
    }

    public FragmentReportAbuseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Slots 1 to 5 of the bindings array must line up with the views the layout marks as bound,
     * and slot 0 is the root ScrollView.
     */
    private FragmentReportAbuseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (EditText) bindings[4], (Spinner) bindings[3], (TextView) bindings[2], (MaterialButton) bindings[5]);
        // Two-way binding: text typed into the description box is written back to
        // viewModel.description. If the view model or that field is null, nothing is written.
        this.descriptionEditTextandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentReportAbuseBindingImpl.this.descriptionEditText);
                ReportAbuseViewModel viewModel = FragmentReportAbuseBindingImpl.this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    ObservableString observableString = viewModel.getDescription();
                    boolean description = (observableString == null ? 0 : 1) != 0;
                    if (description) {
                        observableString.set(callbackArg_0);
                    }
                }
            }
        };
        // Every bit is set so that the first binding pass treats all values as changed.
        this.mDirtyFlags = -1L;
        this.contactSupportButton.setTag(null);
        this.descriptionEditText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.issueTypeSpinner.setTag(null);
        this.issueDescriptionHeader.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id passed to each callback is the sourceId that handleClick and handleItemSelected
        // branch on: 1 is contact support, 3 is submit, 2 is the spinner.
        this.mCallback31 = new OnItemSelected(this, 2);
        this.mCallback29 = new OnClickListener(this, 3);
        this.mCallback30 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 only marks the one-time setup pass. Listeners are attached only when this bit
            // is present.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModel((ReportAbuseViewModel) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeDescription((ObservableString) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeReason((ObservableString) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeSubmitting((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeSelectedIssue((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ReportAbuseViewModel object, int fieldId) {
        // Only fieldId 0, the whole value changing, marks the binding dirty. Other property ids
        // are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeDescription(ObservableString object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeReason(ObservableString object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeSubmitting(ObservableBoolean object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeSelectedIssue(ObservableInt object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId 1 opens contact support and 3 submits the report. Any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 3) {
                ReportAbuseViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = (viewModel != null ? 1 : 0) != 0;
                if (viewModelNotNull) {
                    viewModel.submitReport();
                    return;
                }
                return;
            }
            return;
        }
        ReportAbuseViewModel viewModel2 = this.mViewModel;
        boolean viewModelNotNull2 = (viewModel2 != null ? 1 : 0) != 0;
        if (viewModelNotNull2) {
            BaseNavigator navigator = viewModel2.getReportsNavigator();
            // navigator is dereferenced without a null check, so a view model with no navigator
            // fails here.
            FragmentActivity activity = navigator.getActivity();
            IntentHelper.contactSupport(activity);
        }
    }

    @Override
    public final void handleItemSelected(int sourceId, int position) {
        ReportAbuseViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = (viewModel != null ? 1 : 0) != 0;
        if (viewModelNotNull) {
            viewModel.issueSelected(position);
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReportAbuseViewModel viewModel = this.mViewModel;
        boolean submitEnabled = false;
        String description;
        boolean hasDescription;
        String reason;
        boolean hasReason;
        ObservableInt selectedIssue;
        int selectedIssueValue;
        boolean validIssueSelected;
        float headerAlpha;
        // The masks combine the dirty bits with bit 32. For example, 59 = 32+16+8+2+1 covers every
        // input to the submit button, 37 = 32+4+1 covers reason, and 49 = 32+16+1 covers
        // selectedIssue.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 59) != 0) {
                ObservableString descriptionField = viewModel != null ? viewModel.getDescription() : null;
                updateRegistration(1, descriptionField);
                description = descriptionField != null ? descriptionField.get() : null;
                // Bits 4096 and up only record which branch this pass took. They do not come from
                // the dirty flags.
                hasDescription = StringUtils.isNotBlank(description);
                if ((dirtyFlags & 59) != 0) {
                    dirtyFlags |= hasDescription ? 8192L : 4096L;
                }
            } else {
                hasDescription = false;
                description = null;
            }
            if ((dirtyFlags & 37) != 0) {
                ObservableString reasonField = viewModel != null ? viewModel.getReason() : null;
                updateRegistration(2, reasonField);
                reason = reasonField != null ? reasonField.get() : null;
                hasReason = StringUtils.isNotBlank(reason);
                if ((dirtyFlags & 37) != 0) {
                    dirtyFlags |= hasReason ? 32768L : 16384L;
                }
            } else {
                hasReason = false;
                reason = null;
            }
            if ((dirtyFlags & 49) != 0) {
                selectedIssue = viewModel != null ? viewModel.getSelectedIssue() : null;
                updateRegistration(4, selectedIssue);
                selectedIssueValue = selectedIssue != null ? selectedIssue.get() : 0;
                // -1 means no issue is chosen. In that case the description header is drawn at
                // half alpha: -1 gives 0.5 and any other value gives 1.0.
                validIssueSelected = selectedIssueValue != -1;
                if ((dirtyFlags & 49) != 0) {
                    dirtyFlags |= validIssueSelected ? 128L : 64L;
                }
                headerAlpha = validIssueSelected ? 1.0f : 0.5f;
            } else {
                selectedIssueValue = 0;
                validIssueSelected = false;
                selectedIssue = null;
                headerAlpha = 0.0f;
            }
        } else {
            hasReason = false;
            hasDescription = false;
            selectedIssueValue = 0;
            validIssueSelected = false;
            reason = null;
            description = null;
            selectedIssue = null;
            headerAlpha = 0.0f;
        }
        // The selected issue only matters for the submit button once a description is present
        if ((dirtyFlags & 8192) != 0) {
            if (viewModel != null) {
                selectedIssue = viewModel.getSelectedIssue();
            }
            updateRegistration(4, selectedIssue);
            // If the field is null, this falls back to the value read above, which is 0 when
            // selectedIssue was not re-read, and 0 counts as a valid issue.
            validIssueSelected = (selectedIssue != null ? selectedIssue.get() : selectedIssueValue) != -1;
            if ((dirtyFlags & 49) != 0) {
                dirtyFlags |= validIssueSelected ? 128L : 64L;
            }
        }
        if ((dirtyFlags & 37) != 0) {
            // When the isNotBlank check on reason fails, the header shows the "none selected" string
            // instead.
            if (!hasReason) {
                reason = this.issueDescriptionHeader.getResources().getString(R.string.none_selected);
            }
        } else {
            reason = null;
        }
        boolean canSubmit;
        if ((dirtyFlags & 59) != 0) {
            // Submitting needs both the isNotBlank check on the description and a chosen issue.
            canSubmit = hasDescription && validIssueSelected;
            if ((dirtyFlags & 59) != 0) {
                dirtyFlags |= canSubmit ? 2048L : 1024L;
            }
        } else {
            canSubmit = false;
        }
        boolean notSubmitting;
        // submitting is observed only when the other conditions already allow a submit. Otherwise
        // its changes are not tracked until canSubmit becomes true.
        if ((dirtyFlags & 2048) != 0) {
            ObservableBoolean submitting = viewModel != null ? viewModel.getSubmitting() : null;
            updateRegistration(3, submitting);
            notSubmitting = !(submitting != null ? submitting.get() : false);
        } else {
            notSubmitting = false;
        }
        float submitAlpha;
        if ((dirtyFlags & 59) != 0) {
            if (canSubmit) {
                // The button is enabled only when canSubmit is true and no submission is running.
                // It is shown at 1.0 alpha when enabled and 0.5 when disabled.
                submitEnabled = notSubmitting;
            }
            if ((dirtyFlags & 59) != 0) {
                dirtyFlags |= submitEnabled ? 512L : 256L;
            }
            submitAlpha = submitEnabled ? 1.0f : 0.5f;
        } else {
            submitEnabled = false;
            submitAlpha = 0.0f;
        }
        // The listeners are attached only on the initial pass, not on every rebind.
        if ((dirtyFlags & 32) != 0) {
            this.contactSupportButton.setOnClickListener(this.mCallback30);
            TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.descriptionEditTextandroidTextAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.issueTypeSpinner, this.mCallback31, (AdapterViewBindingAdapter.OnNothingSelected) null, (InverseBindingListener) null);
            this.submitButton.setOnClickListener(this.mCallback29);
        }
        if ((dirtyFlags & 35) != 0) {
            TextViewBindingAdapter.setText(this.descriptionEditText, description);
        }
        // setAlpha is called only on platform level 11 and up, as given by getBuildSdkInt().
        if ((dirtyFlags & 49) != 0 && getBuildSdkInt() >= 11) {
            this.issueDescriptionHeader.setAlpha(headerAlpha);
        }
        if ((dirtyFlags & 37) != 0) {
            TextViewBindingAdapter.setText(this.issueDescriptionHeader, reason);
        }
        if ((dirtyFlags & 59) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.submitButton.setAlpha(submitAlpha);
            }
            this.submitButton.setEnabled(submitEnabled);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the variable id of viewModel is taken. Any other id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((ReportAbuseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(ReportAbuseViewModel viewModel) {
        // The new view model is registered for observation at slot 0 before the field is replaced.
        // Then the pass is marked dirty and a rebind is requested.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
