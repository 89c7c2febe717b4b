package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.veltaren.android.dao.CachesViewData;
import com.veltaren.android.dao.ModelInjectHelper;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.converter.PropertyConverter;

public class Discussion implements CachesViewData, PostProcessed, SupportsUpdate<Discussion> {

    /**
     * This is the object type of the related_object.
     * If the object is a lecture, this should equal "lecture"
     */
    public static final String LECTURE = "lecture";

    /** The kind of object a discussion is about, stored and sent as its value. */
    public enum RelatedObjectType {
        LECTURE(Discussion.LECTURE),
        COURSE("course");

        private final String value;

        RelatedObjectType(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        /** The type of a value such as "lecture"; null for an unknown value. */
        @JsonCreator
        public static RelatedObjectType fromValue(String value) {
            for (RelatedObjectType type : values()) {
                if (type.value.equalsIgnoreCase(String.valueOf(value))) {
                    return type;
                }
            }
            return null;
        }
    }

    public static class RelatedObjectTypeConverter implements PropertyConverter<RelatedObjectType, String> {
        @Override
        public RelatedObjectType convertToEntityProperty(String databaseValue) {
            return RelatedObjectType.fromValue(databaseValue);
        }

        @Override
        public String convertToDatabaseValue(RelatedObjectType entityProperty) {
            return entityProperty.getValue();
        }
    }

    private Long id;

    private Long courseId;

    private Long relatedObjectId;

    private RelatedObjectType relatedObjectType;

    private String body;

    private String title;

    private Integer numReplies;

    private String created;

    private Long userId;

    private Integer lectureIndex;

    private User user;

    @JsonIgnore
    private final transient ThreadSensitiveCachedObject<Course> course = new ThreadSensitiveCachedObject<Course>() {
        @Override
        protected Course fetch() {
            return ModelInjectHelper.getInstance().getCourseModel().load(getCourseId());
        }
    };

    @JsonIgnore
    private final transient ThreadSensitiveCachedObject<Lecture> lecture = new ThreadSensitiveCachedObject<Lecture>() {
        @Override
        protected Lecture fetch() {
            if (getRelatedObjectId() == null || RelatedObjectType.LECTURE != getRelatedObjectType()) {
                return null;
            }
            // Lectures are keyed by course and lecture id together, so both courseId and
            // relatedObjectId must be set for a hit.
            return ModelInjectHelper.getInstance().getLectureModel().getLecture(
                      new LectureCompositeId(getCourseId(), getRelatedObjectId()));
        }
    };

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient DiscussionDao myDao;

    public Discussion(Long id, Long courseId, Long relatedObjectId, RelatedObjectType relatedObjectType,
            String body, String title, Integer numReplies, String created, Long userId) {
        this.id = id;
        this.courseId = courseId;
        this.relatedObjectId = relatedObjectId;
        this.relatedObjectType = relatedObjectType;
        this.body = body;
        this.title = title;
        this.numReplies = numReplies;
        this.created = created;
        this.userId = userId;
    }

    public Discussion() {
    }

    public Discussion(Long id) {
        this.id = id;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity, after which delete, update, refresh and getUser
        // throw DaoException.
        myDao = daoSession != null ? daoSession.getDiscussionDao() : null;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @JsonProperty("course.id")
    public Long getCourseId() {
        return this.courseId;
    }

    @JsonProperty("course.id")
    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    @JsonProperty("related_object.id")
    public Long getRelatedObjectId() {
        return this.relatedObjectId;
    }

    @JsonProperty("related_object.id")
    public void setRelatedObjectId(Long relatedObjectId) {
        this.relatedObjectId = relatedObjectId;
    }

    @JsonProperty("related_object._class")
    public RelatedObjectType getRelatedObjectType() {
        return this.relatedObjectType;
    }

    @JsonProperty("related_object._class")
    public void setRelatedObjectType(RelatedObjectType relatedObjectType) {
        this.relatedObjectType = relatedObjectType;
    }

    public String getBody() {
        return this.body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("num_replies")
    public Integer getNumReplies() {
        return this.numReplies;
    }

    @JsonProperty("num_replies")
    public void setNumReplies(Integer numReplies) {
        this.numReplies = numReplies;
    }

    public String getCreated() {
        return this.created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /** The number of the lecture the discussion is about, as shown in the list. */
    @JsonIgnore
    public Integer getLectureIndex() {
        return this.lectureIndex;
    }

    public void setLectureIndex(Integer lectureIndex) {
        this.lectureIndex = lectureIndex;
    }

    private transient Long user__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public User getUser() {
        Long __key = this.userId;
        // Reloads only when userId changed since the last resolve, so setting userId directly
        // still makes the next call return the matching user.
        if (user__resolvedKey == null || !user__resolvedKey.equals(__key)) {
            __throwIfDetached();
            UserDao targetDao = daoSession.getUserDao();
            User userNew = targetDao.load(__key);
            // Assigning user and its resolved key together under the lock keeps the pair
            // consistent for other threads.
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
            // Keeps userId in step with the object and marks it resolved, so getUser will not
            // reload; a null user clears userId.
            userId = user == null ? null : user.getId();
            user__resolvedKey = userId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        __throwIfDetached();
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        __throwIfDetached();
        myDao.update(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        __throwIfDetached();
        myDao.refresh(this);
    }

    /** Throws an exception if this entity is detached. */
    private void __throwIfDetached() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

    /** The id of the lecture to which this discussion pertains. Null if not pertaining to a lecture. */
    @JsonIgnore
    public Long lectureId() {
        if (relatedObjectId == null || RelatedObjectType.LECTURE != relatedObjectType) {
            return null;
        }
        return relatedObjectId;
    }

    @JsonIgnore
    public Lecture getLecture() {
        return lecture.get(false);
    }

    @JsonIgnore
    public Course getCourse() {
        return course.get(false);
    }

    @JsonIgnore
    public String getBodySafe() {
        // Tabs are stripped from the body only when the check passes; otherwise body is returned
        // unchanged, including null.
        return StringUtils.isNotEmpty(body) ? body.replace("\t", "") : body;
    }

    /**
     * Unpacks a nested related_object from JSON into the flat id and type fields; a null object
     * leaves both unchanged.
     */
    @JsonProperty("related_object")
    public void setRelatedObject(DiscussionRelatedObject relatedObject) {
        if (relatedObject == null) {
            return;
        }
        setRelatedObjectType(RelatedObjectType.fromValue(relatedObject.getType()));
        setRelatedObjectId(relatedObject.getId());
    }

    @Override
    public void updateNotNull(Discussion entity) {
        if (this == entity) {
            return;
        }
        if (entity.id != null) {
            id = entity.id;
        }
        if (entity.body != null) {
            body = entity.body;
        }
        if (entity.title != null) {
            title = entity.title;
        }
        if (entity.numReplies != null) {
            numReplies = entity.numReplies;
        }
        if (entity.relatedObjectId != null) {
            relatedObjectId = entity.relatedObjectId;
        }
        if (entity.relatedObjectType != null) {
            relatedObjectType = entity.relatedObjectType;
        }
        if (entity.lectureIndex != null) {
            lectureIndex = entity.lectureIndex;
        }
        if (created == null) {
            created = entity.created;
        }
        if (user == null)  {
            // entity.getUser() may resolve through the other entity's session and throws
            // DaoException if that entity is detached with a userId not yet resolved.
            setUser(entity.getUser());
        }
    }

    @Override
    public void cacheViewData() {
        // Passing true forces the cached lecture and course to load now, so later reads with false
        // can use the cached values.
        lecture.get(true);
        course.get(true);
    }

    @Override
    public void refreshDirtyData() {
        lecture.refetchIfDirty();
        course.refetchIfDirty();
    }

    @Override
    public void postProcess() {
        // A missing reply count defaults to 0 so callers can unbox numReplies without a null
        // check.
        if (numReplies == null) {
            numReplies = 0;
        }
    }
}
