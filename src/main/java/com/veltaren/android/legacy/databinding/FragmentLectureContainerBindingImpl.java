package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.BR;
import com.veltaren.android.R;
import com.veltaren.android.viewmodel.coursetaking.LectureContainerViewModel;

public class FragmentLectureContainerBindingImpl extends FragmentLectureContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.lecture_container, 3);
    }

    /**
     * The view model is an observable of the old data binding: its restoring flag (set while the
     * container finds its lecture again) asks this binding to bind again.
     */
    private final android.databinding.Observable.OnPropertyChangedCallback viewModelCallback =
            new android.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                    // Locks on the binding, not on the anonymous callback, so it shares one
                    // monitor with setViewModel and executeBindings. Any property id causes a
                    // rebind.
                    synchronized (FragmentLectureContainerBindingImpl.this) {
                        mDirtyFlags |= 0x1L;
                    }
                    requestRebind();
                }
            };

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLectureContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentLectureContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[3]
            , (Toolbar) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((LectureContainerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LectureContainerViewModel viewModel) {
        // The callback moves only when the view model changes. The same one is never registered
        // twice, and a replaced one stops triggering rebinds. Setting the same view model again
        // still rebinds below.
        if (mViewModel != viewModel) {
            if (mViewModel != null) {
                mViewModel.removeOnPropertyChangedCallback(viewModelCallback);
            }
            // Passing null detaches the old view model and leaves none attached.
            if (viewModel != null) {
                viewModel.addOnPropertyChangedCallback(viewModelCallback);
            }
        }
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The background image covers the page frame while the container restores its lecture.
     */
    @Override
    protected void executeBindings() {
        LectureContainerViewModel viewModel;
        synchronized(this) {
            mDirtyFlags = 0L;
            viewModel = mViewModel;
        }
        // With no view model the container counts as not restoring, so the image is hidden.
        boolean restoring = viewModel != null && viewModel.isRestoring();
        this.backgroundImage.setVisibility(restoring ? View.VISIBLE : View.GONE);
    }
}
