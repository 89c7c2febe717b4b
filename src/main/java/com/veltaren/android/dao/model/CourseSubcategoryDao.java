package com.veltaren.android.dao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access object for COURSE_SUBCATEGORY, keyed by the Long id held in the "_id" column.
 */
public class CourseSubcategoryDao extends AbstractDao<CourseSubcategory, Long> {

    public static final String TABLENAME = "COURSE_SUBCATEGORY";

    
    public static class Properties {
        /**
         * The ordinal in each Property is the column's position; bindValues uses ordinal+1 and
         * readEntity uses offset+ordinal, so all three must keep the same order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property TitleCleaned = new Property(2, String.class, "titleCleaned", false, "TITLE_CLEANED");
        public final static Property ChannelId = new Property(3, Long.class, "channelId", false, "CHANNEL_ID");
        public final static Property SortOrder = new Property(4, Long.class, "sortOrder", false, "SORT_ORDER");
        public final static Property IconClass = new Property(5, String.class, "iconClass", false, "ICON_CLASS");
        public final static Property IconCode = new Property(6, String.class, "iconCode", false, "ICON_CODE");
        public final static Property ParentCategoryId = new Property(7, Long.class, "parentCategoryId", false, "PARENT_CATEGORY_ID");
    };


    public CourseSubcategoryDao(DaoConfig config) {
        super(config);
    }
    
    public CourseSubcategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, a table that is already there is left as is, not rebuilt or
        // altered.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_SUBCATEGORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"TITLE_CLEANED\" TEXT," + // 2: titleCleaned
                "\"CHANNEL_ID\" INTEGER," + // 3: channelId
                "\"SORT_ORDER\" INTEGER," + // 4: sortOrder
                "\"ICON_CLASS\" TEXT," + // 5: iconClass
                "\"ICON_CODE\" TEXT," + // 6: iconCode
                "\"PARENT_CATEGORY_ID\" INTEGER);"); // 7: parentCategoryId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_SUBCATEGORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseSubcategory entity) {
        // Statements are reused, so old bindings are cleared first; a null field is then left
        // unbound and is written as SQL NULL instead of the previous row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String titleCleaned = entity.getTitleCleaned();
        if (titleCleaned != null) {
            stmt.bindString(3, titleCleaned);
        }
 
        Long channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindLong(4, channelId);
        }
 
        Long sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(5, sortOrder);
        }
 
        String iconClass = entity.getIconClass();
        if (iconClass != null) {
            stmt.bindString(6, iconClass);
        }
 
        String iconCode = entity.getIconCode();
        if (iconCode != null) {
            stmt.bindString(7, iconCode);
        }
 
        Long parentCategoryId = entity.getParentCategoryId();
        if (parentCategoryId != null) {
            stmt.bindLong(8, parentCategoryId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseSubcategory entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String titleCleaned = entity.getTitleCleaned();
        if (titleCleaned != null) {
            stmt.bindString(3, titleCleaned);
        }
 
        Long channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindLong(4, channelId);
        }
 
        Long sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(5, sortOrder);
        }
 
        String iconClass = entity.getIconClass();
        if (iconClass != null) {
            stmt.bindString(6, iconClass);
        }
 
        String iconCode = entity.getIconCode();
        if (iconCode != null) {
            stmt.bindString(7, iconCode);
        }
 
        Long parentCategoryId = entity.getParentCategoryId();
        if (parentCategoryId != null) {
            stmt.bindLong(8, parentCategoryId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which lets a joined row hold
        // several entities.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CourseSubcategory readEntity(Cursor cursor, int offset) {
        CourseSubcategory entity = new CourseSubcategory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // titleCleaned
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // channelId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // sortOrder
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // iconClass
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // iconCode
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // parentCategoryId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CourseSubcategory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitleCleaned(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannelId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setSortOrder(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setIconClass(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIconCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setParentCategoryId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CourseSubcategory entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CourseSubcategory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CourseSubcategory entity) {
        // Unlike getKey, this does not check for a null entity and throws on one.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
