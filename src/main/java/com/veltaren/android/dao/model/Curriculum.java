package com.veltaren.android.dao.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The curriculum of one course as course taking walks it: the course and its ordered list of
 * chapters, lectures and quizzes (the course's greenDAO curriculum).
 */
public class Curriculum {
    private final Course course;
    private final List<Lecture> lectures;
    /**
     * A PublishSubject replays nothing, so a subscriber sees only the changes made after it
     * subscribes.
     */
    private final PublishSubject<CurriculumChangeEvent> events = PublishSubject.create();

    public Curriculum(Course course, List<Lecture> lectures) {
        this.course = course;
        // The list is copied, so later changes to the caller's list do not reach this curriculum.
        // A null list gives an empty curriculum.
        this.lectures = lectures != null ? new ArrayList<>(lectures) : new ArrayList<Lecture>();
    }

    public long getCourseId() {
        return course.getId();
    }

    public Course getCourse() {
        return course;
    }

    /**
     * The items in curriculum order, chapters included.
     */
    public List<Lecture> getLectures() {
        // This is a read-only view of the live list, so it follows later calls to replaceLectures.
        return Collections.unmodifiableList(lectures);
    }

    /**
     * Changes of this curriculum; {@link #replaceLectures(List)} tells a structural change.
     */
    public Observable<CurriculumChangeEvent> getEvents() {
        return events;
    }

    /**
     * Puts a freshly loaded item list in place and tells the listeners of {@link #getEvents()}.
     */
    public void replaceLectures(List<Lecture> newLectures) {
        // The old items go first; a null newLectures leaves the curriculum empty and still sends
        // the event.
        lectures.clear();
        if (newLectures != null) {
            lectures.addAll(newLectures);
        }
        // The event is sent after the list is replaced, so listeners that read getLectures() see
        // the new items.
        events.onNext(new StructuralChangeEvent(getCourseId()));
    }

    /**
     * True when every lecture and quiz of the curriculum (chapters aside) is complete.
     */
    public boolean isCompleted() {
        // An empty or chapters-only curriculum gives false, not true.
        boolean any = false;
        for (Lecture lecture : lectures) {
            if (lecture.isTypeChapter()) {
                continue;
            }
            any = true;
            if (!lecture.isComplete()) {
                return false;
            }
        }
        return any;
    }

    /**
     * True when this list holds fewer lectures than the course has: only a portion of the course
     * is open to the learner.
     */
    public boolean isCoursePortion() {
        Integer numLectures = course.getNumLectures();
        // When the lecture count is unknown, the curriculum is never treated as a portion.
        if (numLectures == null) {
            return false;
        }
        int count = 0;
        for (Lecture lecture : lectures) {
            // Only lecture-type items count; chapters and quizzes do not. For example, 8 lectures
            // listed against 10 on the course gives true.
            if (lecture.isTypeLecture()) {
                count++;
            }
        }
        return count < numLectures;
    }

    /**
     * The next item after the lecture that can be opened now: offline, only lectures available
     * offline count.
     */
    public CurriculumItem findNextItem(long lectureId, boolean isConnected) {
        return findItem(lectureId, true, isConnected, false);
    }

    public CurriculumItem findPreviousItem(long lectureId, boolean isConnected) {
        return findItem(lectureId, false, isConnected, false);
    }

    /**
     * The next video, audio or mashup lecture in the direction; from the start (or the end) when
     * the lecture id is null or not in the list.
     */
    public CurriculumItem findNextMediaItem(Long lectureId, Direction direction) {
        // Media search always passes isConnected as true, so offline availability is not checked
        // here.
        return findItem(lectureId, direction == Direction.FORWARD, true, true);
    }

    private CurriculumItem findItem(Long lectureId, boolean forward, boolean isConnected, boolean mediaOnly) {
        int start = indexOf(lectureId);
        int step = forward ? 1 : -1;
        // If lecture 3 is found, forward starts at 4 and backward at 2. If the id is not found,
        // forward starts at 0 and backward at size - 1. An empty list ends at once with null.
        int i = start == -1 ? (forward ? 0 : lectures.size() - 1) : start + step;
        for (; i >= 0 && i < lectures.size(); i += step) {
            Lecture candidate = lectures.get(i);
            if (candidate.isTypeChapter()) {
                continue;
            }
            if (mediaOnly && !candidate.isVideoOrAudioOrMashupType()) {
                continue;
            }
            if (!isConnected && !candidate.isLectureAvailableOffline()) {
                continue;
            }
            // The position counts chapters, so it indexes getLectures(), not a lecture number.
            return new CurriculumItem(i, candidate);
        }
        return null;
    }

    private int indexOf(Long lectureId) {
        if (lectureId == null) {
            return -1;
        }
        for (int i = 0; i < lectures.size(); i++) {
            // Long.equals avoids unboxing a null item id. The first match wins if an id repeats.
            if (lectureId.equals(lectures.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }
}
