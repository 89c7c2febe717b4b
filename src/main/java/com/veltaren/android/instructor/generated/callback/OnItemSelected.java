package com.veltaren.android.instructor.generated.callback;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.veltaren.android.instructor.databinding.FragmentReportAbuseBindingImpl;
import com.veltaren.android.instructor.inbox.reports.ReportAbuseViewModel;

/**
 * Bridges the item-selected binding adapter to the report-abuse binding; the listener must be a
 * FragmentReportAbuseBindingImpl or the cast throws.
 */
public final class OnItemSelected implements AdapterViewBindingAdapter.OnItemSelected {

    public final Listener mListener;

    /**
     * The source id is accepted but never stored.
     */
    public OnItemSelected(Listener listener,
            int sourceId) {
        mListener = listener;
    }

    @Override
    public final void onItemSelected(AdapterView p0, View p1, int p2,
            long p3) {
        // listener invocation for the item-selected binding adapter
        final ReportAbuseViewModel viewModel = ((FragmentReportAbuseBindingImpl) mListener).mViewModel;
        final boolean viewModelIsNotNull = viewModel != null;
        if (viewModelIsNotNull) {
            // while the flag is set, the selection event is skipped and the flag cleared
            if (viewModel.getEnabled()) {
                viewModel.setEnabled(false);
            } else {
                viewModel.getSelectedIssue().set(p2);
                // The position must index issues, or this throws out of bounds.
                viewModel.getReason().set(viewModel.getIssues()[p2]);
            }
        }
    }
    public interface Listener {
        void handleItemSelected(int sourceId, int position);
    }
}
