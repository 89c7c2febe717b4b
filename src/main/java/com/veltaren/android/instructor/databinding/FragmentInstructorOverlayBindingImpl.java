package com.veltaren.android.instructor.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.veltaren.android.instructor.BR;
import com.veltaren.android.instructor.R;
import com.veltaren.android.instructor.inbox.InstructorOverlayViewModel;

public class FragmentInstructorOverlayBindingImpl extends FragmentInstructorOverlayBinding implements com.veltaren.android.instructor.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 2 (scroll view, action text, action button) are tagged in the layout; only
        // these three untagged views need id lookup.
        sViewsWithIds.put(R.id.publish_img, 3);
        sViewsWithIds.put(R.id.publish_your_course, 4);
        sViewsWithIds.put(R.id.see_instructor_view, 5);
    }
    // listeners
    private final android.view.View.OnClickListener actionClickListener;
    private final android.view.View.OnClickListener buttonClickListener;
    private long mDirtyFlags = -1;

    public FragmentInstructorOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: three tagged views plus the three listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentInstructorOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, for the view model registered in setViewModel.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (ScrollView) bindings[0]
                , (TextView) bindings[5]
                , (Button) bindings[2]
        );
        this.actionTextView.setTag(null);
        this.scrollView.setTag(null);
        this.actionButton.setTag(null);

        setRootTag(root);
        // listeners
        actionClickListener = new com.veltaren.android.instructor.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 select the case in onCallbackClick, so they must stay in step with that
        // switch.
        buttonClickListener = new com.veltaren.android.instructor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the one-time bit that attaches the click listeners; 0x1 marks a view model
            // change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InstructorOverlayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InstructorOverlayViewModel viewModel) {
        // Registering before storing lets onFieldChange mark the binding dirty when the observable
        // view model notifies.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstructorOverlayViewModel viewModel = this.mViewModel;
        // Listeners are attached only on a full invalidate; replacing the view model leaves them
        // untouched because they read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionTextView.setOnClickListener(actionClickListener);
            this.actionButton.setOnClickListener(buttonClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View callbackArg_0) {
        switch (_internalCallbackId) {
            case 1: {
                // localize variables for thread safety
                InstructorOverlayViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks before a view model is set, or after it is set to null, are ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGettingStartedClicked();


                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                InstructorOverlayViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOpenAppClicked();


                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int _localFieldId, Object _observable, int _fieldId) {
        switch (_localFieldId) {
            case 0:
                return onViewModelChanged((InstructorOverlayViewModel) _observable, _fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(InstructorOverlayViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only whole-object changes mark the view model dirty; single-property notifications
            // return false.
            case BR._all : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
