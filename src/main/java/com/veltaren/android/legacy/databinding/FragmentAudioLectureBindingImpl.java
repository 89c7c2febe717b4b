package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.BR;
import com.veltaren.android.R;
import com.veltaren.android.viewmodel.BaseLectureViewModel;

public class FragmentAudioLectureBindingImpl extends FragmentAudioLectureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // courseImg is found by id at index 1; index 0 is the root.
        sViewsWithIds.put(R.id.courseImg, 1);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1, so a pass is
     * pending from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAudioLectureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAudioLectureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x1 bit marks both the first pass and a new view model.
                mDirtyFlags = 0x1L;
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((BaseLectureViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BaseLectureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks the view model dirty and schedules a rebind, although the pass binds nothing
            // from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The course image is loaded by the page (loadCourseImage, once its lecture is loaded), not bound here. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
