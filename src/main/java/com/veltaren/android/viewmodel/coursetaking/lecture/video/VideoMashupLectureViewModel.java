package com.veltaren.android.viewmodel.coursetaking.lecture.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.dao.model.Syndication;
import com.veltaren.android.extensions.ModelExtensions;
import com.veltaren.android.helper.L;
import com.veltaren.android.view.coursetaking.lecture.video.VideoMashupLectureContract;
import com.veltaren.android.viewmodel.coursetaking.lecture.VideoLectureViewModel;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps the mashup slide in step with video playback. It polls the player position about once a
 * second and opens the slide whose start time was last passed.
 */
public class VideoMashupLectureViewModel extends VideoLectureViewModel implements Parcelable {
    public static final Parcelable.Creator<VideoMashupLectureViewModel> CREATOR = new Parcelable.Creator<VideoMashupLectureViewModel>() {
        public VideoMashupLectureViewModel createFromParcel(Parcel source) {
            return new VideoMashupLectureViewModel(source);
        }

        public VideoMashupLectureViewModel[] newArray(int size) {
            return new VideoMashupLectureViewModel[size];
        }
    };
    VideoMashupLectureContract.View view;
    /**
     * Index of the slide last opened, or -1 after a restart so the next poll always opens a slide.
     */
    int currentIndex;

    protected Timer timer;

    public VideoMashupLectureViewModel(LectureCompositeId lectureCompositeId) {
        super(lectureCompositeId, false, false);
    }

    @Override
    public void setLecture(Lecture lecture) {
        super.setLecture(lecture);
        restartSync();
    }

    /**
     * Does nothing until a view is attached. setView calls this again once a view is attached.
     */
    private void restartSync() {
        if (view == null) {
            return;
        }
        Lecture lecture = getLecture();
        // Cancels any earlier timer so only one polling chain runs at a time.
        resetTimer();
        currentIndex = -1;
        showCurrentSlide(lecture);
        // Each poll reschedules itself through scheduleSlideUpdate only while playback is before
        // the last slide's start. After that, polling stops until the next restart.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showCurrentSlide(lecture);
            }
        }, 1000);
    }

    private void showCurrentSlide(final Lecture lecture) {
        if (lecture == null) {
            return;
        }
        try {
            // Runs on the Timer thread, so videoPlayer and view are read off the main thread. Any
            // exception is caught below and only logged.
            int currentPlaybackMilliseconds = videoPlayer.getCurrentPositionMs();

            int i = 0;
            List<Syndication> videoMashupDataList = ModelExtensions.getAsset(lecture).getVideoMashupData();
            // The loop bound is the presentation list size, but items come from the mashup data
            // list. A shorter mashup list throws inside the try and is only logged.
            for (; i < ModelExtensions.getAsset(lecture).getDownloadUrl().getPresentation().size(); ++i) {
                // For example, with start times 0, 5000 and 12000 ms and playback at 7000 ms, i
                // stops at 2 and slide 1 is opened. Before the first start time, slide 0 is used.
                if (currentPlaybackMilliseconds < videoMashupDataList.get(i).getTime()) {
                    int newIndex = i == 0 ? 0 : i - 1;
                    if (currentIndex != newIndex) {
                        currentIndex = newIndex;
                        view.openLectureAt(lecture, newIndex);
                    }
                    scheduleSlideUpdate(lecture);
                    return;
                }
            }
            // we are past the end of mashup data
            int lastLectureIndex = i > 0 ? i - 1 : 0;
            view.openLectureAt(lecture, lastLectureIndex);
        } catch (Throwable e) {
            L.logException(e);
        }
    }

    /**
     * A null timer means the view was detached, so no further poll is scheduled.
     */
    private void scheduleSlideUpdate(final Lecture lecture) {
        if (timer != null) {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    showCurrentSlide(lecture);
                }
            }, 1000);
        }
    }

    /**
     * Sets which view we should update as part of our sync process. A null view stops the
     * sync timer.
     */
    public void setView(VideoMashupLectureContract.View view) {
        // A null view cancels polling. A non-null view restarts it from the current position.
        this.view = view;
        if (view != null) {
            restartSync();
        } else {
            resetTimer();
        }
    }

    /**
     * Always leaves a fresh, unscheduled Timer behind. A canceled Timer cannot accept new tasks.
     */
    private void resetTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        timer = new Timer();
    }

    //region - Parcelable

    protected VideoMashupLectureViewModel(Parcel in) {
        // The read order must match writeToParcel: the superclass state first, then currentIndex.
        super(in);
        this.currentIndex = in.readInt();
    }

    /**
     * The copy has no view and no timer. Syncing starts only after setView is called on it.
     */
    public static VideoMashupLectureViewModel copy(VideoMashupLectureViewModel vm) {
        VideoMashupLectureViewModel newVm = new VideoMashupLectureViewModel(vm.getLectureCompositeId());
        newVm.copyFrom(vm);
        return newVm;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(currentIndex);
    }

    @Override
    public void copyFrom(VideoLectureViewModel lectureViewModel) {
        super.copyFrom(lectureViewModel);
        if (lectureViewModel instanceof VideoMashupLectureViewModel) {
            currentIndex = ((VideoMashupLectureViewModel) lectureViewModel).currentIndex;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //endregion
}
