package com.veltaren.android.legacy.databinding;

import android.view.View;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;

/**
 * Binds the category details layout; only the loading flag of the view model drives the views,
 * while the recycler view is looked up by id and left unbound.
 */
public class FragmentCategoryDetailsBindingImpl extends FragmentCategoryDetailsBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The recycler view has no binding expression, so it is found by id and stored at index 2
        // of the bindings array.
        sViewsWithIds.put(R.id.search_recycler_view, 2);
    }

    public FragmentCategoryDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are collected: index 0 is the root layout, 1 the progress bar, 2 the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 watches the view model, 1 watches its isLoading field.
        super(bindingComponent, root, 2
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (com.veltaren.android.view.EpoxyRecyclerView) bindings[2]
            );
        // Clearing the tags that the binding machinery set keeps them from leaking into view code
        // that reads tags.
        this.rootLayout.setTag(null);
        this.loadingProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the "rebind everything" bit is enough, because executeBindings
                // tests the combined mask 0x7.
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
        if (BR.categoryViewModel == variableId) {
            setViewModel((com.veltaren.android.categories.CategoryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.veltaren.android.categories.CategoryDetailsViewModel ViewModel) {
        // Slot 0 is registered before the field is stored, so a change raised by the new view
        // model is routed back to onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.veltaren.android.categories.CategoryDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.veltaren.android.categories.CategoryDetailsViewModel ViewModel, int fieldId) {
        // Only whole-object change notices mark the view model dirty; notices for single
        // properties are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any change arriving during the
            // bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean muiAndroidUdemyUtilDataBindingAdaptersSetLoadingViewModelIsLoaded = false;
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        com.veltaren.android.categories.CategoryDetailsViewModel viewModel = this.viewModel;

        // Mask 0x7 covers view model, loading flag and full rebind; any one of them re-reads
        // isLoading.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // This runs even when the value is null, which drops the listener left on a
                // previous view model's flag.
                updateRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // A missing view model or flag leaves the value false, so the progress bar is
                    // set as not loading.
                    muiAndroidUdemyUtilDataBindingAdaptersSetLoadingViewModelIsLoaded = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.veltaren.android.util.DataBindingAdaptersKt.setLoading(this.loadingProgress, muiAndroidUdemyUtilDataBindingAdaptersSetLoadingViewModelIsLoaded);
        }
    }
    // 0x1: view model changed, 0x2: loading flag changed, 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
