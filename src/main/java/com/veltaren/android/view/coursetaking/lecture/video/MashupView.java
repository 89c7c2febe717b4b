package com.veltaren.android.view.coursetaking.lecture.video;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.Lecture;

import java.util.List;

/**
 * The mashup (video with slides) page as its view model drives it: the slide at an index of the lecture's
 * presentation is shown on the page's presentation view. The view model calls this off the main thread, so the
 * image is loaded on the view's thread.
 */
public interface MashupView extends VideoMashupLectureContract.View {

    /** The view the slides show on (the mashup page's presentation view). */
    default ImageView getSlideView() {
        // Only the mashup fragment has a presentation view; any other implementer gets null and
        // openLectureAt does nothing.
        return this instanceof VideoMashupLectureFragment ? ((VideoMashupLectureFragment) this).presentationView : null;
    }

    @Override
    default void openLectureAt(Lecture lecture, int index) {
        ImageView slideView = getSlideView();
        Asset asset = lecture == null ? null : lecture.getAsset();
        if (slideView == null || asset == null || asset.getDownloadUrl() == null) {
            return;
        }
        List<String> slides = asset.getDownloadUrl().getPresentation();
        // An index outside the slide list, e.g. 5 with 5 slides, is ignored rather than thrown.
        if (slides == null || index < 0 || index >= slides.size()) {
            return;
        }
        String slide = slides.get(index);
        // Posting moves the Glide load onto the view's thread; slide is final so the lambda can
        // capture it.
        slideView.post(() -> Glide.with(slideView.getContext()).load(slide).into(slideView));
    }
}
