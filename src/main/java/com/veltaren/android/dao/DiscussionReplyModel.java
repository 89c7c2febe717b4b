package com.veltaren.android.dao;

import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.dao.model.DiscussionReply;
import com.veltaren.android.dao.model.DiscussionReplyDao;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a single instance; the DAO is taken once from the session at construction.
 */
@Singleton
public class DiscussionReplyModel extends BaseModel<DiscussionReply, Long> {
    private DiscussionReplyDao discussionReplyDao;

    @Inject
    DiscussionReplyModel(DBHelper dbHelper) {
            super(dbHelper.getDaoSession().getDiscussionReplyDao());
            this.discussionReplyDao = dbHelper.getDaoSession().getDiscussionReplyDao();
    }

    @Override
    protected Long resolveKey(DiscussionReply discussionReply) {
        return discussionReply.getId();
    }


    public void save(DiscussionReply discussionReply) {
        this._save(discussionReply);
    }

    public void saveAll(List<DiscussionReply> discussionReply) {
        this._saveAll(discussionReply);
    }

    /**
     * Removes only the replies of the discussion, one at a time; the discussion row itself is left
     * in place.
     */
    public void deleteByDiscussion(Discussion discussion) {
        List<DiscussionReply> replies = getRepliesForDiscussion(discussion);
        if (replies != null && replies.size() > 0) {
            for (DiscussionReply reply : replies) {
                super.delete(reply);
            }
        }
    }

    /**
     * A null discussion yields an empty mutable list instead of a query.
     */
    public List<DiscussionReply> getRepliesForDiscussion(Discussion discussion) {
        if (discussion != null) {
            // Sorted by id ascending, so replies come back in insertion order as far as ids
            // increase.
            return getReplies(discussion.getId());
        }
        else {
            return new ArrayList<DiscussionReply>();
        }
    }

    public DiscussionReply getById(Long id) {
        return load(id);
    }

    /** The replies of a discussion, oldest first. */
    public List<DiscussionReply> getReplies(Long discussionId) {
        return discussionReplyDao.queryBuilder().where(DiscussionReplyDao.Properties.DiscussionId.eq(discussionId)).orderAsc(DiscussionReplyDao.Properties.Id).list();
    }
}
