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
import com.veltaren.android.viewmodel.coursetaking.lecture.getstarted.GetStartedViewModel;

public class FragmentGetStartedBindingImpl extends FragmentGetStartedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.courseImg, 1);
        sViewsWithIds.put(R.id.get_started_index, 2);
        sViewsWithIds.put(R.id.get_started_title, 3);
        sViewsWithIds.put(R.id.get_started_button, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGetStartedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentGetStartedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The listener reads mViewModel at click time, so a replaced view model receives the
        // click. With none set, the click is dropped.
        this.getStartedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetStartedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onGetStartedClicked();
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero flags keep hasPendingBindings true until executeBindings runs.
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
            setViewModel((GetStartedViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GetStartedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The view model is the old data binding's observable (AbstractViewModel): this binding
     * observes none of its fields; the page sets the view model again on each resume.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared and the view model read under one lock, so a later setViewModel
        // dirties the binding again.
        GetStartedViewModel viewModel;
        synchronized(this) {
            mDirtyFlags = 0L;
            viewModel = mViewModel;
        }
        String title = viewModel != null ? viewModel.getTitle() : null;
        // String.valueOf gives the index as text, so 3 becomes "3". Without a view model both
        // texts are cleared.
        String index = viewModel != null ? String.valueOf(viewModel.getIndex()) : null;
        this.getStartedTitle.setText(title);
        this.getStartedIndex.setText(index);
    }
}
