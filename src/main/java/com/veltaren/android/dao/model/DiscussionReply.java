package com.veltaren.android.dao.model;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "DISCUSSION_REPLY".
 */
public class DiscussionReply implements SupportsUpdate<DiscussionReply> {

    private Long id;
    private Long discussionId;
    private String body;
    private String created;
    private Long userId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient DiscussionReplyDao myDao;

    private User user;
    /**
     * This is the userId the held user was last loaded for. getUser reloads whenever userId
     * differs from it.
     */
    private transient Long user__resolvedKey;

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so delete, update and refresh then throw.
        myDao = daoSession != null ? daoSession.getDiscussionReplyDao() : null;
    }

    /** To-one relationship, resolved on first access. A detached entity returns the user it holds. */
    public User getUser() {
        Long __key = this.userId;
        // A detached entity skips the load and returns whatever user was last set or loaded.
        if (daoSession != null && (user__resolvedKey == null || !user__resolvedKey.equals(__key))) {
            UserDao targetDao = daoSession.getUserDao();
            User userNew = targetDao.load(__key);
            // The user and its key are set together under the lock, so no thread sees one without
            // the other. The load itself runs outside the lock, so two threads may both load.
            synchronized (this) {
                user = userNew;
                user__resolvedKey = __key;
            }
        }
        return user;
    }

    public void setUser(User user) {
        synchronized (this) {
            this.user = user;
            // The resolved key is set to the new userId, so the next getUser returns this user
            // without loading. A null user clears userId.
            userId = user == null ? null : user.getId();
            user__resolvedKey = userId;
        }
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Throws DaoException when the entity was never attached, or was detached by a null
        // session.
        __throwIfDetached();
        myDao.delete(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        __throwIfDetached();
        myDao.update(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        __throwIfDetached();
        myDao.refresh(this);
    }

    private void __throwIfDetached() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

    /**
     * This no-argument constructor leaves every field null.
     */
    public DiscussionReply() {
    }

    public DiscussionReply(Long id) {
        this.id = id;
    }

    public DiscussionReply(Long id, Long discussionId, String body, String created, Long userId) {
        this.id = id;
        this.discussionId = discussionId;
        this.body = body;
        this.created = created;
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDiscussionId() {
        return discussionId;
    }

    public void setDiscussionId(Long discussionId) {
        this.discussionId = discussionId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }


    @Override
    public void updateNotNull(DiscussionReply other) {
        // Merging an entity into itself changes nothing.
        if (this == other) {
            return;
        }
        // Only non-null fields are copied, so a null in other never clears a value here. The
        // cached user is left alone; if userId changes, getUser reloads it.
        if (other.id != null) {
            id = other.id;
        }
        if (other.discussionId != null) {
            discussionId = other.discussionId;
        }
        if (other.body != null) {
            body = other.body;
        }
        if (other.created != null) {
            created = other.created;
        }
        if (other.userId != null) {
            userId = other.userId;
        }
    }

}
