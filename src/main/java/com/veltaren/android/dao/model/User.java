package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.util.SecurePreferences;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.DaoException;

/**
 * Entity for a user row; equality and hash use only id, so two instances with the same id compare
 * equal whatever their other fields hold.
 */
public class User implements SupportsUpdate<User>, Serializable {

    public static final String NUM_FAVORITE_COURSES_KEY = "numFavoriteCourses";
    /**
     * The key text is misspelled, but renaming it would orphan counts already stored under this
     * spelling.
     */
    public static final String NUM_ARCHIVED_COURSES_KEY = "numArchviedCourses";
    public static final String NUM_MY_COURSES_KEY = "numMyCourses";
    /** The key of the random secret that the user id is hashed with for outside services. */
    private static final String VIEWER_ID_KEY = "viewerIdKey";

    private static final String REVIEWS_PERMISSION = "instructor:manage_course_reviews";
    private static final String EDIT_COURSE_PERMISSION = "instructor:edit_course";
    private static final String VIEW_COURSE_REVENUE_PERMISSION = "instructor:view_course_revenue_report";
    private static final String MANAGE_QA_PERMISSION = "instructor:manage_course_qa";
    private static final String MANAGE_CAPTIONS_PERMISSION = "instructor:manage_captions";
    private static final String COURSE_ASSIGNMENTS_PERMISSION = "instructor:manage_course_assignments";

    /**
     * Shared sentinel for the signed-out state; it differs from a normal User only in
     * isAnonymous(), so every field starts null and its id is null.
     */
    public static final User ANONYMOUS = new User(){
        @Override
        public boolean isAnonymous() {
            return true;
        }
    };

    private Long id;

    private String title;

    private String description;

    private String jobTitle;

    private String img100x100;

    private String image200;

    private Integer numVisibleTaughtCourses;

    private Integer totalNumStudents;

    private Float avgRating;

    private String urlTwitter;

    private String urlGoogle;

    private String urlFacebook;

    private String urlLinkedin;

    private String urlYoutube;

    private String urlPersonalWebsite;

    private String url;

    private Integer numSubscribedCourses;

    private String firstName;

    private String initials;

    private Boolean hasInstructorIntent;

    private long courseId;

    private Integer numPublishedCourses;

    private List<UserPermission> permissions;

    private List<Course> instructorCourses;

    /**
     * Transient fields are skipped by Java serialization, so token, fraud flag, subtitle settings
     * and the cached review set are lost after deserializing.
     */
    private transient String token;

    private transient Boolean isFraudUser;

    private transient String subtitleLocale;

    private transient Boolean useSubtitles;

    private transient Set<Long> courseReviewPermissions;

    public User() {
    }

    public User(Long id, String title, String description, String jobTitle,
            String img100x100, String image200, Integer numVisibleTaughtCourses,
            Integer totalNumStudents, Float avgRating, String urlTwitter,
            String urlGoogle, String urlFacebook, String urlLinkedin,
            String urlYoutube, String urlPersonalWebsite, String url,
            Integer numSubscribedCourses, String firstName, String initials,
            Boolean hasInstructorIntent, long courseId, Integer numPublishedCourses) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.jobTitle = jobTitle;
        this.img100x100 = img100x100;
        this.image200 = image200;
        this.numVisibleTaughtCourses = numVisibleTaughtCourses;
        this.totalNumStudents = totalNumStudents;
        this.avgRating = avgRating;
        this.urlTwitter = urlTwitter;
        this.urlGoogle = urlGoogle;
        this.urlFacebook = urlFacebook;
        this.urlLinkedin = urlLinkedin;
        this.urlYoutube = urlYoutube;
        this.urlPersonalWebsite = urlPersonalWebsite;
        this.url = url;
        this.numSubscribedCourses = numSubscribedCourses;
        this.firstName = firstName;
        this.initials = initials;
        this.hasInstructorIntent = hasInstructorIntent;
        this.courseId = courseId;
        this.numPublishedCourses = numPublishedCourses;
    }

    public User(Long id){
        this.id = id;
    }

/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<UserPermission> getPermissions() {
        // Double-checked lazy load: the query runs outside the lock, and if two threads race, the
        // first result stored wins and the other is dropped.
        if (permissions == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Thrown only when the list is still unloaded; a list cached before detaching is
                // returned without a session.
                throw new DaoException("Entity is detached from DAO context");
            }
            UserPermissionDao targetDao = daoSession.getUserPermissionDao();
            // With a null id this unboxes into the long parameter and throws NullPointerException.
            List<UserPermission> permissionsNew = targetDao._queryUser_Permissions(id);
            synchronized (this) {
                if (permissions == null) {
                    permissions = permissionsNew;
                }
            }
        }
        return permissions;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetPermissions() {
        // Clears only permissions; the review set built from them in getCourseReviewsPermission
        // stays cached until the object is discarded.
        permissions = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Course> getInstructorCourses() {
        if (instructorCourses == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CourseDao targetDao = daoSession.getCourseDao();
            List<Course> instructorCoursesNew = targetDao._queryUser_InstructorCourses(id);
            synchronized (this) {
                if (instructorCourses == null) {
                    instructorCourses = instructorCoursesNew;
                }
            }
        }
        return instructorCourses;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetInstructorCourses() {
        instructorCourses = null;
    }

    /** Used for active entity operations. */
    private transient UserDao myDao;

    private transient DaoSession daoSession;

    /** Used to resolve relations */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, so delete, update and refresh throw until a session is
        // set again.
        myDao = daoSession != null ? daoSession.getUserDao() : null;
    }

    /** Deletes this entity through its DAO; the entity must be attached to a DAO session. */
    public void delete() {
        __throwIfDetached();
        myDao.delete(this);
    }

    /** Updates this entity through its DAO; the entity must be attached to a DAO session. */
    public void update() {
        __throwIfDetached();
        myDao.update(this);
    }

    /** Reloads this entity through its DAO; the entity must be attached to a DAO session. */
    public void refresh() {
        __throwIfDetached();
        myDao.refresh(this);
    }

    private void __throwIfDetached() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("job_title")
    public String getJobTitle() {
        return jobTitle;
    }

    @JsonProperty("job_title")
    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    @JsonProperty("image_100x100")
    public String getImg100x100() {
        return img100x100;
    }

    @JsonProperty("image_100x100")
    public void setImg100x100(String img100x100) {
        this.img100x100 = img100x100;
    }

    @JsonProperty("image_200_H")
    public String getImage200() {
        return image200;
    }

    @JsonProperty("image_200_H")
    public void setImage200(String image200) {
        this.image200 = image200;
    }

    @JsonProperty("num_visible_taught_courses")
    public Integer getNumVisibleTaughtCourses() {
        return numVisibleTaughtCourses;
    }

    @JsonProperty("num_visible_taught_courses")
    public void setNumVisibleTaughtCourses(Integer numVisibleTaughtCourses) {
        this.numVisibleTaughtCourses = numVisibleTaughtCourses;
    }

    @JsonProperty("total_num_students")
    public Integer getTotalNumStudents() {
        return totalNumStudents;
    }

    @JsonProperty("total_num_students")
    public void setTotalNumStudents(Integer totalNumStudents) {
        this.totalNumStudents = totalNumStudents;
    }

    @JsonProperty("avg_rating_recent")
    public Float getAvgRating() {
        return avgRating;
    }

    @JsonProperty("avg_rating_recent")
    public void setAvgRating(Float avgRating) {
        this.avgRating = avgRating;
    }

    @JsonProperty("url_twitter")
    public String getUrlTwitter() {
        return urlTwitter;
    }

    @JsonProperty("url_twitter")
    public void setUrlTwitter(String urlTwitter) {
        this.urlTwitter = urlTwitter;
    }

    @JsonProperty("url_google")
    public String getUrlGoogle() {
        return urlGoogle;
    }

    @JsonProperty("url_google")
    public void setUrlGoogle(String urlGoogle) {
        this.urlGoogle = urlGoogle;
    }

    @JsonProperty("url_facebook")
    public String getUrlFacebook() {
        return urlFacebook;
    }

    @JsonProperty("url_facebook")
    public void setUrlFacebook(String urlFacebook) {
        this.urlFacebook = urlFacebook;
    }

    @JsonProperty("url_linkedin")
    public String getUrlLinkedin() {
        return urlLinkedin;
    }

    @JsonProperty("url_linkedin")
    public void setUrlLinkedin(String urlLinkedin) {
        this.urlLinkedin = urlLinkedin;
    }

    @JsonProperty("url_youtube")
    public String getUrlYoutube() {
        return urlYoutube;
    }

    @JsonProperty("url_youtube")
    public void setUrlYoutube(String urlYoutube) {
        this.urlYoutube = urlYoutube;
    }

    @JsonProperty("url_personal_website")
    public String getUrlPersonalWebsite() {
        return urlPersonalWebsite;
    }

    @JsonProperty("url_personal_website")
    public void setUrlPersonalWebsite(String urlPersonalWebsite) {
        this.urlPersonalWebsite = urlPersonalWebsite;
    }

    @JsonProperty("url")
    public String getUrl() {
        return url;
    }

    @JsonProperty("url")
    public void setUrl(String url) {
        this.url = url;
    }

    @JsonProperty("num_subscribed_courses")
    public Integer getNumSubscribedCourses() {
        return numSubscribedCourses;
    }

    @JsonProperty("num_subscribed_courses")
    public void setNumSubscribedCourses(Integer numSubscribedCourses) {
        this.numSubscribedCourses = numSubscribedCourses;
    }

    @JsonProperty("name")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("name")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("initials")
    public String getInitials() {
        return initials;
    }

    @JsonProperty("initials")
    public void setInitials(String initials) {
        this.initials = initials;
    }

    @JsonProperty("has_instructor_intent")
    public Boolean getHasInstructorIntent() {
        return hasInstructorIntent;
    }

    @JsonProperty("has_instructor_intent")
    public void setHasInstructorIntent(Boolean hasInstructorIntent) {
        this.hasInstructorIntent = hasInstructorIntent;
    }

    @Deprecated
    public long getCourseId() {
        return courseId;
    }

    @Deprecated
    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    @JsonProperty("num_published_courses")
    public Integer getNumPublishedCourses() {
        return numPublishedCourses;
    }

    @JsonProperty("num_published_courses")
    public void setNumPublishedCourses(Integer numPublishedCourses) {
        this.numPublishedCourses = numPublishedCourses;
    }

    /**
     * Mapped from JSON but transient, so the token is not kept by Java serialization of this
     * object.
     */
    @JsonProperty("access_token")
    public String getToken() {
        return token;
    }

    @JsonProperty("access_token")
    public void setToken(String token) {
        this.token = token;
    }

    @JsonProperty("is_fraudster")
    public Boolean isFraudUser() {
        return isFraudUser;
    }

    @JsonProperty("is_fraudster")
    public void setFraudUser(Boolean fraudUser) {
        isFraudUser = fraudUser;
    }

    @JsonIgnore
    public void setNumMyCourses(int numEnrolledCourses) {
        // Stored in shared preferences, not on this instance, so every User, including ANONYMOUS,
        // reads and writes the same count.
        SecurePreferences.getInstance().put(User.NUM_MY_COURSES_KEY, numEnrolledCourses);
    }

    @JsonIgnore
    public int getNumMyCourses() {
        // Returns -1 when nothing is stored, so callers can tell "never set" from zero.
        return SecurePreferences.getInstance().getInt(User.NUM_MY_COURSES_KEY, -1);
    }

    @JsonIgnore
    public void setNumFavoriteCourses(int numFavoriteCourses) {
        SecurePreferences.getInstance().put(User.NUM_FAVORITE_COURSES_KEY, numFavoriteCourses);
    }

    @JsonIgnore
    public int getNumFavoriteCourses() {
        return SecurePreferences.getInstance().getInt(User.NUM_FAVORITE_COURSES_KEY, -1);
    }

    @JsonIgnore
    public void setNumArchivedCourses(int numArchivedCourses) {
        SecurePreferences.getInstance().put(User.NUM_ARCHIVED_COURSES_KEY, numArchivedCourses);
    }

    @JsonIgnore
    public int getNumArchivedCourses() {
        return SecurePreferences.getInstance().getInt(User.NUM_ARCHIVED_COURSES_KEY, -1);
    }

    /**
     * Removes all three course counts together; after this each getter returns -1 again.
     */
    @JsonIgnore
    public static void removeMyCoursePrefs() {
        SecurePreferences.getInstance().remove(User.NUM_MY_COURSES_KEY)
                .remove(User.NUM_FAVORITE_COURSES_KEY)
                .remove(User.NUM_ARCHIVED_COURSES_KEY);
    }

    @JsonIgnore
    public String getTitleSafe() {
        return StringUtils.defaultString(title);
    }

    public String getSubtitleLocale() {
        // When subtitles are off this returns null even if a locale is cached or stored.
        if (Boolean.TRUE.equals(getUseSubtitles())) {
            if (StringUtils.isEmpty(subtitleLocale)) {
                // An empty cached value falls back to the stored preference, which may also be
                // null.
                subtitleLocale = SecurePreferences.getInstance().getString(Constants.SUBTITLE_LOCALE_KEY, null);
            }
            return subtitleLocale;
        } else {
            return null;
        }
    }

    public void setSubtitleLocale(String subtitleLocale) {
        // An empty or null locale only turns subtitles off; the stored locale stays and comes back
        // if subtitles are turned on again.
        if (StringUtils.isEmpty(subtitleLocale)) {
            setUseSubtitles(false);
        } else {
            this.subtitleLocale = subtitleLocale;
            SecurePreferences.getInstance().put(Constants.SUBTITLE_LOCALE_KEY, this.subtitleLocale);
            setUseSubtitles(true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        return Objects.equals(id, user.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);

    }

    public Boolean getUseSubtitles() {
        if (useSubtitles == null) {
            // Loaded once from preferences and cached; a later change in preferences by another
            // instance is not seen here.
            useSubtitles = SecurePreferences.getInstance().getBoolean(Constants.q, false);
        }
        return useSubtitles;
    }

    public void setUseSubtitles(Boolean useSubtitles) {
        this.useSubtitles = useSubtitles;
        // A null argument is cached as null but stored as false, so the next getter call reloads
        // false from preferences.
        if (Boolean.TRUE.equals(useSubtitles)) {
            SecurePreferences.getInstance().put(Constants.q, true);
        } else {
            SecurePreferences.getInstance().put(Constants.q, false);
        }
    }

    /**
     * Built once and cached; later changes to permissions do not update it. Null permission
     * entries are skipped, but an entry whose permission text is null throws NullPointerException.
     */
    public Set<Long> getCourseReviewsPermission() {
        if (courseReviewPermissions == null) {
            courseReviewPermissions = new HashSet<>();
            if (getPermissions() != null) {
                // Iterates the field after getPermissions() has loaded it, so a detached entity
                // with no loaded list throws DaoException.
                for (UserPermission perm : permissions) {
                    if (perm != null) {
                        if (perm.getPermission().equals(REVIEWS_PERMISSION)) {
                            courseReviewPermissions.add(perm.getRelatedObjectId());
                        }
                    }
                }
            }
        }
        return courseReviewPermissions;
    }

    @JsonIgnore
    public String getJobTitleSafe() {
        return StringUtils.defaultString(jobTitle);
    }

    @JsonIgnore
    public boolean hasExtendedInstructorInformation() {
        return getNumVisibleTaughtCourses() != null && getNumVisibleTaughtCourses() > 0;
    }

    public String getFormattedRating() {
        if (getAvgRating() != null) {
            // At most one decimal digit with half-even rounding, e.g. 4.65 gives "4.6" and 4.0
            // gives "4".
            return new DecimalFormat("#.#").format(getAvgRating());
        } else {
            return "-";
        }
    }

    public String getFormattedNumVisibleCourses() {
        if (getNumVisibleTaughtCourses() != null) {
            // Uses the default locale, so grouping differs, e.g. 1234 gives "1,234" or "1.234".
            return NumberFormat.getInstance().format(getNumVisibleTaughtCourses());
        } else {
            return "0";
        }
    }

    /**
     * Returns a plain int despite the name; null counts as 0.
     */
    public int getFormattedNumStudents() {
        if (getTotalNumStudents() != null) {
            return getTotalNumStudents();
        } else {
            return 0;
        }
    }

    @Override
    public void updateNotNull(User other) {
        if (this != other) {
            if (other.id != null) {
                // Copying id also changes equals and hashCode, so a User held in a hash set or map
                // key must not be updated in place.
                this.id = other.id;
            }
            if (other.title != null) {
                this.title = other.title;
            }
            if (other.description != null) {
                this.description = other.description;
            }
            if (other.jobTitle != null) {
                this.jobTitle = other.jobTitle;
            }
            if (other.img100x100 != null) {
                this.img100x100 = other.img100x100;
            }
            if (other.image200 != null) {
                this.image200 = other.image200;
            }
            if (other.numVisibleTaughtCourses != null) {
                this.numVisibleTaughtCourses = other.numVisibleTaughtCourses;
            }
            if (other.totalNumStudents != null) {
                this.totalNumStudents = other.totalNumStudents;
            }
            if (other.avgRating != null) {
                this.avgRating = other.avgRating;
            }
            if (other.urlTwitter != null) {
                this.urlTwitter = other.urlTwitter;
            }
            if (other.urlGoogle != null) {
                this.urlGoogle = other.urlGoogle;
            }
            if (other.urlFacebook != null) {
                this.urlFacebook = other.urlFacebook;
            }
            if (other.urlLinkedin != null) {
                this.urlLinkedin = other.urlLinkedin;
            }
            if (other.urlYoutube != null) {
                this.urlYoutube = other.urlYoutube;
            }
            if (other.urlPersonalWebsite != null) {
                this.urlPersonalWebsite = other.urlPersonalWebsite;
            }
            if (other.url != null) {
                this.url = other.url;
            }
            if (other.numSubscribedCourses != null) {
                this.numSubscribedCourses = other.numSubscribedCourses;
            }
            if (other.firstName != null) {
                this.firstName = other.firstName;
            }
            if (other.initials != null) {
                this.initials = other.initials;
            }
            if (other.hasInstructorIntent != null) {
                this.hasInstructorIntent = other.hasInstructorIntent;
            }
            if (other.numPublishedCourses != null) {
                this.numPublishedCourses = other.numPublishedCourses;
            }
        }

    }

    public boolean hasPublishedCourses(){
        return numPublishedCourses != null && numPublishedCourses > 0;
    }

    /**
     * @return True if the user holds the course reviews permission.
     */
    public boolean hasReviewsPermission() {
        return hasPermission(REVIEWS_PERMISSION);
    }

    public boolean hasManageQaPermission() {
        return hasPermission(MANAGE_QA_PERMISSION);
    }

    public boolean hasViewCourseRevenuePermission() {
        return hasPermission(VIEW_COURSE_REVENUE_PERMISSION);
    }

    /**
     * Compares by exact text, and an entry with a null permission text throws
     * NullPointerException.
     */
    private boolean hasPermission(String permissionName) {
        if (getPermissions() != null) {
            for (UserPermission perm : permissions) {
                // Goes through getPermissions(), so the lazy load and the detached check in that
                // method apply here too.
                if (perm != null && perm.getPermission().equals(permissionName)) {
                    return true;
                }
            }
        }

        return false;
    }

    @JsonIgnore
    public boolean isAnonymous() {
        return false;
    }

    /** The user's picture: the small image, or the larger one when there is no small one. */
    @JsonIgnore
    public String getImageUrl() {
        return img100x100 != null ? img100x100 : image200;
    }

    /** The instructor's larger picture, under the name the instructor rows of the browse screen read. */
    @JsonIgnore
    public String getImage200x200() {
        return image200;
    }

    /** The instructor's small picture, under the name the instructor rows of the browse screen read. */
    @JsonIgnore
    public String getImage100x100() {
        return img100x100;
    }

    /** How many visible courses the instructor teaches, as the browse screen's instructor rows read it. */
    @JsonIgnore
    public Integer getNumTaughtCourses() {
        return numVisibleTaughtCourses;
    }

    /** How many students the instructor teaches in all, as the browse screen's instructor rows read it. */
    @JsonIgnore
    public Integer getTotalStudents() {
        return totalNumStudents;
    }

    /**
     * The user's id, hashed with a random key kept on this device (HMAC-SHA256, hex), for outside
     * services that tell viewers apart without learning who they are.
     */
    public String getEncryptedUserId() {
        String plain = String.valueOf(getId());
        String key = SecurePreferences.getInstance().getString(VIEWER_ID_KEY, null);
        if (key == null) {
            key = java.util.UUID.randomUUID().toString();
            SecurePreferences.getInstance().put(VIEWER_ID_KEY, key);
        }
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(key.getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(plain.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
