package com.veltaren.android.dao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DISCUSSION_REPLY".
*/
public class DiscussionReplyDao extends AbstractDao<DiscussionReply, Long> {

    public static final String TABLENAME = "DISCUSSION_REPLY";

    /**
     * Properties of entity DiscussionReply.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0–4 give the column order in createTable and the cursor offsets in readEntity.
         * The bind index is always ordinal + 1. Keep the three in step.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DiscussionId = new Property(1, Long.class, "discussionId", false, "DISCUSSION_ID");
        public final static Property Body = new Property(2, String.class, "body", false, "BODY");
        public final static Property Created = new Property(3, String.class, "created", false, "CREATED");
        public final static Property UserId = new Property(4, Long.class, "userId", false, "USER_ID");
    }

    /**
     * The session stays null with the one-argument constructor, so attached replies cannot resolve
     * their user.
     */
    private DaoSession daoSession;


    public DiscussionReplyDao(DaoConfig config) {
        super(config);
    }
    
    public DiscussionReplyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY aliases the SQLite rowid, so a reply inserted with a null id
        // gets a fresh one.
        db.execSQL("CREATE TABLE " + constraint + "\"DISCUSSION_REPLY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DISCUSSION_ID\" INTEGER," + // 1: discussionId
                "\"BODY\" TEXT," + // 2: body
                "\"CREATED\" TEXT," + // 3: created
                "\"USER_ID\" INTEGER);"); // 4: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISCUSSION_REPLY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DiscussionReply entity) {
        // Bindings are cleared first, so a null field binds as NULL rather than a value left over
        // on a reused statement.
        stmt.clearBindings();
 
        // When the id is null, parameter 1 stays NULL and SQLite picks the rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long discussionId = entity.getDiscussionId();
        if (discussionId != null) {
            stmt.bindLong(2, discussionId);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(3, body);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(4, created);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(5, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DiscussionReply entity) {
        // This is the same binding for the platform statement type; both overloads must use the
        // same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long discussionId = entity.getDiscussionId();
        if (discussionId != null) {
            stmt.bindLong(2, discussionId);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(3, body);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(4, created);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(5, userId);
        }
    }

    @Override
    protected final void attachEntity(DiscussionReply entity) {
        super.attachEntity(entity);
        // The session is passed on so getUser can load from the database and delete, update and
        // refresh work.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DiscussionReply readEntity(Cursor cursor, int offset) {
        // All five columns go through the constructor, in ordinal order, relative to offset.
        DiscussionReply entity = new DiscussionReply( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // discussionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // body
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // created
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // userId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DiscussionReply entity, int offset) {
        // This refills an existing entity, overwriting every field, including with null where the
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDiscussionId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBody(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreated(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DiscussionReply entity, long rowId) {
        // The new rowid is written back so later update, refresh or delete calls address the
        // inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DiscussionReply entity) {
        // A null entity gives a null key here.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DiscussionReply entity) {
        // The entity must be non-null. A null id means the reply has not been inserted yet.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh loaded replies in place.
        return true;
    }
    
}
