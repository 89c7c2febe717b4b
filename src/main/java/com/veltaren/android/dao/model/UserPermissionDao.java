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
 * DAO for table "USER_PERMISSION".
*/
public class UserPermissionDao extends AbstractDao<UserPermission, Long> {

    public static final String TABLENAME = "USER_PERMISSION";

    /**
     * Properties of entity UserPermission.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Permission = new Property(1, String.class, "permission", false, "PERMISSION");
        public final static Property RelatedObjectType = new Property(2, String.class, "relatedObjectType", false, "RELATED_OBJECT_TYPE");
        public final static Property RelatedObjectId = new Property(3, Long.class, "relatedObjectId", false, "RELATED_OBJECT_ID");
        /**
         * Primitive long column mapped as NOT NULL; it holds the owning User's id and is the
         * foreign key for the permissions relation.
         */
        public final static Property User = new Property(4, long.class, "user", false, "USER");
    }

    private Query<UserPermission> user_PermissionsQuery;

    public UserPermissionDao(DaoConfig config) {
        super(config);
    }
    
    public UserPermissionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is, so columns added later are
        // not created on an old table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_PERMISSION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PERMISSION\" TEXT," + // 1: permission
                "\"RELATED_OBJECT_TYPE\" TEXT," + // 2: relatedObjectType
                "\"RELATED_OBJECT_ID\" INTEGER," + // 3: relatedObjectId
                "\"USER\" INTEGER NOT NULL );"); // 4: user
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_PERMISSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserPermission entity) {
        // Statements are reused, so stale bindings are cleared first; a null field is then left
        // unbound and written as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(2, permission);
        }
 
        String relatedObjectType = entity.getRelatedObjectType();
        if (relatedObjectType != null) {
            stmt.bindString(3, relatedObjectType);
        }
 
        Long relatedObjectId = entity.getRelatedObjectId();
        if (relatedObjectId != null) {
            stmt.bindLong(4, relatedObjectId);
        }
        // Always bound because the column is NOT NULL and the getter returns a primitive.
        stmt.bindLong(5, entity.getUser());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserPermission entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(2, permission);
        }
 
        String relatedObjectType = entity.getRelatedObjectType();
        if (relatedObjectType != null) {
            stmt.bindString(3, relatedObjectType);
        }
 
        Long relatedObjectId = entity.getRelatedObjectId();
        if (relatedObjectId != null) {
            stmt.bindLong(4, relatedObjectId);
        }
        stmt.bindLong(5, entity.getUser());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 is the key; a null value means the row has no id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserPermission readEntity(Cursor cursor, int offset) {
        UserPermission entity = new UserPermission( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // permission
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // relatedObjectType
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // relatedObjectId
            cursor.getLong(offset + 4) // user
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserPermission entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPermission(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRelatedObjectType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRelatedObjectId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        // The USER column is NOT NULL, so it is read without a null check.
        entity.setUser(cursor.getLong(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserPermission entity, long rowId) {
        // For an INTEGER PRIMARY KEY column SQLite uses the rowid as the key, so the new rowid
        // becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserPermission entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserPermission entity) {
        // Throws NullPointerException for a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "permissions" to-many relationship of User. */
    public List<UserPermission> _queryUser_Permissions(long user) {
        // The compiled query is built once under the lock and shared; forCurrentThread gives each
        // thread its own copy, so setting the parameter does not race.
        synchronized (this) {
            if (user_PermissionsQuery == null) {
                QueryBuilder<UserPermission> queryBuilder = queryBuilder();
                // The null is only a placeholder for parameter 0, which is set on each call.
                queryBuilder.where(Properties.User.eq(null));
                user_PermissionsQuery = queryBuilder.build();
            }
        }
        Query<UserPermission> query = user_PermissionsQuery.forCurrentThread();
        query.setParameter(0, user);
        return query.list();
    }

}
