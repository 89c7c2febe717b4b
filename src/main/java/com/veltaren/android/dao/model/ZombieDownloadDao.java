package com.veltaren.android.dao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps ZombieDownload rows to the ZOMBIE_DOWNLOAD table, keyed by the Long row id.
 */
public class ZombieDownloadDao extends AbstractDao<ZombieDownload, Long> {

    public static final String TABLENAME = "ZOMBIE_DOWNLOAD";

    /**
     * Properties of entity ZombieDownload.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal of each Property must match the column order in createTable and the cursor
         * offsets used in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AssetId = new Property(1, Long.class, "assetId", false, "ASSET_ID");
    }

    public ZombieDownloadDao(DaoConfig config) {
        super(config);
    }

    public ZombieDownloadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table is a no-op instead of an
        // SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring _id as INTEGER PRIMARY KEY makes it the SQLite rowid, so inserts with a null
        // id get one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"ZOMBIE_DOWNLOAD\" (" +
                    "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                    "\"ASSET_ID\" INTEGER);"); // 1: assetId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZOMBIE_DOWNLOAD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ZombieDownload entity) {
        // Clearing first matters because null fields skip their bind; otherwise a reused statement
        // would keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound (SQL NULL), which lets SQLite pick the rowid on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long assetId = entity.getAssetId();
        if (assetId != null) {
            stmt.bindLong(2, assetId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ZombieDownload entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long assetId = entity.getAssetId();
        if (assetId != null) {
            stmt.bindLong(2, assetId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A null _id maps to a null key rather than 0, so an unsaved row is not mistaken for id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ZombieDownload readEntity(Cursor cursor, int offset) {
        ZombieDownload entity = new ZombieDownload(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // assetId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZombieDownload entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAssetId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ZombieDownload entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity, so a later update or delete
        // targets the same row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ZombieDownload entity) {
        // Unlike hasKey, this tolerates a null entity and returns null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ZombieDownload entity) {
        // Throws on a null entity; a null id means the entity has never been inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
