package com.veltaren.android.dao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column offset read by readEntity. The bind index in bindValues is
         * the ordinal plus one. CREATE TABLE lists the columns in the same order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property JobTitle = new Property(3, String.class, "jobTitle", false, "JOB_TITLE");
        public final static Property Img100x100 = new Property(4, String.class, "img100x100", false, "IMG100X100");
        public final static Property Image200 = new Property(5, String.class, "image200", false, "IMAGE200");
        public final static Property NumVisibleTaughtCourses = new Property(6, Integer.class, "numVisibleTaughtCourses", false, "NUM_VISIBLE_TAUGHT_COURSES");
        public final static Property TotalNumStudents = new Property(7, Integer.class, "totalNumStudents", false, "TOTAL_NUM_STUDENTS");
        /**
         * AVG_RATING is stored as REAL. bindValues widens the Float to double, and readEntity
         * narrows it back with getFloat.
         */
        public final static Property AvgRating = new Property(8, Float.class, "avgRating", false, "AVG_RATING");
        public final static Property UrlTwitter = new Property(9, String.class, "urlTwitter", false, "URL_TWITTER");
        public final static Property UrlGoogle = new Property(10, String.class, "urlGoogle", false, "URL_GOOGLE");
        public final static Property UrlFacebook = new Property(11, String.class, "urlFacebook", false, "URL_FACEBOOK");
        public final static Property UrlLinkedin = new Property(12, String.class, "urlLinkedin", false, "URL_LINKEDIN");
        public final static Property UrlYoutube = new Property(13, String.class, "urlYoutube", false, "URL_YOUTUBE");
        public final static Property UrlPersonalWebsite = new Property(14, String.class, "urlPersonalWebsite", false, "URL_PERSONAL_WEBSITE");
        public final static Property Url = new Property(15, String.class, "url", false, "URL");
        public final static Property NumSubscribedCourses = new Property(16, Integer.class, "numSubscribedCourses", false, "NUM_SUBSCRIBED_COURSES");
        public final static Property FirstName = new Property(17, String.class, "firstName", false, "FIRST_NAME");
        public final static Property Initials = new Property(18, String.class, "initials", false, "INITIALS");
        /**
         * The Boolean is stored as INTEGER 1 or 0. A null stays NULL, so three states survive a
         * round trip.
         */
        public final static Property HasInstructorIntent = new Property(19, Boolean.class, "hasInstructorIntent", false, "HAS_INSTRUCTOR_INTENT");
        /**
         * courseId is a primitive long and the only NOT NULL column besides the key. It is bound
         * and read without a null check.
         */
        public final static Property CourseId = new Property(20, long.class, "courseId", false, "COURSE_ID");
        public final static Property NumPublishedCourses = new Property(21, Integer.class, "numPublishedCourses", false, "NUM_PUBLISHED_COURSES");
    }

    private DaoSession daoSession;

    /**
     * Built on the first call to _queryCourse__visibleInstructors_internal and reused afterwards.
     * Each thread runs its own copy of it.
     */
    private Query<User> course__visibleInstructors_internalQuery;


    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creation can run against a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id INTEGER PRIMARY KEY" is SQLite's row id, so an insert with no id gets a new one.
        // COURSE_ID is declared NOT NULL because courseId is primitive. It is the user's own
        // column, apart from the CourseInstructors join used by the relationship query.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"JOB_TITLE\" TEXT," + // 3: jobTitle
                "\"IMG100X100\" TEXT," + // 4: img100x100
                "\"IMAGE200\" TEXT," + // 5: image200
                "\"NUM_VISIBLE_TAUGHT_COURSES\" INTEGER," + // 6: numVisibleTaughtCourses
                "\"TOTAL_NUM_STUDENTS\" INTEGER," + // 7: totalNumStudents
                "\"AVG_RATING\" REAL," + // 8: avgRating
                "\"URL_TWITTER\" TEXT," + // 9: urlTwitter
                "\"URL_GOOGLE\" TEXT," + // 10: urlGoogle
                "\"URL_FACEBOOK\" TEXT," + // 11: urlFacebook
                "\"URL_LINKEDIN\" TEXT," + // 12: urlLinkedin
                "\"URL_YOUTUBE\" TEXT," + // 13: urlYoutube
                "\"URL_PERSONAL_WEBSITE\" TEXT," + // 14: urlPersonalWebsite
                "\"URL\" TEXT," + // 15: url
                "\"NUM_SUBSCRIBED_COURSES\" INTEGER," + // 16: numSubscribedCourses
                "\"FIRST_NAME\" TEXT," + // 17: firstName
                "\"INITIALS\" TEXT," + // 18: initials
                "\"HAS_INSTRUCTOR_INTENT\" INTEGER," + // 19: hasInstructorIntent
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 20: courseId
                "\"NUM_PUBLISHED_COURSES\" INTEGER);"); // 21: numPublishedCourses
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // The statement is reused across entities. Clearing first makes a null field bind as SQL
        // NULL instead of the previous user's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // An unbound id stays NULL, so SQLite assigns the next row id on insert.
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String jobTitle = entity.getJobTitle();
        if (jobTitle != null) {
            stmt.bindString(4, jobTitle);
        }
 
        String img100x100 = entity.getImg100x100();
        if (img100x100 != null) {
            stmt.bindString(5, img100x100);
        }
 
        String image200 = entity.getImage200();
        if (image200 != null) {
            stmt.bindString(6, image200);
        }
 
        Integer numVisibleTaughtCourses = entity.getNumVisibleTaughtCourses();
        if (numVisibleTaughtCourses != null) {
            // Integer counts are widened to long for binding. readEntity reads them back with
            // getInt.
            stmt.bindLong(7, numVisibleTaughtCourses);
        }
 
        Integer totalNumStudents = entity.getTotalNumStudents();
        if (totalNumStudents != null) {
            stmt.bindLong(8, totalNumStudents);
        }
 
        Float avgRating = entity.getAvgRating();
        if (avgRating != null) {
            // The Float is widened to double for the REAL column.
            stmt.bindDouble(9, avgRating);
        }
 
        String urlTwitter = entity.getUrlTwitter();
        if (urlTwitter != null) {
            stmt.bindString(10, urlTwitter);
        }
 
        String urlGoogle = entity.getUrlGoogle();
        if (urlGoogle != null) {
            stmt.bindString(11, urlGoogle);
        }
 
        String urlFacebook = entity.getUrlFacebook();
        if (urlFacebook != null) {
            stmt.bindString(12, urlFacebook);
        }
 
        String urlLinkedin = entity.getUrlLinkedin();
        if (urlLinkedin != null) {
            stmt.bindString(13, urlLinkedin);
        }
 
        String urlYoutube = entity.getUrlYoutube();
        if (urlYoutube != null) {
            stmt.bindString(14, urlYoutube);
        }
 
        String urlPersonalWebsite = entity.getUrlPersonalWebsite();
        if (urlPersonalWebsite != null) {
            stmt.bindString(15, urlPersonalWebsite);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(16, url);
        }
 
        Integer numSubscribedCourses = entity.getNumSubscribedCourses();
        if (numSubscribedCourses != null) {
            stmt.bindLong(17, numSubscribedCourses);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(18, firstName);
        }
 
        String initials = entity.getInitials();
        if (initials != null) {
            stmt.bindString(19, initials);
        }
 
        Boolean hasInstructorIntent = entity.getHasInstructorIntent();
        if (hasInstructorIntent != null) {
            // true binds 1 and false binds 0. A null Boolean is left unbound and stored as NULL.
            stmt.bindLong(20, hasInstructorIntent ? 1L: 0L);
        }
        // Always bound, because the column is NOT NULL. A user whose courseId was never set stores
        // 0.
        stmt.bindLong(21, entity.getCourseId());
 
        Integer numPublishedCourses = entity.getNumPublishedCourses();
        if (numPublishedCourses != null) {
            stmt.bindLong(22, numPublishedCourses);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Holds the same mapping as the DatabaseStatement version, with the same indexes 1 to 22.
        // Both must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String jobTitle = entity.getJobTitle();
        if (jobTitle != null) {
            stmt.bindString(4, jobTitle);
        }
 
        String img100x100 = entity.getImg100x100();
        if (img100x100 != null) {
            stmt.bindString(5, img100x100);
        }
 
        String image200 = entity.getImage200();
        if (image200 != null) {
            stmt.bindString(6, image200);
        }
 
        Integer numVisibleTaughtCourses = entity.getNumVisibleTaughtCourses();
        if (numVisibleTaughtCourses != null) {
            stmt.bindLong(7, numVisibleTaughtCourses);
        }
 
        Integer totalNumStudents = entity.getTotalNumStudents();
        if (totalNumStudents != null) {
            stmt.bindLong(8, totalNumStudents);
        }
 
        Float avgRating = entity.getAvgRating();
        if (avgRating != null) {
            stmt.bindDouble(9, avgRating);
        }
 
        String urlTwitter = entity.getUrlTwitter();
        if (urlTwitter != null) {
            stmt.bindString(10, urlTwitter);
        }
 
        String urlGoogle = entity.getUrlGoogle();
        if (urlGoogle != null) {
            stmt.bindString(11, urlGoogle);
        }
 
        String urlFacebook = entity.getUrlFacebook();
        if (urlFacebook != null) {
            stmt.bindString(12, urlFacebook);
        }
 
        String urlLinkedin = entity.getUrlLinkedin();
        if (urlLinkedin != null) {
            stmt.bindString(13, urlLinkedin);
        }
 
        String urlYoutube = entity.getUrlYoutube();
        if (urlYoutube != null) {
            stmt.bindString(14, urlYoutube);
        }
 
        String urlPersonalWebsite = entity.getUrlPersonalWebsite();
        if (urlPersonalWebsite != null) {
            stmt.bindString(15, urlPersonalWebsite);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(16, url);
        }
 
        Integer numSubscribedCourses = entity.getNumSubscribedCourses();
        if (numSubscribedCourses != null) {
            stmt.bindLong(17, numSubscribedCourses);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(18, firstName);
        }
 
        String initials = entity.getInitials();
        if (initials != null) {
            stmt.bindString(19, initials);
        }
 
        Boolean hasInstructorIntent = entity.getHasInstructorIntent();
        if (hasInstructorIntent != null) {
            // Booleans are encoded as 1 or 0 here too, and readEntity turns any nonzero value into
            // true.
            stmt.bindLong(20, hasInstructorIntent ? 1L: 0L);
        }
        // Always bound, even when 0, to satisfy the NOT NULL column.
        stmt.bindLong(21, entity.getCourseId());
 
        Integer numPublishedCourses = entity.getNumPublishedCourses();
        if (numPublishedCourses != null) {
            stmt.bindLong(22, numPublishedCourses);
        }
    }

    @Override
    protected final void attachEntity(User entity) {
        super.attachEntity(entity);
        // Hands the user the session for operations that need the DAO context.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor. It is nonzero when USER columns
        // follow another table's in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // The arguments follow the column order and the order of the 22-argument User constructor.
        // hasInstructorIntent is true for any nonzero stored value. courseId is read without an
        // isNull check because the column is NOT NULL.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // jobTitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // img100x100
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // image200
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // numVisibleTaughtCourses
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // totalNumStudents
            cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8), // avgRating
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // urlTwitter
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // urlGoogle
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // urlFacebook
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // urlLinkedin
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // urlYoutube
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // urlPersonalWebsite
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // url
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // numSubscribedCourses
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // firstName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // initials
            cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0, // hasInstructorIntent
            cursor.getLong(offset + 20), // courseId
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21) // numPublishedCourses
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing instance. Every field is overwritten, including with null where the
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setJobTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImg100x100(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImage200(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNumVisibleTaughtCourses(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTotalNumStudents(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setAvgRating(cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
        entity.setUrlTwitter(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUrlGoogle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUrlFacebook(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUrlLinkedin(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUrlYoutube(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUrlPersonalWebsite(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setNumSubscribedCourses(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setFirstName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setInitials(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // Any nonzero value reads as true, and NULL stays null.
        entity.setHasInstructorIntent(cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0);
        // No null check is made, since COURSE_ID is NOT NULL.
        entity.setCourseId(cursor.getLong(offset + 20));
        entity.setNumPublishedCourses(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Copies the row id SQLite assigned, so the user has its key after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // Throws on a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    

    /** Internal query to resolve the "_visibleInstructors_internal" to-many relationship of Course. */
    public List<User> _queryCourse__visibleInstructors_internal(Long courseId) {
        // The lock only makes sure the shared query is built once. Running the query happens
        // outside the lock.
        synchronized (this) {
            if (course__visibleInstructors_internalQuery == null) {
                QueryBuilder<User> queryBuilder = queryBuilder();
                // Selects users that have a CourseInstructors row whose UserId is the user's id
                // and whose CourseId is the given course. The courseId passed at build time only
                // seeds the parameter.
                queryBuilder.join(CourseInstructors.class, CourseInstructorsDao.Properties.UserId)
                    .where(CourseInstructorsDao.Properties.CourseId.eq(courseId));
                course__visibleInstructors_internalQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter here
        // does not affect a query running on another thread.
        Query<User> query = course__visibleInstructors_internalQuery.forCurrentThread();
        // Parameter 0 is the CourseId condition, the only one in the query. It must be set on
        // every call, because otherwise the built query keeps the course of its first caller.
        query.setParameter(0, courseId);
        return query.list();
    }

}
