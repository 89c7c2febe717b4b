package com.veltaren.android.dao;

import com.veltaren.android.dao.model.Announcement;
import com.veltaren.android.dao.model.AnnouncementDao;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per component, so the DAO reference it holds is shared.
 */
@Singleton
public class AnnouncementModel extends BaseModel<Announcement, Long> {
        
    private AnnouncementDao announcementDao;
    
    @Inject
    AnnouncementModel(DBHelper dbHelper){
        // The base class and this field hold the same DAO from the session, so base-class writes
        // and local queries hit the same table.
        super(dbHelper.getDaoSession().getAnnouncementDao());
        this.announcementDao = dbHelper.getDaoSession().getAnnouncementDao();
    }

    @Override
    protected Long resolveKey(Announcement value) {
        return value.getId();
    }

    
    public void saveAnnouncement(Announcement announcement){
        this._save(announcement);
    }
    
    public void saveAll(List<Announcement> announcements){ 
        this._saveAll(announcements);
    }

    public List<Announcement> getAnnouncements(Long course_id){
        // Newest first by Created; an empty list, not null, when the course has none.
        return this.announcementDao.queryBuilder().where(AnnouncementDao.Properties.CourseId.eq(course_id)).orderDesc(AnnouncementDao.Properties.Created).list();
    }

    /**
     * Loads the matching rows first and then removes them in one transaction, so a course with no
     * announcements deletes nothing.
     */
    public void deleteAllAnnouncementsForCourse(Long course_id) {
        final List<Announcement> announcementList = announcementDao.queryBuilder().where(
                AnnouncementDao.Properties.CourseId.eq(course_id)).list();

        // Bypasses the base class write lock, unlike _save and _saveAll.
        announcementDao.deleteInTx(announcementList);
    }
}
