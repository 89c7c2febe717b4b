package com.veltaren.android.dao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "OFFLINE_PROGRESS".
*/
public class OfflineProgressDao extends AbstractDao<OfflineProgress, Long> {

    public static final String TABLENAME = "OFFLINE_PROGRESS";

    /**
     * Properties of entity OfflineProgress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals follow the column order of createTable. The bind index is ordinal + 1 and the
         * read position is offset + ordinal, so these must change together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProgressData = new Property(1, String.class, "progressData", false, "PROGRESS_DATA");
        public final static Property TryCount = new Property(2, Integer.class, "tryCount", false, "TRY_COUNT");
    }


    public OfflineProgressDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the superclass. Progress entities receive no session and have no
     * active delete, update or refresh.
     */
    public OfflineProgressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so an insert without an id gets a new rowid, which
        // updateKeyAfterInsert copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_PROGRESS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PROGRESS_DATA\" TEXT," + // 1: progressData
                "\"TRY_COUNT\" INTEGER);"); // 2: tryCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_PROGRESS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineProgress entity) {
        // Clearing first makes null fields bind as NULL rather than a value left from the previous
        // entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String progressData = entity.getProgressData();
        if (progressData != null) {
            stmt.bindString(2, progressData);
        }
 
        Integer tryCount = entity.getTryCount();
        if (tryCount != null) {
            // The Integer widens to long for binding and is read back with getInt.
            stmt.bindLong(3, tryCount);
        }
    }

    /**
     * Must bind exactly as the DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineProgress entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String progressData = entity.getProgressData();
        if (progressData != null) {
            stmt.bindString(2, progressData);
        }
 
        Integer tryCount = entity.getTryCount();
        if (tryCount != null) {
            stmt.bindLong(3, tryCount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfflineProgress readEntity(Cursor cursor, int offset) {
        OfflineProgress entity = new OfflineProgress( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // progressData
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // tryCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfflineProgress entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProgressData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTryCount(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfflineProgress entity, long rowId) {
        // The generated id goes back into the entity so that it can be updated or deleted later.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfflineProgress entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineProgress entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
