package com.veltaren.android.dao;

import com.veltaren.android.dao.model.Alarm;
import com.veltaren.android.dao.model.AlarmDao;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance is shared; each alarm query is limited to a single user.
 */
@Singleton
public class AlarmModel extends BaseModel<Alarm, Long> {

    private AlarmDao alarmDao;

    @Inject
    AlarmModel(DBHelper helper) {
        super(helper.getDaoSession().getAlarmDao());
        alarmDao = helper.getDaoSession().getAlarmDao();
    }

    @Override
    protected Long resolveKey(Alarm item) {
        return item.getId();
    }

    public void saveAlarm(Alarm alarm) {
        _save(alarm);
    }

    public void saveAlarms(List<Alarm> alarmList) {
        _saveAll(alarmList);
    }

    public List<Alarm> getAlarmsForCourse(Long courseId, Long userId) {
        return alarmDao.queryBuilder().where(AlarmDao.Properties.CourseId.eq(courseId))
                .where(AlarmDao.Properties.UserId.eq(userId)).list();
    }

    public void deleteAllAlarms(Long courseId, Long userId) {
        List<Alarm> alarmList = getAlarmsForCourse(courseId, userId);
        // An empty result leaves the loop with nothing to do.
        if (alarmList != null && alarmList.size() > 0) {
            for (Alarm alarm : alarmList) {
                // Alarms are deleted one at a time, so a failure partway leaves the earlier ones
                // deleted.
                delete(alarm);
            }
        }
    }

    public Alarm getAlarm(Long alarmId, Long userId) {
        List<Alarm> alarmList = alarmDao.queryBuilder().where(AlarmDao.Properties.Id.eq(alarmId))
                .where(AlarmDao.Properties.UserId.eq(userId)).list();
        // Returns null when nothing matches the id and user.
        return (alarmList != null && alarmList.size() > 0) ? alarmList.get(0) : null;
    }

    public List<Alarm> getAllAlarms() {
        // Not filtered by user, unlike the other queries here.
        return alarmDao.queryBuilder().list();
    }

    public List<Alarm> getAllAlarmsForUser(Long userId) {
        return alarmDao.queryBuilder().where(AlarmDao.Properties.UserId.eq(userId)).list();
    }

    public Alarm getAlarmForCourse(Long courseId, Long userId) {
        List<Alarm> alarmList = alarmDao.queryBuilder().where(AlarmDao.Properties.CourseId.eq(courseId))
                .where(AlarmDao.Properties.UserId.eq(userId)).list();
        // When several alarms match, the first in query order is returned; with none, null.
        return (alarmList != null && alarmList.size() > 0) ? alarmList.get(0) : null;
    }
}
