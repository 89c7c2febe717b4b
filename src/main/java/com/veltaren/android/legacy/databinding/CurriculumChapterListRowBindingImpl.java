package com.veltaren.android.legacy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.legacy.generated.callback.OnClickListener;
import com.veltaren.android.util.DataBindingAdapters;
import com.veltaren.android.viewmodel.coursetaking.CurriculumChapterViewModel;

/**
 * Each bit of mDirtyFlags stands for one input: 0x1 the whole view model, 0x2 curriculumPosition,
 * 0x4 title, 0x8 hasLectures, 0x10 downloaded, 0x20 downloadProgress, 0x40 a full rebind. Higher
 * bits are set only inside executeBindings.
 */
public class CurriculumChapterListRowBindingImpl extends CurriculumChapterListRowBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit mask of the bindings that still have to be refreshed
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rowLayout;
    private final ProgressBar progressBar;
    private final ImageView downloadIcon;
    private final View.OnClickListener clickListener;

    public CurriculumChapterListRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 matches the tagged views in this row: layout, title, container, progress bar and
        // download icon, at indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CurriculumChapterListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is only the view model, registered at slot
        // 0 in setViewModel.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.title.setTag(null);
        this.rowLayout = (RelativeLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.downloadIcon = (ImageView) bindings[4];
        this.downloadIcon.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // The source id 1 is passed back to onClick; this row has only one clickable view, so
        // onClick ignores it.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set here, but every mask tested in executeBindings includes 0x40,
                // so every view gets refreshed and the click listener gets attached.
                mDirtyFlags = 0x40L;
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
        if (BR.chapterViewModel == variableId) {
            setViewModel((CurriculumChapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CurriculumChapterViewModel viewModel) {
        // Registering first makes field changes on the new model reach onFieldChange, and it also
        // drops the listener from the old model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chapterViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChange((CurriculumChapterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property sets only its own bit, so a later rebind touches only the views that
     * depend on it. It returns false for properties that no view here uses, so no rebind follows.
     */
    private boolean onViewModelFieldChange(CurriculumChapterViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.curriculumPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hasLectures) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.downloaded) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.downloadProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CurriculumChapterViewModel viewModel = this.viewModel;
        Drawable progressBarBackground = null;
        int viewModeldownloadProgress;
        String sectionTitle;
        int downloadIconTint;
        int containerVisibility;

        if ((dirtyFlags & 0x7fL) != 0) {
            // This runs for downloadProgress (0x20), a new model (0x1) or a full rebind (0x40).
            // With a null model the bar shows 0.
            viewModeldownloadProgress = (dirtyFlags & 0x61L) != 0 && viewModel != null ? viewModel.getDownloadProgress() : 0;
            if ((dirtyFlags & 0x47L) != 0) {
                String viewModeltitle;
                int viewModelcurriculumPosition;
                if (viewModel != null) {
                    viewModeltitle = viewModel.getTitle();
                    viewModelcurriculumPosition = viewModel.getCurriculumPosition();
                } else {
                    viewModeltitle = null;
                    viewModelcurriculumPosition = 0;
                }
                // Position and title are read together because the one string combines both. With
                // a null model the string is still formatted with 0 and null rather than being
                // skipped.
                sectionTitle = title.getResources().getString(R.string.section_arg, viewModelcurriculumPosition, viewModeltitle);
            } else {
                sectionTitle = null;
            }
            // Here 0x51 covers a new model, the downloaded property and a full rebind; the tint
            // and the background both follow the same isDownloadCompleted value.
            if ((dirtyFlags & 0x51L) != 0) {
                boolean viewModelisDownloadCompleted = false;
                if (viewModel != null) {
                    viewModelisDownloadCompleted = viewModel.isDownloadCompleted();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModelisDownloadCompleted) {
                            // These upper bits only record which branch was taken; nothing in this
                            // method reads them afterwards.
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                downloadIconTint = getColorFromResource(downloadIcon, viewModelisDownloadCompleted ? R.color.teal : R.color.midnight_lightest);
                progressBarBackground = getDrawableFromResource(progressBar, viewModelisDownloadCompleted ? R.drawable.lecture_downloaded_background_icon : R.drawable.lecture_not_downloaded_background_icon);
            } else {
                downloadIconTint = 0;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                boolean viewModelhasLectures = false;
                if (viewModel != null) {
                    viewModelhasLectures = viewModel.hasLectures();
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModelhasLectures) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The container is GONE when the chapter has no lectures, which also hides the
                // download click target.
                containerVisibility = viewModelhasLectures ? View.VISIBLE : View.GONE;
            } else {
                // The value 0 equals View.VISIBLE, but it is never applied, because the matching
                // setter block does not run in this case.
                containerVisibility = 0;
            }
        } else {
            progressBarBackground = null;
            sectionTitle = null;
            viewModeldownloadProgress = 0;
            downloadIconTint = 0;
            containerVisibility = 0;
        }
        if ((dirtyFlags & 0x47L) != 0) {
            TextViewBindingAdapter.setText(this.title, sectionTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ViewBindingAdapter.setBackground(this.progressBar, progressBarBackground);
            DataBindingAdapters.setTint(this.downloadIcon, Converters.convertColorToColorStateList(downloadIconTint));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.progressBar.setProgress(viewModeldownloadProgress);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is set only on a full rebind, since the same clickListener instance
            // serves every view model.
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CurriculumChapterViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model can be null or swapped between binding and the click, so it is read once
        // into a local and checked before use.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDownloadClicked();
        }
    }
}
