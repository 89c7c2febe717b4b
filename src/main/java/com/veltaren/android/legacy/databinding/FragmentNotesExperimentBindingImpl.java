package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;

/**
 * Sends clicks and spinner selections from the notes layout to NotesViewModelExperiment. Source
 * ids 1, 3 and 5 are clicks; ids 2 and 4 are item selections.
 */
public class FragmentNotesExperimentBindingImpl extends FragmentNotesExperimentBinding implements com.veltaren.android.legacy.generated.callback.OnClickListener.Listener, com.veltaren.android.legacy.generated.callback.OnItemSelected.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions. Their indexes 9 to 11 follow the expression views 0
     * to 8, which is why the constructor asks for 12 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.notes, 9);
        sViewsWithIds.put(R.id.lecture_spinner_wrapper, 10);
        sViewsWithIds.put(R.id.date_spinner_wrapper, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private final android.widget.ImageView mNotesImageView;
    private final android.widget.ImageView mCloseImageView;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback4;

    public FragmentNotesExperimentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNotesExperimentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local field ids 0 to 3 handled by onFieldChange(int, Object, int): showLoading,
        // showDate, viewModel and showEmpty.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Spinner) bindings[4]
            );
        this.backgroundImage.setTag(null);
        this.dateLabel.setTag(null);
        this.dateSpinner.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNotesImageView = (android.widget.ImageView) bindings[3];
        this.mNotesImageView.setTag(null);
        this.mCloseImageView = (android.widget.ImageView) bindings[5];
        this.mCloseImageView.setTag(null);
        this.progressBar.setTag(null);
        this.notesList.setTag(null);
        this.lectureSpinner.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that the callback switches on. An id that no case
        // matches makes the event do nothing.
        mCallback1 = new com.veltaren.android.legacy.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.veltaren.android.legacy.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.veltaren.android.legacy.generated.callback.OnItemSelected(this, 2);
        mCallback3 = new com.veltaren.android.legacy.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.veltaren.android.legacy.generated.callback.OnItemSelected(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The invalidate-all bit 0x10 is inside every mask in executeBindings(), and it is the only bit that
            // attaches the listeners.
            mDirtyFlags = 0x10L;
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
        // Only the notesViewModel id is accepted. Any other id returns false and changes nothing.
        if (BR.notesViewModel == variableId) {
            setViewModel((com.veltaren.android.notes.NotesViewModelExperiment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.veltaren.android.notes.NotesViewModelExperiment ViewModel) {
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the masks 0x15, 0x16 and 0x1c, so a new model rereads all three
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.notesViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowDate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.veltaren.android.notes.NotesViewModelExperiment) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.databinding.ObservableBoolean ViewModelShowLoading, int fieldId) {
        // Only a change reported for all fields sets the bit. A single property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDate(androidx.databinding.ObservableBoolean ViewModelShowDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.veltaren.android.notes.NotesViewModelExperiment ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during the update
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelShowLoading
        boolean viewModelShowLoading = false;
        // viewModelShowDate
        boolean viewModelShowDate = false;
        // viewModel
        com.veltaren.android.notes.NotesViewModelExperiment viewModel = this.viewModel;
        // viewModelShowEmpty
        boolean viewModelShowEmpty = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getShowLoading()
        androidx.databinding.ObservableBoolean viewModelShowLoadingField = null;
        // viewModel.getShowDate()
        androidx.databinding.ObservableBoolean viewModelShowDateField = null;
        // viewModel.getShowEmpty()
        androidx.databinding.ObservableBoolean viewModelShowEmptyField = null;


        // 0x1f covers every bit, so any pending work evaluates whether the model is null.
        if ((dirtyFlags & 0x1fL) != 0) {


            viewModelJavaLangObjectNull = (viewModel) != (null);

            // 0x15 is 0x10|0x4|0x1: a full invalidate, a new model, or a showLoading change.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModelJavaLangObjectNull) {


                    viewModelShowLoadingField = viewModel.getShowLoading();
                }
                // This runs even with a null model and then receives null. The value read then
                // stays false.
                updateRegistration(0, viewModelShowLoadingField);

                if (viewModelShowLoadingField != null) {
                    // read viewModel.getShowLoading().get()
                    viewModelShowLoading = viewModelShowLoadingField.get();
                }
            }
            // 0x16 is 0x10|0x4|0x2: a full invalidate, a new model, or a showDate change.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModelJavaLangObjectNull) {


                    viewModelShowDateField = viewModel.getShowDate();
                }
                updateRegistration(1, viewModelShowDateField);

                if (viewModelShowDateField != null) {
                    // read viewModel.getShowDate().get()
                    viewModelShowDate = viewModelShowDateField.get();
                }
            }
            // 0x1c is 0x10|0x8|0x4: a full invalidate, a new model, or a showEmpty change.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModelJavaLangObjectNull) {


                    viewModelShowEmptyField = viewModel.getShowEmpty();
                }
                updateRegistration(3, viewModelShowEmptyField);

                if (viewModelShowEmptyField != null) {
                    // read viewModel.getShowEmpty().get()
                    viewModelShowEmpty = viewModelShowEmptyField.get();
                }
            }
        }
        // The listeners do not depend on model values, so they are attached only on a full
        // invalidate. They are attached even with a null model, because each callback checks for
        // null itself.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backgroundImage.setOnClickListener(mCallback1);
            // The nothing-selected and inverse listeners are passed as null, so only item
            // selection is forwarded.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.dateSpinner, mCallback2
            , (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null
            , (androidx.databinding.InverseBindingListener)null
            );
            this.mNotesImageView.setOnClickListener(mCallback3);
            this.mCloseImageView.setOnClickListener(mCallback5);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.lectureSpinner, mCallback4
            , (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null
            , (androidx.databinding.InverseBindingListener)null
            );
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.veltaren.android.util.DataBindingAdaptersKt.bindVisibility(this.dateLabel, viewModelShowDate);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.veltaren.android.util.DataBindingAdaptersKt.bindVisibility(this.notesList, viewModelShowEmpty);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.veltaren.android.util.DataBindingAdaptersKt.bindVisibility(this.progressBar, viewModelShowLoading);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltaren.android.notes.NotesViewModelExperiment viewModel = this.viewModel;


        // When no view model is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.onBackgroundClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackgroundClicked();
                }
                break;
            }
            case 3: {
                // viewModel.onNotesClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotesClicked();
                }
                break;
            }
            case 5: {
                // viewModel.onCloseClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void onCallbackItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.veltaren.android.notes.NotesViewModelExperiment viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // callbackArg_2 is the selected position from the spinner. When no view model is set, the
        // selection is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel.onDateSelected(callbackArg_2)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDateSelected(callbackArg_2);
                }
                break;
            }
            case 4: {
                // viewModel.onLectureSelected(callbackArg_2)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLectureSelected(callbackArg_2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getShowLoading()
        flag 1 (0x2L): viewModel.getShowDate()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.getShowEmpty()
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
