package com.veltaren.android.dao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_INSTRUCTORS".
 */
public class CourseInstructorsDao extends AbstractDao<CourseInstructors, Void> {

    /**
     * This table has no primary key, and rows are unique only on the (COURSE_ID, USER_ID) pair.
     */
    public static final String TABLENAME = "COURSE_INSTRUCTORS";

    /**
     * Properties of entity CourseInstructors.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property CourseId = new Property(0, Long.class, "courseId", false, "COURSE_ID");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
    }


    public CourseInstructorsDao(DaoConfig config) {
        super(config);
    }

    public CourseInstructorsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_INSTRUCTORS\" (" + //
                "\"COURSE_ID\" INTEGER," + // 0: courseId
                "\"USER_ID\" INTEGER);"); // 1: userId
        // The same IF NOT EXISTS prefix is reused for the index, so a repeated create with
        // ifNotExists set skips both statements. Inserting a duplicate pair violates this index.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_COURSE_INSTRUCTORS_COURSE_ID_USER_ID ON \"COURSE_INSTRUCTORS\" (\"COURSE_ID\",\"USER_ID\");");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_INSTRUCTORS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseInstructors entity) {
        // Clearing first prevents one row's ids from being reused for a null field in the next
        // row.
        stmt.clearBindings();

        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(1, courseId);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseInstructors entity) {
        stmt.clearBindings();

        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(1, courseId);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
    }

    /**
     * No key exists, so entities cannot be loaded, updated or deleted by key through this DAO.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public CourseInstructors readEntity(Cursor cursor, int offset) {
        CourseInstructors entity = new CourseInstructors( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // courseId
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // userId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CourseInstructors entity, int offset) {
        entity.setCourseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    }

    @Override
    protected final Void updateKeyAfterInsert(CourseInstructors entity, long rowId) {
        // The table has no primary key
        return null;
    }

    @Override
    public Void getKey(CourseInstructors entity) {
        return null;
    }

    @Override
    public boolean hasKey(CourseInstructors entity) {
        // Every entity counts as keyless, so saving it always inserts a new row.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
