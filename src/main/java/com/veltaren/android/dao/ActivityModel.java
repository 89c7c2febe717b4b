package com.veltaren.android.dao;

import com.veltaren.android.dao.model.Activity;
import com.veltaren.android.dao.model.ActivityDao;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance is shared, so activityDao is the same session DAO for every caller.
 */
@Singleton
public class ActivityModel extends BaseModel<Activity, Long> {

    private ActivityDao activityDao;

    @Inject
    ActivityModel(DBHelper dbHelper) {
        super(dbHelper.getDaoSession().getActivityDao());
        // Keeps its own reference for the typed queries below; the base class gets the same DAO.
        activityDao = dbHelper.getDaoSession().getActivityDao();
    }

    @Override
    protected Long resolveKey(Activity item) {
        return item.getId();
    }

    public void saveActivity(Activity activity) {
        _save(activity);
    }

    public void saveActivities(List<Activity> activities) {
        _saveAll(activities);
    }

    public List<Activity> getActivitiesForCourse(Long courseId) {
        // Type 0 marks ordinary activity and type 1 marks announcements; results are newest first
        // by MicroTimestamp.
        return activityDao.queryBuilder().where(ActivityDao.Properties.CourseId.eq(courseId))
                .where(ActivityDao.Properties.Type.eq(0))
                .orderDesc(ActivityDao.Properties.MicroTimestamp).list();
    }

    public List<Activity> getActivitiesForLecture(Long lectureId) {
        return activityDao.queryBuilder().where(ActivityDao.Properties.LectureId.eq(lectureId))
                .where(ActivityDao.Properties.Type.eq(0))
                .orderDesc(ActivityDao.Properties.MicroTimestamp).list();
    }

    public List<Activity> getAnnouncements(Long courseId) {
        return activityDao.queryBuilder().where(ActivityDao.Properties.CourseId.eq(courseId))
                .where(ActivityDao.Properties.Type.eq(1))
                .orderDesc(ActivityDao.Properties.MicroTimestamp).list();
    }

    public void deleteAllActivitiesForCourse(Long courseId) {
        // Removes only type 0 rows, so announcements for the course are kept.
        List<Activity> activityList = activityDao.queryBuilder().where(ActivityDao.Properties.CourseId.eq(courseId))
                .where(ActivityDao.Properties.Type.eq(0))
                .orderDesc(ActivityDao.Properties.MicroTimestamp).list();
        // Deletes all rows in one transaction, so none are deleted if it fails.
        activityDao.deleteInTx(activityList);
    }
}
