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
import com.veltaren.android.viewmodel.coursetaking.CurriculumLectureViewModel;

public class CurriculumListRowBindingImpl extends CurriculumListRowBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only center_point is mapped by id, because it has no binding tag; its slot 9 follows the 9
     * tagged views at indices 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.center_point, 9);
    }

    // bit mask of the bindings that still have to be refreshed
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rowLayout;
    private final ProgressBar downloadProgress;
    private final ProgressBar completionProgress;
    private final ImageView statusIcon;
    private final View.OnClickListener clickListener;

    public CurriculumListRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots hold indices 0 through 9, which covers the 9 tagged views plus center_point.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CurriculumListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[9]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[5]
        );
        this.lectureIcon.setTag(null);
        this.titleText.setTag(null);
        this.durationText.setTag(null);
        this.subtitleText.setTag(null);
        this.rowLayout = (RelativeLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.downloadProgress = (ProgressBar) bindings[6];
        this.downloadProgress.setTag(null);
        this.completionProgress = (ProgressBar) bindings[7];
        this.completionProgress.setTag(null);
        this.statusIcon = (ImageView) bindings[8];
        this.statusIcon.setTag(null);
        this.rowContainer.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 is the full-rebind bit, and every mask in executeBindings includes it.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.lectureViewModel == variableId) {
            setViewModel((CurriculumLectureViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CurriculumLectureViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lectureViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelFieldChange((CurriculumLectureViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Bit order is 0x1 model, 0x2 name, 0x4 selected, 0x8 alpha, 0x10 complete, 0x20 title, 0x40
     * friendlyLength, 0x80 closedCaptioned, 0x100 downloadQueued, 0x200 downloaded, 0x800
     * downloadProgress and 0x2000 full rebind.
     */
    private boolean onViewModelFieldChange(CurriculumLectureViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.selected) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.alpha) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.complete) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.friendlyLength) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.closedCaptioned) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.downloadQueued) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.downloaded) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.downloading) {
            synchronized (this) {
                // A change to downloading sets both 0x1000 and 0x400: 0x1000 drives the status
                // icon visibility (mask 0x3001), and 0x400 drives the progress bar background
                // (mask 0x2601).
                mDirtyFlags |= 0x1400L;
            }
            return true;
        } else if (fieldId == BR.downloadProgress) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared atomically, so changes made while binding runs schedule
        // another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelalpha = 0.0F;
        CurriculumLectureViewModel viewModel = this.viewModel;
        Drawable emptyBackground = null;
        boolean viewModelisDownloading1 = false;
        String viewModelname;
        int subtitleTextColor;
        int titleTextColor;
        boolean viewModelisDownloaded;
        String viewModelfriendlyLength;
        int completionProgressVisibility;
        int statusIconVisibility;
        int downloadProgressVisibility;
        String textFontFamily;
        String viewModeltitle;
        int viewModeldownloadProgress;
        int rowContainerVisibility;
        int statusIconTint;
        Drawable completeDrawable;
        int lectureIconVisibility;

        if ((dirtyFlags & 0x3fffL) != 0) {
            viewModelname = (dirtyFlags & 0x2003L) != 0 && viewModel != null ? viewModel.getName() : null;
            if ((dirtyFlags & 0x2041L) != 0 && viewModel != null) {
                viewModelfriendlyLength = viewModel.getFriendlyLength();
            } else {
                viewModelfriendlyLength = null;
            }
            if ((dirtyFlags & 0x2009L) != 0 && viewModel != null) {
                viewModelalpha = viewModel.getAlpha();
            }
            // Selection changes the colour and the font weight of both text views together. For
            // example, a selected row gets coral with sans-serif-medium, and an unselected row
            // gets midnight with sans-serif.
            if ((dirtyFlags & 0x2005L) != 0) {
                boolean viewModelisSelected = false;
                if (viewModel != null) {
                    viewModelisSelected = viewModel.isSelected();
                }
                if ((dirtyFlags & 0x2005L) != 0) {
                    if (viewModelisSelected) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                    }
                }

                textFontFamily = viewModelisSelected ? "sans-serif-medium" : "sans-serif";
                subtitleTextColor = viewModelisSelected ? getColorFromResource(subtitleText, R.color.coral) : getColorFromResource(subtitleText, R.color.midnight);
                titleTextColor = getColorFromResource(titleText, viewModelisSelected ? R.color.coral : R.color.midnight);
            } else {
                textFontFamily = null;
                subtitleTextColor = 0;
                titleTextColor = 0;
            }
            // The icon starts as GONE and turns VISIBLE only for closed-captioned lectures. Other
            // rows keep the GONE default from this line.
            lectureIconVisibility = View.GONE;
            if ((dirtyFlags & 0x3001L) != 0) {
                boolean viewModelisDownloading = false;
                if (viewModel != null) {
                    viewModelisDownloading = viewModel.isDownloading();
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModelisDownloading) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }

                statusIconVisibility = viewModelisDownloading ? View.GONE : View.VISIBLE;
            } else {
                statusIconVisibility = 0;
            }
            // Here 0x2601 includes the downloading bit 0x400, because the background chosen below
            // depends on downloaded and downloading together.
            if ((dirtyFlags & 0x2601L) != 0) {
                if (viewModel != null) {
                    viewModelisDownloaded = viewModel.isDownloaded();
                } else {
                    viewModelisDownloaded = false;
                }
                if ((dirtyFlags & 0x2601L) != 0) {
                    if (viewModelisDownloaded) {
                        // 0x10000 marks "not downloaded" and is tested again below to decide
                        // whether the downloading background must be worked out.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x2201L) != 0) {
                    if (viewModelisDownloaded) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x2201L) != 0) {
                    statusIconTint = getColorFromResource(statusIcon, viewModelisDownloaded ? R.color.teal : R.color.midnight_lightest);
                } else {
                    statusIconTint = 0;
                }
            } else {
                statusIconTint = 0;
                viewModelisDownloaded = false;
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                boolean viewModelisDownloadQueued = false;
                if (viewModel != null) {
                    viewModelisDownloadQueued = viewModel.isDownloadQueued();
                }
                if ((dirtyFlags & 0x2101L) != 0) {
                    if (viewModelisDownloadQueued) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }

                // A queued download shows completionProgress in place of downloadProgress; exactly
                // one of the two bars is visible.
                completionProgressVisibility = viewModelisDownloadQueued ? View.VISIBLE : View.GONE;
                downloadProgressVisibility = viewModelisDownloadQueued ? View.GONE : View.VISIBLE;
            } else {
                completionProgressVisibility = 0;
                downloadProgressVisibility = 0;
            }
            if ((dirtyFlags & 0x2021L) != 0 && viewModel != null) {
                viewModeltitle = viewModel.getTitle();
            } else {
                viewModeltitle = null;
            }
            if ((dirtyFlags & 0x2801L) != 0 && viewModel != null) {
                viewModeldownloadProgress = viewModel.getDownloadProgress();
            } else {
                viewModeldownloadProgress = 0;
            }
            if ((dirtyFlags & 0x2001L) != 0) {
                boolean viewModelisDownloadable = false;
                if (viewModel != null) {
                    viewModelisDownloadable = viewModel.isDownloadable();
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    if (viewModelisDownloadable) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }

                rowContainerVisibility = viewModelisDownloadable ? View.VISIBLE : View.GONE;
            } else {
                rowContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                boolean viewModelisClosedCaptioned = false;
                if (viewModel != null) {
                    viewModelisClosedCaptioned = viewModel.isClosedCaptioned();
                }
                if ((dirtyFlags & 0x2081L) != 0) {
                    if (viewModelisClosedCaptioned) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                if (viewModelisClosedCaptioned) {
                    lectureIconVisibility = View.VISIBLE;
                }
            } else {
                // The value 0 equals View.VISIBLE but is never applied, because the setter for
                // 0x2081 is skipped in this case.
                lectureIconVisibility = 0;
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                boolean viewModelisComplete = false;
                if (viewModel != null) {
                    viewModelisComplete = viewModel.isComplete();
                }
                if ((dirtyFlags & 0x2011L) != 0) {
                    if (viewModelisComplete) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }

                // With null here, the drawable setters below clear any icon left over from a
                // recycled complete row.
                completeDrawable = viewModelisComplete ? getDrawableFromResource(subtitleText, R.drawable.lecture_complete) : null;
            } else {
                completeDrawable = null;
            }
        } else {
            viewModelname = null;
            textFontFamily = null;
            viewModelfriendlyLength = null;
            completeDrawable = null;
            viewModeltitle = null;
            lectureIconVisibility = 0;
            subtitleTextColor = 0;
            titleTextColor = 0;
            viewModelalpha = 0.0F;
            downloadProgressVisibility = 0;
            statusIconTint = 0;
            viewModelisDownloaded = false;
            completionProgressVisibility = 0;
            viewModeldownloadProgress = 0;
            statusIconVisibility = 0;
            rowContainerVisibility = 0;
        }

        // background of the download progress bar while the lecture is not downloaded yet
        Drawable downloadingBackground;
        // This step runs only when the row was found not downloaded; a downloaded row uses the
        // downloaded background and never needs isDownloading here.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                viewModelisDownloading1 = viewModel.isDownloading();
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModelisDownloading1) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }

            downloadingBackground = viewModelisDownloading1 ? getDrawableFromResource(downloadProgress, R.drawable.lecture_downloading_background_icon) : getDrawableFromResource(downloadProgress, R.drawable.lecture_not_downloaded_background_icon);
        } else {
            downloadingBackground = null;
        }
        long downloadBackgroundFlags = dirtyFlags & 0x2601L;
        // Order of choice: downloaded beats downloading, and downloading beats not downloaded.
        // emptyBackground is null, so the background changes only when bit 0x2601 is set.
        Drawable downloadProgressBackground = downloadBackgroundFlags != 0 ? viewModelisDownloaded ? getDrawableFromResource(downloadProgress, R.drawable.lecture_downloaded_background_icon) : downloadingBackground : emptyBackground;

        if ((dirtyFlags & 0x2081L) != 0) {
            this.lectureIcon.setVisibility(lectureIconVisibility);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelname);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            this.titleText.setTextColor(titleTextColor);
            DataBindingAdapters.setFontFamily(this.titleText, textFontFamily);
            this.subtitleText.setTextColor(subtitleTextColor);
            DataBindingAdapters.setFontFamily(this.subtitleText, textFontFamily);
        }
        // View.setAlpha exists from API 11 up; on older builds the alpha binding is skipped.
        if ((dirtyFlags & 0x2009L) != 0 && getBuildSdkInt() >= 11) {
            this.titleText.setAlpha(viewModelalpha);
            this.durationText.setAlpha(viewModelalpha);
            this.subtitleText.setAlpha(viewModelalpha);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, viewModelfriendlyLength);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            // The complete drawable is applied through two adapter calls on subtitleText, and both
            // must be passed the same value.
            TextViewBindingAdapter.setDrawableStart(this.subtitleText, completeDrawable);
            TextViewBindingAdapter.setDrawableLeft(this.subtitleText, completeDrawable);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModeltitle);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            this.downloadProgress.setVisibility(downloadProgressVisibility);
            this.completionProgress.setVisibility(completionProgressVisibility);
        }
        if (downloadBackgroundFlags != 0) {
            ViewBindingAdapter.setBackground(this.downloadProgress, downloadProgressBackground);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            this.downloadProgress.setProgress(viewModeldownloadProgress);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            DataBindingAdapters.setTint(this.statusIcon, Converters.convertColorToColorStateList(statusIconTint));
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.statusIcon.setVisibility(statusIconVisibility);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            this.rowContainer.setVisibility(rowContainerVisibility);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // One listener instance serves the whole life of the binding, so it is attached only
            // on a full rebind.
            this.rowContainer.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CurriculumLectureViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read once into a local, so a concurrent setViewModel(null) cannot cause a
        // null call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDownloadClicked();
        }
    }
}
