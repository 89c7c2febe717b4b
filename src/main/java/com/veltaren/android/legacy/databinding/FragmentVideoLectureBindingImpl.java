/*
 * Binds the video lecture layout to a VideoLectureViewModel and shows the video controls only
 * while the model's isLoading flag is false. setViewModel stores the model and requests a rebind.
 * Each executeBindings registers the model's isLoading as observable field 0, so a change to that
 * flag comes back through onFieldChange, sets bit 0x2 and triggers another rebind.
 */
package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.BR;
import com.veltaren.android.R;
import com.veltaren.android.player.exoplayer.UdemyExoplayerView;
import com.veltaren.android.player.exoplayer.VideoControllerView;
import com.veltaren.android.viewmodel.coursetaking.lecture.VideoLectureViewModel;

public class FragmentVideoLectureBindingImpl extends FragmentVideoLectureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map views to indexes 1 to 6 of the bindings array; index 0, the root
        // container, is found by its tag instead.
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.subtitleLayout, 2);
        sViewsWithIds.put(R.id.video_control, 3);
        sViewsWithIds.put(R.id.cast_container, 4);
        sViewsWithIds.put(R.id.chromecast_thumbnail, 5);
        sViewsWithIds.put(R.id.chromecast_text, 6);
    }

    /**
     * Bit 0 stands for the view model and bit 1 for its isLoading field; the mask starts fully
     * set, so a binding that has not run yet counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoLectureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentVideoLectureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, matching the single
        // slot 0 used for isLoading.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (UdemyExoplayerView) bindings[1]
            , (LinearLayout) bindings[2]
            , (VideoControllerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mainVideoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 marks both the view model and its isLoading field as dirty.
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
            setViewModel((VideoLectureViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(VideoLectureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Field 0 is the view model's isLoading: the controls follow it. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one ever registered, so any other id is ignored.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        VideoLectureViewModel viewModel;
        synchronized(this) {
            // The mask is cleared without being read, so every pass rebinds the controls whatever
            // changed.
            mDirtyFlags = 0L;
            viewModel = mViewModel;
        }
        ObservableBoolean isLoading = viewModel != null ? viewModel.isLoading : null;
        // Registering again on every pass keeps slot 0 on the current model's isLoading, so
        // replacing the model moves the listener to the new flag.
        updateRegistration(0, isLoading);
        // A missing model or flag counts as not loading, which leaves the controls visible.
        boolean loading = isLoading != null && isLoading.get();
        this.videoControl.setVisibility(loading ? View.GONE : View.VISIBLE);
    }
}
