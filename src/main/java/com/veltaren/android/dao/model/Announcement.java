package com.veltaren.android.dao.model;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "ANNOUNCEMENT".
 */
public class Announcement implements SupportsUpdate<Announcement> {

    private Long id;
    private Long courseId;
    private String title;
    private String content;
    private String created;
    private Long userId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient AnnouncementDao myDao;

    private User user;
    private transient Long user__resolvedKey;

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Without a session myDao stays null, so delete, update and refresh throw DaoException.
        myDao = daoSession != null ? daoSession.getAnnouncementDao() : null;
    }

    /** To-one relationship, resolved on first access. A detached entity returns the user it holds. */
    public User getUser() {
        Long __key = this.userId;
        // Reloads only when attached and userId has changed since the last load. A detached entity
        // keeps returning the cached user even after userId changes.
        if (daoSession != null && (user__resolvedKey == null || !user__resolvedKey.equals(__key))) {
            UserDao targetDao = daoSession.getUserDao();
            // The load runs outside the lock. Two threads may both load, and the last to enter the
            // block wins.
            User userNew = targetDao.load(__key);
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
            // userId and the resolved key are kept in step, so the next getUser does not reload. A
            // null user clears userId.
            userId = user == null ? null : user.getId();
            user__resolvedKey = userId;
        }
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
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

    public Announcement() {
    }

    public Announcement(Long id) {
        this.id = id;
    }

    public Announcement(Long id, Long courseId, String title, String content, String created, Long userId) {
        this.id = id;
        this.courseId = courseId;
        this.title = title;
        this.content = content;
        this.created = created;
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
    public void updateNotNull(Announcement other) {
        // user and its resolved key are not copied. If userId changes, getUser reloads only while
        // attached.
        if (this == other) {
            return;
        }
        if (other.id != null) {
            id = other.id;
        }
        if (other.courseId != null) {
            courseId = other.courseId;
        }
        if (other.title != null) {
            title = other.title;
        }
        if (other.content != null) {
            content = other.content;
        }
        if (other.created != null) {
            created = other.created;
        }
        if (other.userId != null) {
            userId = other.userId;
        }
    }

}
