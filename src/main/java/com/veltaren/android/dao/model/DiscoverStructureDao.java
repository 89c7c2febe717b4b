package com.veltaren.android.dao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DISCOVER_STRUCTURE".
*/
public class DiscoverStructureDao extends AbstractDao<DiscoverStructure, Long> {

    public static final String TABLENAME = "DISCOVER_STRUCTURE";

    /**
     * Properties of entity DiscoverStructure.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the column offsets used by readKey and readEntity; reordering
         * properties must match the CREATE TABLE column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Enabled = new Property(1, Boolean.class, "enabled", false, "ENABLED");
        public final static Property Data = new Property(2, String.class, "data", false, "DATA");
    }

    /**
     * One converter per DAO turns the item list into the TEXT stored in DATA and back.
     */
    private final DiscoverStructureItemListConverter dataConverter = new DiscoverStructureItemListConverter();

    public DiscoverStructureDao(DaoConfig config) {
        super(config);
    }
    
    public DiscoverStructureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists lets the same call run on an existing database without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DISCOVER_STRUCTURE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ENABLED\" INTEGER," + // 1: enabled
                "\"DATA\" TEXT);"); // 2: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISCOVER_STRUCTURE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DiscoverStructure entity) {
        // Bindings are cleared first because the statement is reused; without this a null field
        // would keep the previous entity's value instead of being written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so SQLite assigns a new row id for the INTEGER
            // PRIMARY KEY.
            stmt.bindLong(1, id);
        }
 
        Boolean enabled = entity.getEnabled();
        if (enabled != null) {
            // Booleans are stored as INTEGER 1 or 0; reading treats any non-zero value as true.
            stmt.bindLong(2, enabled ? 1L: 0L);
        }
 
        DiscoverStructureItemList data = entity.getData();
        if (data != null) {
            stmt.bindString(3, dataConverter.convertToDatabaseValue(data));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DiscoverStructure entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Boolean enabled = entity.getEnabled();
        if (enabled != null) {
            stmt.bindLong(2, enabled ? 1L: 0L);
        }
 
        DiscoverStructureItemList data = entity.getData();
        if (data != null) {
            stmt.bindString(3, dataConverter.convertToDatabaseValue(data));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DiscoverStructure readEntity(Cursor cursor, int offset) {
        // offset lets this entity be read from a joined cursor whose columns start later than
        // index 0.
        DiscoverStructure entity = new DiscoverStructure( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // enabled
            cursor.isNull(offset + 2) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 2)) // data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DiscoverStructure entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnabled(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setData(cursor.isNull(offset + 2) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DiscoverStructure entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DiscoverStructure entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DiscoverStructure entity) {
        // Unlike getKey, this dereferences entity, so a null entity throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
