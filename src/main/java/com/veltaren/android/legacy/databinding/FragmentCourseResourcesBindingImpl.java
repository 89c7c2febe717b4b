package com.veltaren.android.legacy.databinding;

import android.view.View;

import com.veltaren.android.legacy.BR;

/**
 * Binds the course resources screen: a count of -1 (loading) shows the progress, 0 the message
 * and more the list.
 */
public class FragmentCourseResourcesBindingImpl extends FragmentCourseResourcesBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.FrameLayout mboundView0;

    public FragmentCourseResourcesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root frame at index 0, then the list, progress and message at 1 to 3, as
        // the constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCourseResourcesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0. setViewModel registers the view model there, and
        // onFieldChange receives its changes under that id.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.courseResourcesList.setTag(null);
        this.progressBar.setTag(null);
        this.noResourcesMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks everything dirty. executeBindings tests the mask 0x7, so any of
                // 0x1, 0x2 or 0x4 makes it redraw.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.veltaren.android.viewmodel.coursetaking.secondary.CourseResourcesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.veltaren.android.viewmodel.coursetaking.secondary.CourseResourcesListViewModel ViewModel) {
        // Registering in slot 0 makes property changes of the view model reach onFieldChange with
        // local field id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.veltaren.android.viewmodel.coursetaking.secondary.CourseResourcesListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.veltaren.android.viewmodel.coursetaking.secondary.CourseResourcesListViewModel ViewModel, int fieldId) {
        // BR._all flags 0x1 and a supplementaryAssetCount change flags 0x2. Any other property
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.supplementaryAssetCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during binding
        // sets new flags for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltaren.android.viewmodel.coursetaking.secondary.CourseResourcesListViewModel viewModel = mViewModel;
        // With no view model the count stays 0, so the message shows rather than the progress.
        int viewModelSupplementaryAssetCount = 0;
        int listVisibility = View.GONE;
        int progressVisibility = View.GONE;
        int messageVisibility = View.GONE;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelSupplementaryAssetCount = viewModel.getSupplementaryAssetCount();
            }
            // The three tests cover every integer, so exactly one view is visible. Any negative
            // count, not only -1, shows the progress.
            listVisibility = viewModelSupplementaryAssetCount > 0 ? View.VISIBLE : View.GONE;
            progressVisibility = viewModelSupplementaryAssetCount < 0 ? View.VISIBLE : View.GONE;
            messageVisibility = viewModelSupplementaryAssetCount == 0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.courseResourcesList.setVisibility(listVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.noResourcesMessage.setVisibility(messageVisibility);
        }
    }

    /**
     * All bits set means nothing has been bound yet. invalidateAll in the constructor replaces
     * this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
