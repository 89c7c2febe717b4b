package com.veltaren.android.coursetaking;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Curriculum;
import com.veltaren.android.dao.model.Lecture;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * What the course-taking screens share: the curriculum of the course being taken and the lecture
 * that is open. Both are live data, so screens follow changes; {@link CourseTakingDataManager}
 * opens lectures, and the curriculum is read from the app's database.
 */
@Singleton
public class CourseTakingContext {

    /**
     * The curriculum of the course being taken; null until one is loaded.
     */
    public final MutableLiveData<Curriculum> curriculum = new MutableLiveData<>();

    /**
     * Private and mutable, so only openLecture changes it; other screens see it only as LiveData.
     */
    private final MutableLiveData<Lecture> lecture = new MutableLiveData<>();
    private final CourseModel courseModel;
    private final LectureModel lectureModel;

    @Inject
    public CourseTakingContext(CourseModel courseModel, LectureModel lectureModel) {
        this.courseModel = courseModel;
        this.lectureModel = lectureModel;
    }

    public LiveData<Curriculum> getCurriculum() {
        return curriculum;
    }

    public LiveData<Lecture> getLecture() {
        return lecture;
    }

    /**
     * The open lecture (the same live data as {@link #getLecture()}).
     */
    public LiveData<Lecture> currentLecture() {
        return lecture;
    }

    /**
     * Reads the curriculum of the course being taken (the open lecture's course, else the loaded
     * curriculum's) from the database, publishes it and returns it; null when no course is being
     * taken. Reads the database on the calling thread: call it off the main thread. The context
     * is the one the request runs in; the database is the app's.
     */
    public Curriculum getCurriculum(Context context) {
        // The open lecture's course comes first, then the loaded curriculum's; neither gives null,
        // and nothing is read or published.
        Long courseId = currentCourseId();
        if (courseId == null) {
            return null;
        }
        return loadCurriculum(courseId);
    }

    /**
     * Builds the curriculum of the course from the database and publishes it.
     */
    Curriculum loadCurriculum(long courseId) {
        // A course missing from the database gives null, and nothing is published.
        Course course = courseModel.getCourse(courseId);
        if (course == null) {
            return null;
        }
        List<Lecture> lectures = lectureModel.getCurriculum(courseId);
        Curriculum loaded = curriculum.getValue();
        // For the same course the lectures are replaced in the curriculum already held, so
        // observers get the same object again. Another course gets a new one.
        if (loaded != null && loaded.getCourseId() == courseId) {
            loaded.replaceLectures(lectures);
        } else {
            loaded = new Curriculum(course, lectures);
        }
        // postValue can be called from any thread and delivers on the main thread later. Until
        // then getValue still returns the previous curriculum.
        curriculum.postValue(loaded);
        return loaded;
    }

    /**
     * Makes the lecture the open one (published on the main thread).
     */
    void openLecture(Lecture openedLecture) {
        // Posts made before delivery collapse: only the last lecture reaches observers.
        lecture.postValue(openedLecture);
    }

    Long currentCourseId() {
        Lecture open = lecture.getValue();
        // A lecture without a course id falls through to the loaded curriculum.
        if (open != null && open.getCourseId() != null) {
            return open.getCourseId();
        }
        Curriculum loaded = curriculum.getValue();
        return loaded != null ? loaded.getCourseId() : null;
    }
}
