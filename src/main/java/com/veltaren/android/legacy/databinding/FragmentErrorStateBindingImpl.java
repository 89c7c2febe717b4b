package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.BR;
import com.veltaren.android.R;
import com.veltaren.android.viewmodel.coursetaking.lecture.errorstate.ErrorStateViewModel;

public class FragmentErrorStateBindingImpl extends FragmentErrorStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which needs no id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.courseImg, 1);
        sViewsWithIds.put(R.id.error_title, 2);
        sViewsWithIds.put(R.id.error_message, 3);
        sViewsWithIds.put(R.id.action_button, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentErrorStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and the four views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentErrorStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so the view changes only through setViewModel.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The listener reads mViewModel at click time, so it follows later setViewModel calls. A
        // click before one is set does nothing.
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ErrorStateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAction();
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ErrorStateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ErrorStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The view models are the old data binding's observables (AbstractViewModel): this binding
     * observes no field of them; the page sets the view model again when its state changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared and the view model read in one locked step, so a later
        // setViewModel marks the binding dirty again.
        ErrorStateViewModel viewModel;
        synchronized(this) {
            mDirtyFlags = 0L;
            viewModel = mViewModel;
        }
        // With no view model both texts are set to null, which leaves the views empty.
        String title = viewModel != null ? viewModel.getErrorTitle() : null;
        String message = viewModel != null ? viewModel.getErrorMessage() : null;
        this.errorTitle.setText(title);
        this.errorMessage.setText(message);
    }
}
