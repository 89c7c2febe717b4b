package com.veltaren.android.dao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NOTE".
*/
public class NoteDao extends AbstractDao<Note, Long> {

    public static final String TABLENAME = "NOTE";

    /**
     * Properties of entity Note.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 follow the column order of createTable. bindValues binds at ordinal + 1
         * and readEntity reads at offset + ordinal, so adding or moving a property means changing
         * all of these together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseId = new Property(1, Long.class, "courseId", false, "COURSE_ID");
        public final static Property LectureId = new Property(2, Long.class, "lectureId", false, "LECTURE_ID");
        public final static Property Body = new Property(3, String.class, "body", false, "BODY");
        public final static Property Position = new Property(4, Long.class, "position", false, "POSITION");
        public final static Property Created = new Property(5, String.class, "created", false, "CREATED");
        public final static Property IsSynced = new Property(6, Boolean.class, "isSynced", false, "IS_SYNCED");
        public final static Property OfflinePath = new Property(7, String.class, "offlinePath", false, "OFFLINE_PATH");
        public final static Property UserId = new Property(8, Long.class, "userId", false, "USER_ID");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument one it stays null, attached
     * notes stay detached, and their delete, update and refresh throw.
     */
    private DaoSession daoSession;


    public NoteDao(DaoConfig config) {
        super(config);
    }
    
    public NoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the call harmless when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so an insert without an id gets a new rowid, which
        // updateKeyAfterInsert copies into the note. USER_ID carries no foreign key; Note.getUser
        // resolves it.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"COURSE_ID\" INTEGER," + // 1: courseId
                "\"LECTURE_ID\" INTEGER," + // 2: lectureId
                "\"BODY\" TEXT," + // 3: body
                "\"POSITION\" INTEGER," + // 4: position
                "\"CREATED\" TEXT," + // 5: created
                "\"IS_SYNCED\" INTEGER," + // 6: isSynced
                "\"OFFLINE_PATH\" TEXT," + // 7: offlinePath
                "\"USER_ID\" INTEGER);"); // 8: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the statement fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Note entity) {
        // Statements are reused across entities. Clearing first makes every null field bind as
        // NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
 
        Long lectureId = entity.getLectureId();
        if (lectureId != null) {
            stmt.bindLong(3, lectureId);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(4, body);
        }
 
        Long position = entity.getPosition();
        if (position != null) {
            stmt.bindLong(5, position);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(6, created);
        }
 
        Boolean isSynced = entity.getIsSynced();
        if (isSynced != null) {
            // Stored as 1 or 0, because SQLite has no boolean column type.
            stmt.bindLong(7, isSynced ? 1L: 0L);
        }
 
        String offlinePath = entity.getOfflinePath();
        if (offlinePath != null) {
            stmt.bindString(8, offlinePath);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(9, userId);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement version above, for the platform statement type; the
     * two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Note entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
 
        Long lectureId = entity.getLectureId();
        if (lectureId != null) {
            stmt.bindLong(3, lectureId);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(4, body);
        }
 
        Long position = entity.getPosition();
        if (position != null) {
            stmt.bindLong(5, position);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(6, created);
        }
 
        Boolean isSynced = entity.getIsSynced();
        if (isSynced != null) {
            stmt.bindLong(7, isSynced ? 1L: 0L);
        }
 
        String offlinePath = entity.getOfflinePath();
        if (offlinePath != null) {
            stmt.bindString(8, offlinePath);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(9, userId);
        }
    }

    @Override
    protected final void attachEntity(Note entity) {
        super.attachEntity(entity);
        // Hands the session to the note so that getUser and the active operations work.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of the row, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Note readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, which matches the column order.
        Note entity = new Note( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // courseId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // lectureId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // body
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // position
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // created
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // isSynced
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // offlinePath
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // userId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        // Overwrites every field, nulls included, unlike Note.updateNotNull.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLectureId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setBody(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPosition(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCreated(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any nonzero stored value reads back as true.
        entity.setIsSynced(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setOfflinePath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Note entity, long rowId) {
        // Writes the generated row id back so that later updates and deletes find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Note entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Note entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
