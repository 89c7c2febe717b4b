package com.veltaren.android.instructor.onboarding;

import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.view.coursetaking.lecture.BaseLectureFragment;

import io.reactivex.functions.Consumer;

/**
 * Hears the lectures marked complete: when it is the lecture a page shows, the page refreshes its
 * lecture data.
 */
public class LectureCompleteListener implements Consumer<Lecture> {
    private final BaseLectureFragment fragment;

    public LectureCompleteListener(BaseLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Lecture lecture) {
        // Without a view model or a lecture id there is nothing to compare.
        if (fragment.lectureViewModel == null || lecture.getId() == null) {
            return;
        }
        // Completions of other lectures are ignored.
        if (lecture.getId() == fragment.lectureViewModel.getLectureId()) {
            fragment.onLectureDataRefreshed();
        }
    }
}
