package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.veltaren.android.dao.ModelInjectHelper;

import java.util.Collections;
import java.util.Objects;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "REVIEW".
 */
public class Review implements PostProcessed, SupportsUpdate<Review> {

    /**
     * Fields are boxed so that null can mean "not sent". updateNotNull and ReviewDao.bindValues
     * both rely on that.
     */
    private Long id;
    private Long courseId;
    private String title;
    private String content;
    private Float rating;
    private String created;
    private Integer sortOrder;
    private Long userId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ReviewDao myDao;

    private User user;
    /**
     * Records which userId the held user was loaded for. When userId changes, for example through
     * setUserId or updateNotNull, the next attached getUser loads again.
     */
    private transient Long user__resolvedKey;

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getReviewDao() : null;
    }

    /** To-one relationship, resolved on first access. A detached entity returns the user it holds. */
    public User getUser() {
        Long __key = this.userId;
        // The load runs outside the lock. The lock only keeps user and user__resolvedKey
        // consistent with each other.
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
            // Keeping userId and the resolved key equal means the next getUser does not reload a
            // user that was just set.
            userId = user == null ? null : user.getId();
            user__resolvedKey = userId;
        }
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Throws DaoException before reaching myDao while the review is detached. The same check
        // applies to update and refresh.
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

    public Review() {
    }

    public Review(Long id) {
        this.id = id;
    }

    public Review(Long id, Long courseId, String title, String content, Float rating, String created, Integer sortOrder, Long userId) {
        this.id = id;
        this.courseId = courseId;
        this.title = title;
        this.content = content;
        this.rating = rating;
        this.created = created;
        this.sortOrder = sortOrder;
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

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }


    /**
     * Both safe getters are ignored by JSON, so they are never serialized or expected in input.
     * They return "" in place of null.
     */
    @JsonIgnore
    public String getTitleSafe() {
        return title == null ? "" : title;
    }

    @JsonIgnore
    public String getContentSafe() {
        return content == null ? "" : content;
    }

    /** Changes when any shown field of the review changes. */
    public int signature() {
        // courseId and sortOrder are left out, so a change to only those fields keeps the same
        // signature.
        return Objects.hash(id, title, content, rating, created, userId);
    }

    /**
     * Takes the user id from the user read with the review, and stores that user so the review
     * still shows who wrote it when it is read back from the database.
     */
    @Override
    public void postProcess() {
        // Only a review read from JSON carries a user object here. Rows read by ReviewDao set only
        // userId, so nothing happens for them.
        if (user != null) {
            userId = user.getId();
            user__resolvedKey = userId;
            // A nested user without an id is not saved, and userId stays null.
            if (userId != null) {
                ModelInjectHelper.getInstance().getUserModel().saveUsers(Collections.singletonList(user));
            }
        }
    }

    @Override
    public void updateNotNull(Review other) {
        // Merging a review into itself would change nothing, so it returns early.
        if (this == other) {
            return;
        }
        // Null fields of other never clear a value here. To clear a field, use its setter.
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
        if (other.rating != null) {
            rating = other.rating;
        }
        if (other.created != null) {
            created = other.created;
        }
        if (other.sortOrder != null) {
            sortOrder = other.sortOrder;
        }
        // Only the id is merged, not the user object. getUser loads the matching user once the key
        // differs from the resolved one.
        if (other.userId != null) {
            userId = other.userId;
        }
    }

    /** Resolves the review's user ahead of drawing it. */
    public void cacheViewData() {
        // Loads only while attached. A detached review keeps whatever user it holds.
        getUser();
    }
}
