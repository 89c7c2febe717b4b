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
 * Binds playback state to the player controls. Bits: 0x1 video view model, 0x2 bookmark view
 * model, 0x4 playing, 0x8 pauseButtonHidden, 0x10 upNextHidden, 0x20 full rebind. Bits 0x40 to
 * 0x8000 only record branches taken inside one pass.
 */
public class MediaControllerNewBindingImpl extends MediaControllerNewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next_lecture_text_container, 4);
        sViewsWithIds.put(R.id.up_next, 5);
        sViewsWithIds.put(R.id.next_lecture, 6);
        sViewsWithIds.put(R.id.pause_container, 7);
        sViewsWithIds.put(R.id.pause_timer, 8);
        sViewsWithIds.put(R.id.pause_timer_circle, 9);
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

    public MediaControllerNewBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // 20 slots: the root, 3 tagged views and the 16 ids mapped above (4 to 19).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20,
                                                 sIncludes, sViewsWithIds));
    }

    private MediaControllerNewBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // One local field: slot 0 observes the video view model. The bookmark view model is not
        // observed.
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
            // 0x20 is in every mask below, and it alone sets the click listener.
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
            // 0x2 is in no mask in executeBindings. onClick reads the bookmark view model at click
            // time instead.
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
        // BR._all marks the whole view model dirty. Named properties mark only their own bit, so
        // only the views that depend on them are rewritten.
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

        // 0x3d is any bit except the bookmark bit 0x2. Only these bits require reading playing.
        if ((dirtyFlags & 0x3dL) != 0) {

                if (videoLectureViewModel != null) {
                    // read videoLectureViewModel.playing
                    videoLectureViewModelPlaying = videoLectureViewModel.isPlaying();
                }
            // the high bits record which branch of each expression was taken
            if ((dirtyFlags & 0x35L) != 0) {
                // 0x200 or 0x100 records which side of "playing || upNextHidden" was taken. Only
                // the not-playing side (0x100) reads upNextHidden.
                if (videoLectureViewModelPlaying) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x2dL) != 0) {
                // Same for "playing || pauseButtonHidden": 0x1000 means the getter must be read.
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
            // Skipped while playing, since the result is then forced to true below.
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
                // Short-circuit of "playing || upNextHidden". For example, playing=true,
                // upNextHidden=false gives INVISIBLE.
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

            // Set only on a full rebind, since the listener never changes.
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


        // The field is read once into a local, so a concurrent setter cannot null it between the
        // check and the call. With no bookmark view model the click does nothing.
        bookmarkViewModelJavaLangObjectNull = (bookmarkViewModel) != (null);
        if (bookmarkViewModelJavaLangObjectNull) {


            bookmarkViewModel.bookmark();
        }
    }
}
