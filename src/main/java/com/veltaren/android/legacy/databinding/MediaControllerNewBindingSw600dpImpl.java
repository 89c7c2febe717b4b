package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.legacy.generated.callback.OnClickListener;
import com.veltaren.android.subview.ClickableImageView;
import com.veltaren.android.viewmodel.coursetaking.lecture.BookmarkViewModel;
import com.veltaren.android.viewmodel.coursetaking.lecture.VideoLectureViewModel;

/**
 * Same logic as the default media controller binding, for the sw600dp layout. Only the slot
 * positions of some views differ. Bits: 0x1 video view model, 0x2 bookmark view model, 0x4
 * playing, 0x8 pauseButtonHidden, 0x10 upNextHidden, 0x20 full rebind.
 */
public class MediaControllerNewBindingSw600dpImpl extends MediaControllerNewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers differ from the default layout, so the casts in the constructor must
        // follow this table, not the other file's.
        sViewsWithIds.put(R.id.next_lecture_text_container, 4);
        sViewsWithIds.put(R.id.pause_container, 5);
        sViewsWithIds.put(R.id.pause_timer, 6);
        sViewsWithIds.put(R.id.pause_timer_circle, 7);
        sViewsWithIds.put(R.id.next_lecture, 8);
        sViewsWithIds.put(R.id.up_next, 9);
        sViewsWithIds.put(R.id.playback_control, 10);
        sViewsWithIds.put(R.id.rew, 11);
        sViewsWithIds.put(R.id.pause, 12);
        sViewsWithIds.put(R.id.ffwd, 13);
        sViewsWithIds.put(R.id.bookmarkAnimation, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.time_current, 16);
        sViewsWithIds.put(R.id.mediacontroller_progress, 17);
        sViewsWithIds.put(R.id.time, 18);
        sViewsWithIds.put(R.id.fullscreen, 19);
    }
    private final FrameLayout mboundView0;
    private final ImageView clickableContainer;
    private BookmarkViewModel mBookmarkViewModel;
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public MediaControllerNewBindingSw600dpImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // 20 slots: the root, 3 tagged views and the ids 4 to 19 mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20,
                                                 sIncludes, sViewsWithIds));
    }

    private MediaControllerNewBindingSw600dpImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Views the base takes that this layout lacks are passed as null, as for the phone layout.
        super(bindingComponent, root, 1, null,
              (ClickableImageView) bindings[11], null,
              (SeekBar) bindings[17], (TextView) bindings[16],
              (ClickableImageView) bindings[1], null,
              null, null,
              (ImageView) bindings[2], (RelativeLayout) bindings[10],
              (ClickableImageView) bindings[13], (LinearLayout) bindings[15],
              null, null,
              (TextView) bindings[18], null,
              (ImageView) bindings[19], null,
              null);
        this.clickableContainer = (ImageView) bindings[3];
        this.clickableContainer.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.playPauseButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask and is the only bit that attaches the click listener.
            mDirtyFlags = 0x20L;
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
        if (BR.bookmarkViewModel == variableId) {
            setBookmarkViewModel((BookmarkViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VideoLectureViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBookmarkViewModel(BookmarkViewModel bookmarkViewModel) {
        this.mBookmarkViewModel = bookmarkViewModel;
        synchronized (this) {
            // No binding expression depends on 0x2. The bookmark view model is only read when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bookmarkViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(VideoLectureViewModel videoLectureViewModel) {
        updateRegistration(0, videoLectureViewModel);
        this.mViewModel = videoLectureViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onChangeVideoLectureViewModel((VideoLectureViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVideoLectureViewModel(VideoLectureViewModel videoLectureViewModel, int fieldId) {
        // Each named property sets only its own bit, so unrelated views are not rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.playing) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.pauseButtonHidden) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.upNextHidden) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookmarkViewModel bookmarkViewModel = mBookmarkViewModel;
        VideoLectureViewModel videoLectureViewModel = mViewModel;
        int clickableContainerVisibility = 0;
        boolean videoLectureViewModelPlaying = false;
        boolean videoLectureViewModelPauseButtonHidden = false;
        boolean videoLectureViewModelUpNextHidden = false;
        int upNextContainerVisibility = 0;
        int pauseButtonVisibility = 0;

        // 0x3d covers all bits except 0x2. Only these bits require reading playing.
        if ((dirtyFlags & 0x3dL) != 0) {

                if (videoLectureViewModel != null) {
                    // read videoLectureViewModel.playing
                    videoLectureViewModelPlaying = videoLectureViewModel.isPlaying();
                }
            // the high bits record which branch of each expression was taken
            if ((dirtyFlags & 0x35L) != 0) {
                // 0x100 means not playing, so upNextHidden must be fetched. 0x200 means the result
                // is already true.
                if (videoLectureViewModelPlaying) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x2dL) != 0) {
                // 0x1000 means not playing, so pauseButtonHidden must be fetched.
                if (videoLectureViewModelPlaying) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (videoLectureViewModelPlaying) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }

            if ((dirtyFlags & 0x25L) != 0) {
                // read videoLectureViewModel.playing ? View.GONE : View.VISIBLE
                clickableContainerVisibility = ((videoLectureViewModelPlaying) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // the remaining getters are only read while not playing
        if ((dirtyFlags & 0x1000L) != 0) {
            // Not read while playing, because playing alone hides the button.
            if (videoLectureViewModel != null) {
                videoLectureViewModelPauseButtonHidden = videoLectureViewModel.isPauseButtonHidden();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (videoLectureViewModel != null) {
                videoLectureViewModelUpNextHidden = videoLectureViewModel.isUpNextHidden();
            }
        }
        if ((dirtyFlags & 0x35L) != 0) {
            if (videoLectureViewModelPlaying) {
                // Short-circuit OR. For example, playing=true and upNextHidden=false still give
                // INVISIBLE.
                videoLectureViewModelUpNextHidden = true;
            }
            if (videoLectureViewModelUpNextHidden) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }

                // read videoLectureViewModel.playing || videoLectureViewModel.upNextHidden ? View.INVISIBLE : View.VISIBLE
                upNextContainerVisibility = ((videoLectureViewModelUpNextHidden) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            if (videoLectureViewModelPlaying) {
                videoLectureViewModelPauseButtonHidden = true;
            }
            if (videoLectureViewModelPauseButtonHidden) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }

                // read videoLectureViewModel.playing || videoLectureViewModel.pauseButtonHidden ? View.INVISIBLE : View.VISIBLE
                pauseButtonVisibility = ((videoLectureViewModelPauseButtonHidden) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.clickableContainer.setVisibility(clickableContainerVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full rebind, since the listener object is fixed.
            this.clickableContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            this.nextButton.setVisibility(upNextContainerVisibility);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            this.playPauseButton.setVisibility(pauseButtonVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        boolean bookmarkViewModelJavaLangObjectNull = false;
        BookmarkViewModel bookmarkViewModel = mBookmarkViewModel;


        // A single read of the field avoids a race with the setter. A null view model makes the
        // click a no-op.
        bookmarkViewModelJavaLangObjectNull = (bookmarkViewModel) != (null);
        if (bookmarkViewModelJavaLangObjectNull) {


            bookmarkViewModel.bookmark();
        }
    }
}
