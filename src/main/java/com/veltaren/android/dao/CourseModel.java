package com.veltaren.android.dao;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArraySet;
import android.support.v4.util.LongSparseArray;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.CourseDao;
import com.veltaren.android.dao.model.CourseInstructors;
import com.veltaren.android.dao.model.CourseInstructorsDao;
import com.veltaren.android.dao.model.CourseProgress;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.dao.model.LectureDao;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.data.model.course.CoursePricing;
import com.veltaren.android.event.CourseProgressUpdatedEvent;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.job.CourseAccessedJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.UpdateMyCourses;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.DateUtil;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.SecurePreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Singleton store for Course rows. It layers app rules over the DAO: which courses count as mine,
 * archived, favorite or wishlisted, how progress is derived, and how instructor links are kept in
 * step on every save.
 */
@Singleton
public class CourseModel extends BaseModel<Course, Long> {

    public static final String COMPLETED = "completed";
    public static final String STARTED = "started";

    private final UserModel userModel;
    private final LectureModel lectureModel;
    private final CourseDao courseDao;
    private final CourseInstructorsDao courseInstructorsDao;
    private Query<Course> myCoursesQuery;


    @JsonIgnore
    @Inject
    EventBus eventBus;
    @JsonIgnore
    @Inject
    SecurePreferences securePreferences;
    @JsonIgnore
    @Inject
    DownloadManager downloadManager;
    @JsonIgnore
    @Inject
    ZombieDownloadModel zombieDownloadModel;
    @JsonIgnore
    @Inject
    JobExecuter jobExecuter;
    @JsonIgnore
    @Inject
    UdemyApplication udemyApplication;
    @Inject
    AssetModel assetModel;

    @Inject
    CourseModel(DBHelper daoManager, LectureModel lectureModel, UserModel userModel) {
        super(daoManager.getDaoSession().getCourseDao());
        this.userModel = userModel;
        this.lectureModel = lectureModel;
        this.courseDao = daoManager.getDaoSession().getCourseDao();
        this.courseInstructorsDao = daoManager.getDaoSession().getCourseInstructorsDao();
        // Fields marked @Inject are filled here, after the constructor has set the DAOs. Until
        // this call they are null, so nothing above this line may touch them.
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public Course load(Long key) {
        Course course = super.load(key);
        if (course != null) {
            Asset asset = course.getPromoAsset();
            // A promo asset with no updatedAt is treated as partial and is swapped for the full
            // row from the asset model before the course is returned.
            if (asset!=null&&asset.getUpdatedAt() == null) {
                asset = assetModel.load(asset.getId());
                course.setPromoAsset(asset);
            }
        }
        return course;
    }

    public void setCourseWithCurriculum(@NonNull Course course, @NonNull List<Lecture> curriculum) {
        course.cacheViewData();
        boolean isMyCourse = Boolean.TRUE.equals(course.getIsMyCourse()) || Boolean.TRUE.equals(course.getIsUserSubscribedSafe());

        // remove lectures that are no longer part of the curriculum
        Set<Long> currentCurriculumIds = new HashSet<>();
        for (Lecture lecture : curriculum) {
            currentCurriculumIds.add(lecture.getId());
        }
        // The promo lecture id is kept in the valid set so the promo lecture is not deleted with
        // items that left the curriculum.
        currentCurriculumIds.add(course.getPromoLectureId());
        // Stale items are deleted before the new curriculum is saved, so rows kept under the new
        // ids are not removed afterwards.
        lectureModel.deleteInvalidCurriculumItems(course.getId(), currentCurriculumIds);

        lectureModel.saveCurriculum(course.getId(), curriculum);

        if (isMyCourse) {
            Lecture nextLecture = null;
            for (Lecture lecture : curriculum) {
                lecture.cacheViewData();
                if (lecture.isTypeLecture()) {
                    // The first lecture-type item that is not completed is picked, and only when
                    // the course has no next lecture yet. A stored next lecture is never
                    // overwritten here.
                    if (course.getNextLecture() == null && nextLecture == null &&
                            !COMPLETED.equalsIgnoreCase(lecture.getProgressStatus())) {
                        nextLecture = lecture;
                    }
                }
            }
            if (nextLecture != null) {
                updateLastAccessedLecture(course, nextLecture);
                saveCourse(course);
            }

            // Zombie download recovery runs only for courses the user owns or is subscribed to.
            restoreZombieDownloadsForCurriculum(curriculum);
        }
    }

    private void restoreZombieDownloadsForCurriculum(final List<Lecture> curriculum) {
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Global recovery runs first. Per-lecture recovery is attempted only if zombies
                // remain after it.
                downloadManager.recoverZombieDownloads();
                if (zombieDownloadModel.getTotalZombieCount() > 0) {
                    for (Lecture lecture : curriculum) {
                        if (lecture.isTypeLecture()) {
                            downloadManager.recoverZombieDownloadFor(lecture);
                        }
                    }
                }
            }
        });
    }

    @Nullable
    public Course getCourse(Long id) {
        return load(id);
    }

    @NonNull
    public List<Course> getCourses(List<Long> ids, Property property) {
        return courseDao.queryBuilder()
            .where(CourseDao.Properties.Id.in(ids))
            .orderDesc(property)
            .list();
    }

    @Nullable
    public Course getCourseFromLecture(long lectureId) {
        final QueryBuilder<Course> queryBuilder = courseDao.queryBuilder();
        // Finds the course by joining lecture rows on the given lecture id. unique() returns null
        // when nothing matches.
        queryBuilder.join(CourseDao.Properties.Id, Lecture.class, LectureDao.Properties.CourseId)
                .where(LectureDao.Properties.Id.eq(lectureId));
        return queryBuilder.build().unique();
    }

    public void setMyCoursesPaginated(final List<Course> courses) {
        if (courses == null) {
            return;
        }

        for (Course course : courses) {
            // Every course in a paginated "my courses" page is flagged as mine before the batch
            // save.
            course.setIsMyCourse(true);
        }

        runInTx(new Runnable() {
            @Override
            public void run() {
                _saveAll(courses);
            }
        });
    }

    public void saveMyCourse(final Course course) {
        // An access record is queued with the current time before any local state changes.
        jobExecuter.addJob(new CourseAccessedJob(course.getId(), new Date()));
        // The user's courses changed, so the next my-courses sync runs instead of waiting out its
        // timeout: a copy of the course fetched before the enrolment may still be saved over this.
        securePreferences.remove(UpdateMyCourses.KEY_PREFIX);

        course.setIsMyCourse(true);
        Course currentCourse = load(course.getId());

        // set client-side properties
        if (currentCourse == null || currentCourse.getSortOrder() == null) {
            course.setSortOrder(0);
        }
        if (course.getProgress() == null) {
            course.setProgress(0);
        }
        if (course.getCurriculumUpdatedAt() == null) {
            course.setCurriculumUpdatedAt(0L);
        }

        // only increment the counters if the course wasn't already one of my courses
        if (udemyApplication.getCurrentUser() != null) {
            if (udemyApplication.getCurrentUser().getNumSubscribedCourses() != null) {
                if (currentCourse == null || !Boolean.TRUE.equals(currentCourse.getIsMyCourse())) {
                    udemyApplication.getCurrentUser()
                        .setNumSubscribedCourses(udemyApplication.getCurrentUser().getNumSubscribedCourses() + 1);
                }
            } else {
                udemyApplication.getCurrentUser().setNumSubscribedCourses(1);
            }

            if (currentCourse == null || !Boolean.TRUE.equals(currentCourse.getIsMyCourse())) {
                // The course is counted as active or archived depending on its archive time, never
                // both.
                if (StringUtils.isEmpty(course.getArchiveTime())) {
                    udemyApplication.getCurrentUser()
                        .setNumMyCourses(udemyApplication.getCurrentUser().getNumMyCourses() + 1);
                } else {
                    udemyApplication.getCurrentUser()
                        .setNumArchivedCourses(udemyApplication.getCurrentUser().getNumArchivedCourses() + 1);
                }
            }
            userModel.saveUser(udemyApplication.getCurrentUser());
        }

        runInTx(new Runnable() {
            @Override
            public void run() {
                // The next lecture is saved in the same transaction as the course, ahead of it.
                if (course.getNextLecture() != null) {
                    lectureModel.saveLecture(course.getNextLecture());
                }
                _save(course);
            }
        });
    }

    @NonNull
    public List<Course> getMyCourses() {
        return myCoursesQuery().list();
    }

    @NonNull
    public List<Course> reloadMyCourses(final List<Long> ids) {
        return myCoursesQuery().where(CourseDao.Properties.Id.in(ids)).list();
    }

    @NonNull
    public List<Course> getMyCourses(final int pageSize, final int offset) {
        return myCoursesQuery().limit(pageSize).offset(offset).list();
    }

    @NonNull
    private QueryBuilder<Course> myCoursesQuery() {
        // A course counts as active when its archive time is either null or an empty string.
        // Results are ordered by sort order ascending, then most recently accessed first.
        return courseDao.queryBuilder()
            .where(CourseDao.Properties.IsMyCourse.eq(true))
            .whereOr(CourseDao.Properties.ArchiveTime.isNull(), CourseDao.Properties.ArchiveTime.eq(""))
            .orderAsc(CourseDao.Properties.SortOrder)
            .orderDesc(CourseDao.Properties.LastAccessTime);
    }

    @NonNull
    public List<Course> getAllMyCourses() {
        // This also replaces the myCoursesQuery field. Unlike the active-courses builder, it does
        // not filter out archived courses.
        myCoursesQuery = courseDao.queryBuilder()
            .where(CourseDao.Properties.IsMyCourse.eq(true))
            .orderAsc(CourseDao.Properties.SortOrder)
            .orderDesc(CourseDao.Properties.LastAccessTime)
            .build();
        return myCoursesQuery.list();
    }

    @Nullable
    public Course getCourseWithPublishedTitle(@NonNull String publishedTitle) {
        return courseDao.queryBuilder()
            .where(CourseDao.Properties.PublishedTitle.eq(publishedTitle)).build().unique();
    }

    public void invalidateUnsubscribedMyCourses(@NonNull final Set<Long> ids) {
        runInTx(new Runnable() {
            @Override
            public void run() {
                // Every "mine" row whose id is not in the given set is removed. Entities are not
                // detached, so instances already loaded stay in memory.
                courseDao.queryBuilder()
                .where(CourseDao.Properties.IsMyCourse.eq(true))
                .where(CourseDao.Properties.Id.notIn(ids))
                .buildDelete()
                .forCurrentThread()
                .executeDeleteWithoutDetachingEntities();
            }
        });
    }

    @NonNull
    public List<Course> reloadMyCoursesWithOfflineContent(final List<Long> ids) {
        return myCoursesWithOfflineContentQuery().where(CourseDao.Properties.Id.in(ids)).list();
    }

    @NonNull
    private List<Course> getUnsubscribedCourses(final Set<Long> ids) {
        return courseDao.queryBuilder()
            .where(CourseDao.Properties.IsMyCourse.eq(true), CourseDao.Properties.Id.notIn(ids))
            .build()
            .list();
    }

    @NonNull
    public List<Asset> getAssetsForUnsubscribedCourses (final Set<Long> ids) {
        final List<Asset> assets = new ArrayList<>();

        final List<Course> unsubscribedCoursesList = getUnsubscribedCourses(ids);

        if (!unsubscribedCoursesList.isEmpty()) {
            for (Course course : unsubscribedCoursesList) {
                if (!course.getIsUserSubscribed() && course.getHasDownloadedContent()) {
                    final List<Lecture> unsubscribedCurriculum = course.getCurriculum();
                    for (Lecture l : unsubscribedCurriculum) {
                        if (l.isLectureAvailableOffline()) {
                            assets.add(l.getAsset());
                        }
                    }
                }
            }
        }

        return assets;
    }

    @NonNull
    public List<Course> getMyCoursesWithOfflineContent(final int pageSize, final int offset) {
        return myCoursesWithOfflineContentQuery().limit(pageSize).offset(offset).list();
    }

    @NonNull
    private QueryBuilder<Course> myCoursesWithOfflineContentQuery() {
        // This ordering is the reverse of the active list: last access first, then sort order.
        return courseDao.queryBuilder()
            .where(CourseDao.Properties.IsMyCourse.eq(true),
                CourseDao.Properties.HasDownloadedContent.eq(true))
            .orderDesc(CourseDao.Properties.LastAccessTime)
            .orderAsc(CourseDao.Properties.SortOrder);
    }

    /**
     * The user left the course: it is no longer theirs, and its lecture progress and per-course
     * preference keys are reset, in one transaction on the calling thread.
     */
    public void clearUserDataSync(final long courseId) {
        runInTx(new Runnable() {
            @Override
            public void run() {
                Course course = load(courseId);
                if (course == null) {
                    return;
                }
                course.setIsMyCourse(false);
                course.setIsUserSubscribed(false);
                saveCourse(course);
                resetUserProgress(course);
            }
        });
    }

    /**
     * The course's lecture progress and its per-course preference keys are reset.
     */
    private void resetUserProgress(Course course) {
        List<Lecture> lectures = course.getCurriculum();
        for (Lecture lecture : lectures) {
            lecture.setProgressStatus(null);
            lecture.setProgressStatusUpdate(null);
            lecture.setStartPosition(0);
            lecture.setStartPositionUpdate(0);
        }
        lectureModel.saveLectures(lectures);
        securePreferences.remove("show_nps_next_for_course_" + course.getId());
        securePreferences.remove("askmeLater_" + course.getId());
        securePreferences.remove("nps_submitted_key_" + course.getId());
        securePreferences.remove("submitted" + course.getId());
    }

    /**
     * Reset the local course data of the user that is logging out
     */
    public void logout() {
        runInTx(new Runnable() {
            @Override
            public void run() {
                // A course can appear in more than one of these lists, for example a wishlisted
                // course that is also mine. It is then processed once per list.
                List<Course> courses = getAllMyCourses();
                courses.addAll(getAllArchivedCourses());
                courses.addAll(getAllWishlistedCourses());
                for (Course course : courses) {
                    // Ownership is read before the flags are cleared. Only owned courses have
                    // lecture progress and per-course preference keys reset.
                    boolean wasMy = Boolean.TRUE.equals(course.getIsMyCourse());
                    course.setIsMyCourse(false);
                    course.setIsUserSubscribed(false);
                    course.setIsWishlisted(false);
                    saveCourse(course);
                    if (wasMy) {
                        resetUserProgress(course);
                    }
                }
                // Users are deleted last, inside the same transaction as the course changes.
                userModel.deleteAll();
            }
        });
    }

    @Override
    protected Long resolveKey(Course object) {
        return object.getId();
    }


    /**
     * Course Progress
     */

    public void setCourseProgress(final Long courseId, CourseProgress courseProgress) {
        final Course course = load(courseId);
        if (course == null) {
            return;
        }

        // Completed quizzes and completed lectures are handled the same way. Any other id with a
        // watched-seconds entry counts as started.
        List<Long> completedSlides = new ArrayList<>();
        completedSlides.addAll(courseProgress.getCompletedQuizIds());
        completedSlides.addAll(courseProgress.getCompletedLectureIds());
        List<Long> startedSlides = new ArrayList<>();
        startedSlides.addAll(courseProgress.getLastWatchedSeconds().keySet());
        startedSlides.removeAll(completedSlides);
        // ArraySet keeps each lecture instance once, even when it is touched by both status passes
        // and the seconds update.
        final Set<Lecture> lectures = new ArraySet<>();
        setLecturesAsStatus(courseId, completedSlides, lectures, COMPLETED);
        // Completed ids are left out of the started list, so they stay COMPLETED.
        setLecturesAsStatus(courseId, startedSlides, lectures, STARTED);
        updateLastWatchedSeconds(courseId, courseProgress.getLastWatchedSeconds(), lectures);

        Lecture nextLecture = courseProgress.getNextCurriculumObject();
        if (nextLecture != null) {
            updateLastAccessedLecture(course, nextLecture);
        } else {
            // Without a server-provided next item, the first lecture-type item in the curriculum
            // is used.
            for (Lecture lecture : course.getCurriculum()) {
                if (lecture.isTypeLecture()) {
                    updateLastAccessedLecture(course, lecture);
                    break;
                }
            }
        }
        // Progress is taken directly from the server completion ratio. The course and the changed
        // lectures are saved in one transaction.
        course.setProgress(courseProgress.getCompletionRatio());
        runInTx(new Runnable() {
            @Override
            public void run() {
                _save(course);
                lectureModel.saveLectures(lectures);
            }
        });
    }

    private void updateLastAccessedLecture(Course course, Lecture lecture) {
        // The experiment flag decides which pair of fields is written: last-accessed or next
        // lecture.
        if (LeanplumVariables.newLectureTakingExperience) {
            course.setLastAccessedLecture(lecture);
            course.setLastAccessedLectureId(lecture.getId());
        } else {
            course.setNextLecture(lecture);
            course.setNextLectureId(lecture.getId());
        }
    }

    public void setLecturesAsStatus(long courseId, List<Long> lectureIds, Collection<Lecture> lectures, String status) {
        for (Long id : lectureIds) {
            Lecture lecture = lectureModel.getLecture(new LectureCompositeId(courseId, id));
            // A lecture is collected only when its status actually changes, so unchanged lectures
            // are not written again.
            if (lecture != null && (lecture.getProgressStatus() == null || !lecture.getProgressStatus().equals(status))) {
                lecture.setProgressStatus(status);
                lectures.add(lecture);
            }
        }
    }

    public void updateLastWatchedSeconds(long courseId, Map<Long, Integer> lastWatchedSeconds, Collection<Lecture> lectures) {
        if (lastWatchedSeconds == null || lastWatchedSeconds.isEmpty()) {
            return;
        }
        // Instances already collected are reused, so a start position lands on the same object
        // whose status was just set, not on a second copy.
        LongSparseArray<Lecture> existingItems = new LongSparseArray<>();
        for (Lecture item : lectures) {
            existingItems.put(item.getId(), item);
        }

        for (Map.Entry<Long, Integer> entry : lastWatchedSeconds.entrySet()) {
            Lecture item = existingItems.get(entry.getKey());
            if (item == null) {
                item = lectureModel.getLecture(new LectureCompositeId(courseId, entry.getKey()));
            }
            // Ids with no stored lecture are skipped.
            if (item != null) {
                item.setStartPosition(entry.getValue());
                lectures.add(item);
            }
        }
    }

    public void setCourseProgressOffline(final Long courseId) {
        final Course course = load(courseId);
        if (course == null) {
            return;
        }

        if (!LeanplumVariables.newLectureTakingExperience) {
            // find the first lecture that isn't completed
            Lecture oldNextLecture = null;
            for (Lecture lecture : course.getCurriculum()) {
                String statusUpdate = lecture.getProgressStatusUpdate();
                String statusOld = lecture.getProgressStatus();
                // Chapters are skipped. The first other item that matches the status test becomes
                // the candidate, and the scan stops there.
                if (!lecture.isTypeChapter()) {
                    if (StringUtils.isEmpty(statusUpdate) && (StringUtils.isEmpty(statusOld) || !statusOld.equals(COMPLETED)) ||
                            StringUtils.isNotEmpty(statusUpdate) && !statusUpdate.equals(COMPLETED)) {
                        oldNextLecture = lecture;
                        break;
                    }
                }
            }

            // This is an identity check, not equals, so an equal but separately loaded lecture is
            // still reassigned.
            if (oldNextLecture != null && oldNextLecture != course.getNextLecture()) {
                course.setNextLectureId(oldNextLecture.getId());
                course.setNextLecture(oldNextLecture);
            }
        }
        int progress = 0;
        if (course.getNumLectures() > 0) {
            // Integer percent rounded down: 7 of 9 lectures gives 700 / 9 = 77. With zero lectures
            // progress stays 0 and there is no division.
            progress = course.getNumCompletedLectures() * 100 / course.getNumLectures();
        }
        course.setProgress(progress);
        runInTx(new Runnable() {
            @Override
            public void run() {
                _save(course);
                // The update event is posted from inside the transaction runnable, after the save.
                eventBus.post(new CourseProgressUpdatedEvent(courseId));
            }
        });
    }

    public void saveCourses(final List<Course> courses) {
        runInTx(() -> _saveAll(courses));
    }

    public void saveCourse(final Course course) {
        // On the main thread the write is handed off, so the row may not be persisted yet when
        // this method returns.
        if (ThreadHelper.isOnMainThread()) {
            ThreadHelper.runOffMainThread(new Runnable() {
                @Override
                public void run() {
                    _save(course);
                }
            });
        } else {
            _save(course);
        }
    }

    public List<Course> reloadFavoriteCourses(List<Long> ids) {
        return favoriteCoursesQuery().where(CourseDao.Properties.Id.in(ids)).list();
    }

    public List<Course> getFavoriteCourses(int pageSize, int nextPage) {
        return favoriteCoursesQuery().limit(pageSize).offset(nextPage).list();
    }

    private QueryBuilder<Course> favoriteCoursesQuery() {
        return courseDao.queryBuilder()
                .where(CourseDao.Properties.IsMyCourse.eq(true))
                .where(CourseDao.Properties.FavoriteTime.isNotNull())
                .where(CourseDao.Properties.FavoriteTime.notEq(""))
                .where(CourseDao.Properties.ArchiveTime.isNull())
                .orderDesc(CourseDao.Properties.FavoriteTime);
    }

    public List<Course> reloadArhivedCourses(List<Long> ids) {
        return archivedCoursesQuery().where(CourseDao.Properties.Id.in(ids)).list();
    }

    public List<Course> getArchivedCourses(int pageSize, int nextPage) {
        return archivedCoursesQuery().limit(pageSize).offset(nextPage).list();
    }

    private QueryBuilder<Course> archivedCoursesQuery() {
        return courseDao.queryBuilder()
                .where(CourseDao.Properties.IsMyCourse.eq(true))
                .where(CourseDao.Properties.ArchiveTime.isNotNull())
                .where(CourseDao.Properties.ArchiveTime.notEq(""))
                .orderDesc(CourseDao.Properties.ArchiveTime);
    }

    public List<Course> getAllArchivedCourses() {
        return courseDao.queryBuilder()
            .where(CourseDao.Properties.IsMyCourse.eq(true))
            .where(CourseDao.Properties.ArchiveTime.isNotNull())
            .where(CourseDao.Properties.ArchiveTime.notEq(""))
            .orderDesc(CourseDao.Properties.ArchiveTime)
            .list();
    }

    public List<Course> reloadWishlistedCourses(List<Long> ids) {
        return wishListedCoursesQuery().where(CourseDao.Properties.Id.in(ids)).list();
    }

    public List<Course> getWishlistedCourses(int pageSize, int nextPage) {
        return wishListedCoursesQuery().limit(pageSize).offset(nextPage).list();
    }

    private List<Course> getAllWishlistedCourses() {
        return wishListedCoursesQuery().list();
    }

    private QueryBuilder<Course> wishListedCoursesQuery() {
        return courseDao.queryBuilder().where(CourseDao.Properties.IsWishlisted.eq(true));
    }

    public void updateWishlist(long courseId, boolean isWishlisted) {
        Course course = getCourse(courseId);
        if (course == null) {
            return;
        }
        course.setIsWishlisted(isWishlisted);
        saveCourse(course);
    }

    public void setCourseVisited(long courseId) {
        Course course = getCourse(courseId);
        if (course != null) {
            course.setLastAccessTime(DateUtil.now());

            // sort order '0' places this course first
            course.setSortOrder(0);
            saveCourse(course);
        }
    }

    public List<Course> getMyCoursesSearch(@NonNull String search) {
        List<Course> courses = getMyCourses();
        List<Course> matchingCourses = new ArrayList<>();
        for (Course course : courses) {
            // Case-insensitive substring match over active courses only. An empty search matches
            // every one of them.
            if (course.getTitleSafe().toLowerCase().contains(search.toLowerCase())) {
                matchingCourses.add(course);
            }
        }
        return matchingCourses;
    }

    public Course createPlaceholderCourse() {
        Course course = new Course();
        // Id 1 is reserved for the placeholder course, and isPlaceholderCourse identifies it by
        // that id.
        course.setId(1L);
        // Saved on the calling thread: saveCourse hands a main-thread write off, and the load
        // below then found no placeholder the first time.
        _save(course);
        return load(1L);
    }

    public boolean isPlaceholderCourse(Course course) {
        if (course != null && course.getId().equals(1L)) {
            return true;
        }

        return false;
    }

    public void updateLastAccessedLectureId(long courseId, long lectureId) {
        Course course = getCourse(courseId);
        // A stub lecture carrying only its ids is enough to set the last-accessed link.
        Lecture lecture = new Lecture(courseId, lectureId);
        lecture.setId(lectureId);

        course.setLastAccessedLecture(lecture);
        course.setLastAccessedLectureId(lecture.getId());
        saveCourse(course);
    }

    @Override
    protected Course _save(Course course) {
        Course result = super._save(course);
        List<User> instructors = course.getVisibleInstructorsLocal();
        // The instructor links for the course are deleted and then rewritten only when this check
        // passes. Otherwise the existing link rows are left as they are.
        if (CollectionUtils.isNotEmpty(instructors)) {
            userModel.saveUsers(instructors);
            courseInstructorsDao.queryBuilder().where(CourseInstructorsDao.Properties.CourseId.eq(course.getId())).buildDelete()
                    .forCurrentThread().executeDeleteWithoutDetachingEntities();
            for (User user : instructors) {
                courseInstructorsDao.insertOrReplace(new CourseInstructors(course.getId(), user.getId()));
            }
        }
        return result;
    }

    @Override
    protected Collection<Course> _saveAll(Collection<Course> entities) {
        Collection<Course> result = super._saveAll(entities);
        // Only courses whose instructor links are rewritten go into the delete list, so other
        // courses keep their links.
        List<Long> deleteList = new ArrayList<>(result.size());
        Set<User> instructors = new ArraySet<>(result.size() * 2);
        // The instructor set is still empty here, so this list starts at capacity 0 and grows as
        // items are added.
        List<CourseInstructors> courseInstructors = new ArrayList<>(instructors.size());
        for (Course course : result) {
            List<User> visibleInstructors = course.getVisibleInstructorsLocal();
            if (CollectionUtils.isNotEmpty(visibleInstructors)) {
                deleteList.add(course.getId());
                for (User user : visibleInstructors) {
                    instructors.add(user);
                    courseInstructors.add(new CourseInstructors(course.getId(), user.getId()));
                }
            }
        }
        // Users and links are written in bulk: one user save, one delete for all affected courses,
        // then one batch insert.
        if (!instructors.isEmpty()) {
            userModel.saveUsers(instructors);

            courseInstructorsDao.queryBuilder()
                    .where(CourseInstructorsDao.Properties.CourseId.in(deleteList))
                    .buildDelete()
                    .forCurrentThread()
                    .executeDeleteWithoutDetachingEntities();

            courseInstructorsDao.insertInTx(courseInstructors);
        }
        return result;
    }

    public Course findById(long id) {
        return getCourse(id);
    }
    /**
     * Puts the server's prices into the shown courses of a screen ([screenId]; the prices are the same on every
     * screen here): the local price it sells at (micros, currency, text), the list price and the store skus. A
     * course stored on the device keeps its new local price. Courses without an entry keep theirs.
     */
    public void updateCoursePrices(long screenId, List<Course> courses, Map<Long, CoursePricing> prices) {
        List<Course> stored = new ArrayList<>();
        for (Course course : courses) {
            CoursePricing pricing = course.getId() == null ? null : prices.get(course.getId());
            if (pricing == null) {
                continue;
            }
            CoursePricing.Price price = pricing.getPurchasePrice();
            if (price != null) {
                course.setLocalPriceAmountMicros(Math.round(price.getAmount() * 1_000_000d));
                course.setLocalPriceCurrencyCode(price.getCurrency());
                course.setLocalPriceText(price.getPriceString());
            }
            CoursePricing.Price original = pricing.getOriginalPrice() != null ? pricing.getOriginalPrice() : price;
            if (original != null) {
                course.setOriginalLocalPriceAmountMicros(Math.round(original.getAmount() * 1_000_000d));
                course.setOriginalLocalPriceCurrencyCode(original.getCurrency());
                course.setOriginalLocalPriceText(original.getPriceString());
            }
            if (pricing.getPurchasePriceSku() != null) {
                course.setSku(pricing.getPurchasePriceSku());
            }
            course.setOriginalPriceSku(pricing.getOriginalPriceSku());
            if (load(course.getId()) != null) {
                stored.add(course);
            }
        }
        if (!stored.isEmpty()) {
            saveCourses(stored);
        }
    }

    /**
     * Sets or clears the course's archive stamp in the local store (the server is told by a job of
     * its own); emits once the row is saved.
     */
    public io.reactivex.Single<kotlin.Unit> updateArchived(final long courseId, final boolean archived) {
        return io.reactivex.Single.fromCallable(() -> {
            Course course = getCourse(courseId);
            if (course != null && course.isArchived() != archived) {
                course.toggleArchiveState();
                _save(course);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Sets or clears the course's favorite stamp in the local store (the server is told by a job
     * of its own); emits once the row is saved.
     */
    public io.reactivex.Single<kotlin.Unit> updateFavorite(final long courseId, final boolean favorite) {
        return io.reactivex.Single.fromCallable(() -> {
            Course course = getCourse(courseId);
            if (course != null && course.isFavorite() != favorite) {
                course.toggleFavoriteState();
                _save(course);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Remembers the lecture the user last opened in the course.
     */
    public void setLastAccessedLecture(long courseId, com.veltaren.android.data.model.lecture.LectureUniqueId lectureId) {
        if (lectureId == null || lectureId.isNotValid() || getCourse(courseId) == null) {
            return;
        }
        updateLastAccessedLectureId(courseId, lectureId.getLectureId());
    }

    // The cart's success screen's name (cart2).

    /**
     * Stores the courses the server sent in a list (a recommendation row) and answers them as the database holds
     * them after the save (the server's course when a row can't be read back).
     */
    public List<Course> loadCourses(List<Course> courses) {
        if (courses == null || courses.isEmpty()) {
            return new ArrayList<>();
        }
        saveCourses(courses);
        List<Course> result = new ArrayList<>();
        for (Course course : courses) {
            Course stored = course.getId() == null ? null : load(course.getId());
            result.add(stored != null ? stored : course);
        }
        return result;
    }
}
