/*
 * Checks that course and curriculum data written through CourseModel comes back the same when read
 * from the database. Every test empties the course, lecture and asset tables, saves a Course, then
 * calls setCourseWithCurriculum with lectures from the chapter() and videoLecture() builders.
 * Before reading, each test clears the DAO session, so the objects come from stored rows and not
 * from the session's cache of entities. The second and third tests call the model again to check
 * that it removes and merges what was stored earlier.
 */
package com.veltaren.android.dao;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.CourseProgress;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A course with its curriculum (a chapter and a video lecture with its asset) is stored through
 * the app's own models and read back from the database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UdemyApplication.class)
public class CourseModelTest {

    /**
     * Both models come from the ModelInjectHelper singleton, so they share its database.
     */
    private CourseModel courseModel;
    private LectureModel lectureModel;

    /**
     * Tests reuse lecture id 345 and asset id 700, so rows from earlier tests would break the
     * counts unless all three tables are emptied.
     */
    @Before
    public void setUp() {
        ModelInjectHelper models = ModelInjectHelper.getInstance();
        courseModel = models.getCourseModel();
        lectureModel = models.getLectureModel();
        courseModel.deleteAll();
        lectureModel.deleteAll();
        models.getAssetModel().deleteAll();
    }

    @Test
    public void courseWithCurriculumIsReadBack() {
        Course course = new Course(12L);
        course.setTitle("Knife Skills");
        // The course row is saved before its curriculum is attached.
        courseModel.saveCourses(Collections.singletonList(course));

        courseModel.setCourseWithCurriculum(course, Arrays.asList(chapter(), videoLecture()));
        // Without this clear, the reads below could return the same in-memory objects that were
        // just saved and would prove nothing about the stored rows.
        DBHelper.getInstance().getDaoSession().clear();

        Course stored = courseModel.getCourse(12L);
        assertEquals("Knife Skills", stored.getTitle());
        List<Lecture> curriculum = stored.getCurriculum();
        // Two items come back: the chapter (id 1) and the lecture (id 345).
        assertEquals(2, curriculum.size());

        // The composite id pairs the course id (12) with the lecture id (345).
        Lecture lecture = lectureModel.getLecture(new LectureCompositeId(12L, 345L));
        assertEquals("Holding the knife", lecture.getTitle());
        assertEquals(Lecture.Type.lecture, lecture.getType());
        // the lecture belongs to the chapter before it
        assertEquals(Integer.valueOf(1), lecture.getChapterIndex());
        // The asset is reached through the lecture that was read back, so its link to the lecture
        // must be stored as well.
        Asset asset = lecture.getAsset();
        assertNotNull(asset);
        assertEquals("Video", asset.getType());
        // The asset's lecture key is the course id and lecture id joined by a hyphen: 12 and 345
        // give "12-345".
        assertEquals("12-345", asset.getLectureCompositeId());
    }

    /**
     * A second call with a shorter list must remove the stored items that are no longer in it.
     */
    @Test
    public void itemsThatLeftTheCurriculumAreDeleted() {
        Course course = new Course(13L);
        courseModel.saveCourses(Collections.singletonList(course));
        courseModel.setCourseWithCurriculum(course, Arrays.asList(chapter(), videoLecture()));

        // Only the lecture is passed this time, so chapter 1 of course 13 must go and lecture 345
        // must stay.
        courseModel.setCourseWithCurriculum(course, Collections.singletonList(videoLecture()));
        DBHelper.getInstance().getDaoSession().clear();

        assertNull(lectureModel.getLecture(new LectureCompositeId(13L, 1L)));
        assertNotNull(lectureModel.getLecture(new LectureCompositeId(13L, 345L)));
        assertEquals(1, lectureModel.getCurriculum(13L).size());
    }

    /**
     * Lecture 345 is in the first id list passed to CourseProgress and also has a watched position
     * of 30 seconds. It must still read back as complete.
     */
    @Test
    public void completedLectureWithAWatchedPositionStaysCompleted() {
        Course course = new Course(14L);
        courseModel.saveCourses(Collections.singletonList(course));
        courseModel.setCourseWithCurriculum(course, Arrays.asList(chapter(), videoLecture()));

        // the server keeps the last watched second of a lecture after it is completed
        CourseProgress progress = new CourseProgress(1, 1, 1, 100, null, 1,
                Collections.singletonList(345L), Collections.<Long>emptyList());
        progress.setLastWatchedSeconds(Collections.singletonMap(345L, 30));
        courseModel.setCourseProgress(14L, progress);
        DBHelper.getInstance().getDaoSession().clear();

        assertTrue(lectureModel.getLecture(new LectureCompositeId(14L, 345L)).isComplete());
    }

    /**
     * A chapter item with id 1 and object index 1. The test expects its object index to become the
     * chapter index of the lecture that follows it.
     */
    private static Lecture chapter() {
        Lecture chapter = new Lecture();
        chapter.setId(1L);
        chapter.setType(Lecture.Type.chapter);
        chapter.setTitle("Basics");
        chapter.setObjectIndex(1);
        chapter.setSortOrder(2);
        return chapter;
    }

    /**
     * Lecture 345 with video asset 700. Each call builds new objects, so a test can pass this
     * lecture twice without sharing instances.
     */
    private static Lecture videoLecture() {
        Asset asset = new Asset(700L);
        asset.setType("Video");
        asset.setTitle("knife.mp4");
        Lecture lecture = new Lecture();
        lecture.setId(345L);
        lecture.setType(Lecture.Type.lecture);
        lecture.setTitle("Holding the knife");
        lecture.setSortOrder(1);
        lecture.setAsset(asset);
        return lecture;
    }
}
