package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.legacy.BR;

/**
 * Binds the full-screen image layout to a FullScreenImageViewModel. Pending work is kept as bits
 * in mDirtyFlags, as listed in the flag mapping at the end of the class.
 */
public class FragmentFullScreenImageBindingImpl extends FragmentFullScreenImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mRootLayout;

    public FragmentFullScreenImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of view slots. Slot 0 is the root layout and slot 1 the image view,
        // as the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFullScreenImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[1]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits with only the invalidate-all bit 0x4. That bit falls
            // inside the 0x7 mask in executeBindings(), so the next pass rereads the URI and reloads the image.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reports pending work while any bit is set. The field starts as all ones, so a fresh
        // binding reports pending work until executeBindings() first clears it.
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
        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.veltaren.android.viewmodel.FullScreenImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.veltaren.android.viewmodel.FullScreenImageViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model, so the next pass rereads its image URI holder.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 map to dirty bits 0x1 and 0x2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.veltaren.android.viewmodel.FullScreenImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelImageUri((com.veltaren.android.extensions.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.veltaren.android.viewmodel.FullScreenImageViewModel ViewModel, int fieldId) {
        // Only a change reported for all fields marks the model dirty. A change to a single
        // property id returns false and leaves the bits alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUri(com.veltaren.android.extensions.ObservableString ViewModelImageUri, int fieldId) {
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
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are updated then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.veltaren.android.viewmodel.FullScreenImageViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getImageUri()
        com.veltaren.android.extensions.ObservableString viewModelImageUri = null;
        // viewModel.getImageUri().getValue()
        java.lang.String viewModelImageUriValue = null;


        // 0x7 is 0x4|0x2|0x1, so a change to the model, a change to its URI, or a full invalidate
        // all reread the URI.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelImageUri = viewModel.getImageUri();
            }
            // This runs even when the model is null, in which case it receives a null holder.
            updateRegistration(1, viewModelImageUri);

            if (viewModelImageUri != null) {
                // read viewModel.getImageUri().getValue()
                viewModelImageUriValue = viewModelImageUri.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null URI holder, loadImage receives null.
            com.veltaren.android.util.DataBindingAdapters.loadImage(this.imageView, viewModelImageUriValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getImageUri()
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
