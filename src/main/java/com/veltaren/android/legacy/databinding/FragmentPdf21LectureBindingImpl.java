package com.veltaren.android.legacy.databinding;

import android.view.View;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;

/**
 * Binds the PDF lecture screen; the primary and secondary buttons send clicks to the view model.
 */
public class FragmentPdf21LectureBindingImpl extends FragmentPdf21LectureBinding implements com.veltaren.android.legacy.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.assetStatus, 4);
        sViewsWithIds.put(R.id.controlsView, 5);
    }
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPdf21LectureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six views are collected; the image, status bar and controls (3 to 5) are found only by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPdf21LectureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons sit at index 1 (primary) and index 2 (secondary); the argument order is
        // different from the index order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.rootView.setTag(null);
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(root);
        // Source id 1 belongs to the primary button and id 2 to the secondary one; this pairing
        // has to stay the same as in executeBindings and in the switch.
        mCallback2 = new com.veltaren.android.legacy.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.veltaren.android.legacy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 triggers attaching the listeners, so a full reset has to set it.
                mDirtyFlags = 0x2L;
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
        if (BR.lectureViewModel == variableId) {
            setViewModel((com.veltaren.android.viewmodel.coursetaking.secondary.PDF21LectureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.veltaren.android.viewmodel.coursetaking.secondary.PDF21LectureViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lectureViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.veltaren.android.viewmodel.coursetaking.secondary.PDF21LectureViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.veltaren.android.viewmodel.coursetaking.secondary.PDF21LectureViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltaren.android.viewmodel.coursetaking.secondary.PDF21LectureViewModel viewModel = mViewModel;

        // A change of view model alone (0x1) attaches nothing; the existing callbacks already read
        // the current model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.veltaren.android.viewmodel.coursetaking.secondary.PDF21LectureViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before a view model is set is dropped without error.
                if (viewModelJavaLangObjectNull) {
                    viewModel.promptDownload();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.beginDownloadProgress();
                }
                break;
            }
        }
    }
    // 0x1: view model changed, 0x2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
