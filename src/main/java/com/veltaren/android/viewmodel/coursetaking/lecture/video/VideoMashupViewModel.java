/*
 * Binds the mashup page's slide sync to the page only while the page is shown. onViewAttached
 * hands the mashupView field to the superclass's setView, and detachView clears the field and
 * hands over null. The caller must assign mashupView before calling onViewAttached, because the
 * attach call reads the field and takes no view of its own. A saved model comes back either from a
 * Parcel through CREATOR or through restoreState.
 */
package com.veltaren.android.viewmodel.coursetaking.lecture.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.view.coursetaking.lecture.video.MashupView;

/**
 * The mashup page's view model (VideoMashupLectureFragment): the slide sync of {@link VideoMashupLectureViewModel}
 * with the page attached as its mashup view while the page is shown.
 */
public class VideoMashupViewModel extends VideoMashupLectureViewModel {
    /**
     * Android rebuilds a parcelled model through this creator; the Parcel constructor leaves all
     * reading to the superclass.
     */
    public static final Parcelable.Creator<VideoMashupViewModel> CREATOR = new Parcelable.Creator<VideoMashupViewModel>() {
        public VideoMashupViewModel createFromParcel(Parcel source) {
            return new VideoMashupViewModel(source);
        }

        public VideoMashupViewModel[] newArray(int size) {
            return new VideoMashupViewModel[size];
        }
    };

    /** The page showing the slides, while it is shown. */
    public MashupView mashupView;

    public VideoMashupViewModel(LectureCompositeId lectureCompositeId, boolean isPreview) {
        super(lectureCompositeId);
        // The preview flag is kept only as the superclass's preventAutoPlay field.
        this.preventAutoPlay = isPreview;
    }

    protected VideoMashupViewModel(Parcel in) {
        super(in);
    }

    /** A view model for a new page with the saved one's state (no view and no sync until the page attaches). */
    public static VideoMashupViewModel restoreState(VideoMashupViewModel saved) {
        VideoMashupViewModel viewModel = new VideoMashupViewModel(saved.getLectureCompositeId(), saved.isPreview());
        viewModel.copyFrom(saved);
        return viewModel;
    }

    /** The page (mashupView) is shown: the slides follow the player from now. */
    public void onViewAttached() {
        // If mashupView is still null here, this call has the same effect as a detach.
        setView(mashupView);
    }

    /** The page is hidden: the slide sync stops. */
    public void detachView(MashupView view) {
        mashupView = null;
        setView(mashupView);
    }
}
