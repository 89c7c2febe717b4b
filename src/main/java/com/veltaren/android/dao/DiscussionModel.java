package com.veltaren.android.dao;

import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.dao.model.DiscussionDao;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a single instance; the DAO is taken once from the session at construction.
 */
@Singleton
public class DiscussionModel extends BaseModel<Discussion, Long> {
    private DiscussionDao discussionDao;

    @Inject
    DiscussionModel(DBHelper dbHelper) {
            super(dbHelper.getDaoSession().getDiscussionDao());
            this.discussionDao = dbHelper.getDaoSession().getDiscussionDao();
    }

    @Override
    protected Long resolveKey(Discussion discussion) {
        return discussion.getId();
    }


    public void save(Discussion discussion) {
        this._save(discussion);
    }

    public void saveAll(List<Discussion> discussions) {
        this._saveAll(discussions);
    }


    /**
     * Newest first, by creation time.
     */
    public List<Discussion> getDiscussionsByCourse(Long courseId) {
        return discussionDao.queryBuilder().where(DiscussionDao.Properties.CourseId.eq(courseId)).orderDesc(DiscussionDao.Properties.Created).list();
    }

    public List<Discussion> getDiscussionsByLecture(Long lectureId) {
        // Both conditions must hold, so a lecture id matching a discussion tied to some other kind
        // of object is not returned.
        return discussionDao.queryBuilder().where(DiscussionDao.Properties.RelatedObjectId.eq(lectureId))
                .where(DiscussionDao.Properties.RelatedObjectType.eq("lecture"))
                .orderDesc(DiscussionDao.Properties.Created).list();
    }

    public void deleteAllDiscussionsForCourse(Long courseId) {
        // Loads the matching rows first, then deletes them in one transaction.
        List<Discussion> allDiscussions = discussionDao.queryBuilder().where(DiscussionDao.Properties.CourseId.eq(courseId)).list();
        discussionDao.deleteInTx(allDiscussions);
    }

    public void deleteAllDiscussions() {
        discussionDao.deleteAll();
    }

    public Discussion getById(Long id) {
        return load(id);
    }

    public Discussion getDiscussion(Long id) {
        return load(id);
    }

    public void update(Discussion discussion) {
        _save(discussion);
    }
}
