package com.veltaren.android.dao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DISCUSSION".
*/
public class DiscussionDao extends AbstractDao<Discussion, Long> {

    public static final String TABLENAME = "DISCUSSION";

    /**
     * Properties of entity Discussion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0–9 give the column order in createTable and the cursor offsets in readEntity.
         * The bind index is always ordinal + 1. Keep all three in step when a column is added or
         * moved.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseId = new Property(1, Long.class, "courseId", false, "COURSE_ID");
        public final static Property RelatedObjectId = new Property(2, Long.class, "relatedObjectId", false, "RELATED_OBJECT_ID");
        public final static Property RelatedObjectType = new Property(3, String.class, "relatedObjectType", false, "RELATED_OBJECT_TYPE");
        public final static Property Body = new Property(4, String.class, "body", false, "BODY");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property NumReplies = new Property(6, Integer.class, "numReplies", false, "NUM_REPLIES");
        public final static Property Created = new Property(7, String.class, "created", false, "CREATED");
        public final static Property UserId = new Property(8, Long.class, "userId", false, "USER_ID");
        public final static Property LectureIndex = new Property(9, Integer.class, "lectureIndex", false, "LECTURE_INDEX");
    }

    /**
     * This converter turns the enum into the TEXT stored in RELATED_OBJECT_TYPE and back. Writes
     * and reads must use the same one.
     */
    private final Discussion.RelatedObjectTypeConverter relatedObjectTypeConverter = new Discussion.RelatedObjectTypeConverter();

    /**
     * The session stays null when the one-argument constructor is used, so attached entities then
     * get a null session.
     */
    private DaoSession daoSession;


    public DiscussionDao(DaoConfig config) {
        super(config);
    }
    
    public DiscussionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, running this against an existing table is a no-op instead of an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY aliases the SQLite rowid, so a row inserted with a null id gets
        // a fresh id.
        db.execSQL("CREATE TABLE " + constraint + "\"DISCUSSION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"COURSE_ID\" INTEGER," + // 1: courseId
                "\"RELATED_OBJECT_ID\" INTEGER," + // 2: relatedObjectId
                "\"RELATED_OBJECT_TYPE\" TEXT," + // 3: relatedObjectType
                "\"BODY\" TEXT," + // 4: body
                "\"TITLE\" TEXT," + // 5: title
                "\"NUM_REPLIES\" INTEGER," + // 6: numReplies
                "\"CREATED\" TEXT," + // 7: created
                "\"USER_ID\" INTEGER," + // 8: userId
                "\"LECTURE_INDEX\" INTEGER);"); // 9: lectureIndex
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISCUSSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Discussion entity) {
        // Bindings are cleared first, so a null field binds as NULL rather than keeping the
        // previous entity's value on a reused statement.
        stmt.clearBindings();
 
        // When the id is null, parameter 1 stays NULL, and SQLite assigns the rowid that
        // updateKeyAfterInsert writes back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
 
        Long relatedObjectId = entity.getRelatedObjectId();
        if (relatedObjectId != null) {
            stmt.bindLong(3, relatedObjectId);
        }
 
        Discussion.RelatedObjectType relatedObjectType = entity.getRelatedObjectType();
        if (relatedObjectType != null) {
            // Only non-null enums go through the converter, so a null type is stored as NULL.
            stmt.bindString(4, relatedObjectTypeConverter.convertToDatabaseValue(relatedObjectType));
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(5, body);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        Integer numReplies = entity.getNumReplies();
        if (numReplies != null) {
            // Integer columns are bound with bindLong by widening; reads narrow back with getInt.
            stmt.bindLong(7, numReplies);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(8, created);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(9, userId);
        }
 
        Integer lectureIndex = entity.getLectureIndex();
        if (lectureIndex != null) {
            stmt.bindLong(10, lectureIndex);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Discussion entity) {
        // This is the same binding for the platform statement type. Both overloads must bind
        // identical indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
 
        Long relatedObjectId = entity.getRelatedObjectId();
        if (relatedObjectId != null) {
            stmt.bindLong(3, relatedObjectId);
        }
 
        Discussion.RelatedObjectType relatedObjectType = entity.getRelatedObjectType();
        if (relatedObjectType != null) {
            stmt.bindString(4, relatedObjectTypeConverter.convertToDatabaseValue(relatedObjectType));
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(5, body);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        Integer numReplies = entity.getNumReplies();
        if (numReplies != null) {
            stmt.bindLong(7, numReplies);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(8, created);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(9, userId);
        }
 
        Integer lectureIndex = entity.getLectureIndex();
        if (lectureIndex != null) {
            stmt.bindLong(10, lectureIndex);
        }
    }

    @Override
    protected final void attachEntity(Discussion entity) {
        super.attachEntity(entity);
        // The session is passed on so the entity can resolve relations and use its own update and
        // delete calls.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset, column 0, the same column readEntity reads as id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Discussion readEntity(Cursor cursor, int offset) {
        // Offsets here are relative to offset, so this works when the table's columns start
        // mid-row in a joined cursor.
        Discussion entity = new Discussion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // courseId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // relatedObjectId
            cursor.isNull(offset + 3) ? null : relatedObjectTypeConverter.convertToEntityProperty(cursor.getString(offset + 3)), // relatedObjectType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // body
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // numReplies
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // created
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // userId
        );
        // lectureIndex is not a constructor argument, so it is set here; without this line it
        // would load as null.
        entity.setLectureIndex(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Discussion entity, int offset) {
        // This refills an existing entity. Every field is overwritten, including with null where
        // the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRelatedObjectId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        // The converter runs only on non-NULL text; a NULL column gives a null type.
        entity.setRelatedObjectType(cursor.isNull(offset + 3) ? null : relatedObjectTypeConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setBody(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNumReplies(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCreated(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setLectureIndex(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Discussion entity, long rowId) {
        // The new rowid is stored in the entity, so later update, refresh or delete calls find the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Discussion entity) {
        // A null entity gives a null key here.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Discussion entity) {
        // The entity must be non-null. A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh loaded Discussion rows in place.
        return true;
    }
    
}
