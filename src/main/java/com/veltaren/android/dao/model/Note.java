package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.veltaren.android.dao.ModelInjectHelper;

import java.util.Objects;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "NOTE".
 */
public class Note implements SupportsUpdate<Note> {

    private Long id;
    private Long courseId;
    private Long lectureId;
    private String body;
    private Long position;
    private String created;
    private Boolean isSynced;
    private String offlinePath;
    private Long userId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient NoteDao myDao;

    /**
     * The cached target of userId. user__resolvedKey records which userId it was loaded for, so a
     * changed userId makes getUser load again.
     */
    private User user;
    private transient Long user__resolvedKey;

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the note. myDao becomes null, and delete, update and refresh then
        // throw.
        myDao = daoSession != null ? daoSession.getNoteDao() : null;
    }

    /** To-one relationship, resolved on first access. A detached entity returns the user it holds. */
    public User getUser() {
        Long __key = this.userId;
        // Loads on first access and whenever userId differs from the resolved key, and only while
        // attached. The load runs outside the lock; the user and its key are then set together
        // under it.
        if (daoSession != null && (user__resolvedKey == null || !user__resolvedKey.equals(__key))) {
            UserDao targetDao = daoSession.getUserDao();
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
            // userId follows the given user, and a user without an id leaves it null. Marking the
            // key as resolved stops getUser from reloading what was just set.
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

    /**
     * Active operations need myDao, and only attaching through a DAO that holds a session sets it.
     */
    private void __throwIfDetached() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

    /**
     * Not part of the JSON. The lecture is looked up from the course and lecture ids rather than
     * stored.
     */
    @JsonIgnore
    private final transient ThreadSensitiveCachedObject<Lecture> lecture = new ThreadSensitiveCachedObject<Lecture>() {
        @Override
        protected Lecture fetch() {
            // Without both ids there is nothing to look up, so the result is null.
            if (courseId == null || lectureId == null) {
                return null;
            }
            return ModelInjectHelper.getInstance().getLectureModel().getLecture(new LectureCompositeId(courseId, lectureId));
        }
    };

    public Note() {
    }

    public Note(Long id) {
        this.id = id;
    }

    /**
     * NoteDao.readEntity passes the columns in this parameter order, so the two must stay aligned.
     */
    public Note(Long id, Long courseId, Long lectureId, String body, Long position, String created, Boolean isSynced, String offlinePath, Long userId) {
        this.id = id;
        this.courseId = courseId;
        this.lectureId = lectureId;
        this.body = body;
        this.position = position;
        this.created = created;
        this.isSynced = isSynced;
        this.offlinePath = offlinePath;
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

    public Long getLectureId() {
        return lectureId;
    }

    public void setLectureId(Long lectureId) {
        this.lectureId = lectureId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Long getPosition() {
        return position;
    }

    public void setPosition(Long position) {
        this.position = position;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public Boolean getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(Boolean isSynced) {
        this.isSynced = isSynced;
    }

    public String getOfflinePath() {
        return offlinePath;
    }

    public void setOfflinePath(String offlinePath) {
        this.offlinePath = offlinePath;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }


    @JsonIgnore
    public Lecture getLecture() {
        return lecture.get(false);
    }

    /**
     * Equal for two notes of one user on the same lecture position with the same text, so such
     * duplicates can be dropped from a list.
     */
    public int signature() {
        // id, created, isSynced and offlinePath are left out, so copies that differ only in those
        // fields match. As a hash, distinct notes can also collide. Nulls hash as 0.
        return Objects.hash(courseId, lectureId, position, body, userId);
    }

    /**
     * Copies the non-null fields of other except id, so this entity keeps its own key. A null in
     * other never clears a field, and other must not be null. A changed userId makes the next
     * getUser call reload.
     */
    @Override
    public void updateNotNull(Note other) {
        if (this == other) {
            return;
        }
        if (other.courseId != null) {
            courseId = other.courseId;
        }
        if (other.lectureId != null) {
            lectureId = other.lectureId;
        }
        if (other.body != null) {
            body = other.body;
        }
        if (other.position != null) {
            position = other.position;
        }
        if (other.created != null) {
            created = other.created;
        }
        if (other.isSynced != null) {
            isSynced = other.isSynced;
        }
        if (other.offlinePath != null) {
            offlinePath = other.offlinePath;
        }
        if (other.userId != null) {
            userId = other.userId;
        }
    }

}
