package com.veltaren.android.dao.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is a clone owned by this session, so identity scopes set up here are never
     * shared with other sessions built from the same map.
     */
    private final DaoConfig userDaoConfig;
    private final DaoConfig userPermissionDaoConfig;
    private final DaoConfig courseDaoConfig;
    private final DaoConfig lectureDaoConfig;
    private final DaoConfig assetDaoConfig;
    private final DaoConfig downloadQueueDaoConfig;
    private final DaoConfig offlineProgressDaoConfig;
    private final DaoConfig discoverStructureDaoConfig;
    private final DaoConfig courseCategoryDaoConfig;
    private final DaoConfig courseSubcategoryDaoConfig;
    private final DaoConfig reviewDaoConfig;
    private final DaoConfig zombieDownloadDaoConfig;
    private final DaoConfig discussionReplyDaoConfig;
    private final DaoConfig discussionDaoConfig;
    private final DaoConfig announcementDaoConfig;
    private final DaoConfig noteDaoConfig;
    private final DaoConfig courseInstructorsDaoConfig;
    private final DaoConfig activityDaoConfig;
    private final DaoConfig alarmDaoConfig;

    private final UserDao userDao;
    private final UserPermissionDao userPermissionDao;
    private final CourseDao courseDao;
    private final LectureDao lectureDao;
    private final AssetDao assetDao;
    private final DownloadQueueDao downloadQueueDao;
    private final OfflineProgressDao offlineProgressDao;
    private final DiscoverStructureDao discoverStructureDao;
    private final CourseCategoryDao courseCategoryDao;
    private final CourseSubcategoryDao courseSubcategoryDao;
    private final ReviewDao reviewDao;
    private final ZombieDownloadDao zombieDownloadDao;
    private final DiscussionReplyDao discussionReplyDao;
    private final DiscussionDao discussionDao;
    private final AnnouncementDao announcementDao;
    private final NoteDao noteDao;
    private final CourseInstructorsDao courseInstructorsDao;
    private final ActivityDao activityDao;
    private final AlarmDao alarmDao;

    /**
     * Every DAO class used below must have an entry in daoConfigMap; a missing one makes get
     * return null and the clone call throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope on this session's copy, so the template
        // configs in the map stay free of per-session caches.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        userPermissionDaoConfig = daoConfigMap.get(UserPermissionDao.class).clone();
        userPermissionDaoConfig.initIdentityScope(type);

        courseDaoConfig = daoConfigMap.get(CourseDao.class).clone();
        courseDaoConfig.initIdentityScope(type);

        lectureDaoConfig = daoConfigMap.get(LectureDao.class).clone();
        lectureDaoConfig.initIdentityScope(type);

        assetDaoConfig = daoConfigMap.get(AssetDao.class).clone();
        assetDaoConfig.initIdentityScope(type);

        downloadQueueDaoConfig = daoConfigMap.get(DownloadQueueDao.class).clone();
        downloadQueueDaoConfig.initIdentityScope(type);

        offlineProgressDaoConfig = daoConfigMap.get(OfflineProgressDao.class).clone();
        offlineProgressDaoConfig.initIdentityScope(type);

        discoverStructureDaoConfig = daoConfigMap.get(DiscoverStructureDao.class).clone();
        discoverStructureDaoConfig.initIdentityScope(type);

        courseCategoryDaoConfig = daoConfigMap.get(CourseCategoryDao.class).clone();
        courseCategoryDaoConfig.initIdentityScope(type);

        courseSubcategoryDaoConfig = daoConfigMap.get(CourseSubcategoryDao.class).clone();
        courseSubcategoryDaoConfig.initIdentityScope(type);

        reviewDaoConfig = daoConfigMap.get(ReviewDao.class).clone();
        reviewDaoConfig.initIdentityScope(type);

        zombieDownloadDaoConfig = daoConfigMap.get(ZombieDownloadDao.class).clone();
        zombieDownloadDaoConfig.initIdentityScope(type);

        discussionReplyDaoConfig = daoConfigMap.get(DiscussionReplyDao.class).clone();
        discussionReplyDaoConfig.initIdentityScope(type);

        discussionDaoConfig = daoConfigMap.get(DiscussionDao.class).clone();
        discussionDaoConfig.initIdentityScope(type);

        announcementDaoConfig = daoConfigMap.get(AnnouncementDao.class).clone();
        announcementDaoConfig.initIdentityScope(type);

        noteDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        noteDaoConfig.initIdentityScope(type);

        courseInstructorsDaoConfig = daoConfigMap.get(CourseInstructorsDao.class).clone();
        courseInstructorsDaoConfig.initIdentityScope(type);

        activityDaoConfig = daoConfigMap.get(ActivityDao.class).clone();
        activityDaoConfig.initIdentityScope(type);

        alarmDaoConfig = daoConfigMap.get(AlarmDao.class).clone();
        alarmDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is cloned and scoped, because each DAO reads its
        // identity scope from the config it receives.
        userDao = new UserDao(userDaoConfig, this);
        userPermissionDao = new UserPermissionDao(userPermissionDaoConfig, this);
        courseDao = new CourseDao(courseDaoConfig, this);
        lectureDao = new LectureDao(lectureDaoConfig, this);
        assetDao = new AssetDao(assetDaoConfig, this);
        downloadQueueDao = new DownloadQueueDao(downloadQueueDaoConfig, this);
        offlineProgressDao = new OfflineProgressDao(offlineProgressDaoConfig, this);
        discoverStructureDao = new DiscoverStructureDao(discoverStructureDaoConfig, this);
        courseCategoryDao = new CourseCategoryDao(courseCategoryDaoConfig, this);
        courseSubcategoryDao = new CourseSubcategoryDao(courseSubcategoryDaoConfig, this);
        reviewDao = new ReviewDao(reviewDaoConfig, this);
        zombieDownloadDao = new ZombieDownloadDao(zombieDownloadDaoConfig, this);
        discussionReplyDao = new DiscussionReplyDao(discussionReplyDaoConfig, this);
        discussionDao = new DiscussionDao(discussionDaoConfig, this);
        announcementDao = new AnnouncementDao(announcementDaoConfig, this);
        noteDao = new NoteDao(noteDaoConfig, this);
        courseInstructorsDao = new CourseInstructorsDao(courseInstructorsDaoConfig, this);
        activityDao = new ActivityDao(activityDaoConfig, this);
        alarmDao = new AlarmDao(alarmDaoConfig, this);

        // Registration maps each entity class to its DAO so the generic session methods can route
        // an entity by its class; adding a table needs a config, a DAO, a getter and a
        // registration.
        registerDao(User.class, userDao);
        registerDao(UserPermission.class, userPermissionDao);
        registerDao(Course.class, courseDao);
        registerDao(Lecture.class, lectureDao);
        registerDao(Asset.class, assetDao);
        registerDao(DownloadQueue.class, downloadQueueDao);
        registerDao(OfflineProgress.class, offlineProgressDao);
        registerDao(DiscoverStructure.class, discoverStructureDao);
        registerDao(CourseCategory.class, courseCategoryDao);
        registerDao(CourseSubcategory.class, courseSubcategoryDao);
        registerDao(Review.class, reviewDao);
        registerDao(ZombieDownload.class, zombieDownloadDao);
        registerDao(DiscussionReply.class, discussionReplyDao);
        registerDao(Discussion.class, discussionDao);
        registerDao(Announcement.class, announcementDao);
        registerDao(Note.class, noteDao);
        registerDao(CourseInstructors.class, courseInstructorsDao);
        registerDao(Activity.class, activityDao);
        registerDao(Alarm.class, alarmDao);
    }
    
    /**
     * Drops cached entity instances in every identity scope; later loads read rows from the
     * database again, and objects already handed out are no longer the canonical instances.
     */
    public void clear() {
        userDaoConfig.clearIdentityScope();
        userPermissionDaoConfig.clearIdentityScope();
        courseDaoConfig.clearIdentityScope();
        lectureDaoConfig.clearIdentityScope();
        assetDaoConfig.clearIdentityScope();
        downloadQueueDaoConfig.clearIdentityScope();
        offlineProgressDaoConfig.clearIdentityScope();
        discoverStructureDaoConfig.clearIdentityScope();
        courseCategoryDaoConfig.clearIdentityScope();
        courseSubcategoryDaoConfig.clearIdentityScope();
        reviewDaoConfig.clearIdentityScope();
        zombieDownloadDaoConfig.clearIdentityScope();
        discussionReplyDaoConfig.clearIdentityScope();
        discussionDaoConfig.clearIdentityScope();
        announcementDaoConfig.clearIdentityScope();
        noteDaoConfig.clearIdentityScope();
        courseInstructorsDaoConfig.clearIdentityScope();
        activityDaoConfig.clearIdentityScope();
        alarmDaoConfig.clearIdentityScope();
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public UserPermissionDao getUserPermissionDao() {
        return userPermissionDao;
    }

    public CourseDao getCourseDao() {
        return courseDao;
    }

    public LectureDao getLectureDao() {
        return lectureDao;
    }

    public AssetDao getAssetDao() {
        return assetDao;
    }

    public DownloadQueueDao getDownloadQueueDao() {
        return downloadQueueDao;
    }

    public OfflineProgressDao getOfflineProgressDao() {
        return offlineProgressDao;
    }

    public DiscoverStructureDao getDiscoverStructureDao() {
        return discoverStructureDao;
    }

    public CourseCategoryDao getCourseCategoryDao() {
        return courseCategoryDao;
    }

    public CourseSubcategoryDao getCourseSubcategoryDao() {
        return courseSubcategoryDao;
    }

    public ReviewDao getReviewDao() {
        return reviewDao;
    }

    public ZombieDownloadDao getZombieDownloadDao() {
        return zombieDownloadDao;
    }

    public DiscussionReplyDao getDiscussionReplyDao() {
        return discussionReplyDao;
    }

    public DiscussionDao getDiscussionDao() {
        return discussionDao;
    }

    public AnnouncementDao getAnnouncementDao() {
        return announcementDao;
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }

    public CourseInstructorsDao getCourseInstructorsDao() {
        return courseInstructorsDao;
    }

    public ActivityDao getActivityDao() {
        return activityDao;
    }

    public AlarmDao getAlarmDao() {
        return alarmDao;
    }

}
