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
import com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo.NonVideoViewModel;

public class FragmentNonVideoBindingImpl extends FragmentNonVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root. The
        // constructor's casts rely on these numbers: slot 3 is lecture_title and goes to
        // lectureTitle, slot 4 goes to lectureDuration.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.courseImg, 1);
        sViewsWithIds.put(R.id.fullscreen, 2);
        sViewsWithIds.put(R.id.lecture_title, 3);
        sViewsWithIds.put(R.id.lecture_duration, 4);
        sViewsWithIds.put(R.id.getStartedBtn, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll, so the binding counts as pending
     * from creation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNonVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNonVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (Button) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The model is read on each click, so a model set later is used. With no model set, a
        // click does nothing.
        this.getStartedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NonVideoViewModel viewModel = mNotVisibleViewModel;
                if (viewModel != null) {
                    viewModel.onActionClicked();
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the view model. executeBindings sets the title whichever bits are
                // set.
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
        if (BR.notVisibleViewModel == variableId) {
            setNotVisibleViewModel((NonVideoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNotVisibleViewModel(NonVideoViewModel notVisibleViewModel) {
        this.mNotVisibleViewModel = notVisibleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notVisibleViewModel);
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
        NonVideoViewModel viewModel;
        synchronized(this) {
            // The flags are cleared before the model is read, so a model set during the bind marks
            // them again and gets another pass.
            mDirtyFlags = 0L;
            viewModel = mNotVisibleViewModel;
        }
        // A null view model clears the title.
        this.lectureTitle.setText(viewModel != null ? viewModel.title : null);
    }
}
