package com.veltaren.android.dao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DOWNLOAD_QUEUE".
*/
public class DownloadQueueDao extends AbstractDao<DownloadQueue, Long> {

    /**
     * The table name here must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DOWNLOAD_QUEUE";

    /**
     * Properties of entity DownloadQueue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 2 are the cursor column offsets used by readKey and readEntity, and
         * they must follow the column order in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AssetId = new Property(1, Long.class, "assetId", false, "ASSET_ID");
        public final static Property TmpPath = new Property(2, String.class, "tmpPath", false, "TMP_PATH");
    }


    public DownloadQueueDao(DaoConfig config) {
        super(config);
    }
    
    public DownloadQueueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement is a no-op on an existing table, so it can run on
        // every start.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_QUEUE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ASSET_ID\" INTEGER," + // 1: assetId
                "\"TMP_PATH\" TEXT);"); // 2: tmpPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_QUEUE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadQueue entity) {
        // Clearing first matters because a reused statement would otherwise keep a bound value for
        // any field that is null this time.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves the column unbound, so it is NULL and SQLite assigns the INTEGER
        // PRIMARY KEY on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long assetId = entity.getAssetId();
        if (assetId != null) {
            stmt.bindLong(2, assetId);
        }
 
        String tmpPath = entity.getTmpPath();
        if (tmpPath != null) {
            stmt.bindString(3, tmpPath);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadQueue entity) {
        // This mirrors the DatabaseStatement overload; the two must bind the same indexes, 1 to 3
        // for id, assetId and tmpPath.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long assetId = entity.getAssetId();
        if (assetId != null) {
            stmt.bindLong(2, assetId);
        }
 
        String tmpPath = entity.getTmpPath();
        if (tmpPath != null) {
            stmt.bindString(3, tmpPath);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0; a NULL there yields a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownloadQueue readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL so that missing values stay null rather than becoming 0
        // or an empty value.
        DownloadQueue entity = new DownloadQueue( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // assetId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // tmpPath
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DownloadQueue entity, int offset) {
        // This refills an existing entity in place, with the same column offsets as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAssetId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTmpPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DownloadQueue entity, long rowId) {
        // The row id returned by the insert becomes the entity id, so a null id turns into the
        // generated key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DownloadQueue entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DownloadQueue entity) {
        // Unlike getKey, this does not accept a null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
