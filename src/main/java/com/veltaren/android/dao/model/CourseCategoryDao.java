package com.veltaren.android.dao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_CATEGORY".
 */
public class CourseCategoryDao extends AbstractDao<CourseCategory, Long> {

  /**
   * Column order in Properties, createTable, bindValues and readEntity must stay aligned. Bind
   * indexes are 1-based, and cursor offsets are 0-based from offset.
   */
  public static final String TABLENAME = "COURSE_CATEGORY";

  /**
   * Properties of entity CourseCategory.<br/>
   * Can be used for QueryBuilder and for referencing column names.
   */
  public static class Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
    public final static Property ChannelId = new Property(2, Long.class, "channelId", false, "CHANNEL_ID");
    public final static Property SortOrder =
      new Property(3, Long.class, "sortOrder", false, "SORT_ORDER");
    public final static Property TitleCleaned =
      new Property(4, String.class, "titleCleaned", false, "TITLE_CLEANED");
    public final static Property IconClass = new Property(5, String.class, "iconClass", false, "ICON_CLASS");
    public final static Property IconCode = new Property(6, String.class, "iconCode", false, "ICON_CODE");
  }


  public CourseCategoryDao(DaoConfig config) {
    super(config);
  }

  public CourseCategoryDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  /** Creates the underlying database table. */
  public static void createTable(Database db, boolean ifNotExists) {
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    db.execSQL("CREATE TABLE " + constraint + "\"COURSE_CATEGORY\" (" + //
      "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
      "\"TITLE\" TEXT," + // 1: title
      "\"CHANNEL_ID\" INTEGER," + // 2: channelId
      "\"SORT_ORDER\" INTEGER," + // 3: sortOrder
      "\"TITLE_CLEANED\" TEXT," + // 4: titleCleaned
      "\"ICON_CLASS\" TEXT," + // 5: iconClass
      "\"ICON_CODE\" TEXT);"); // 6: iconCode
  }

  /** Drops the underlying database table. */
  public static void dropTable(Database db, boolean ifExists) {
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_CATEGORY\"";
    db.execSQL(sql);
  }

  @Override
  protected final void bindValues(DatabaseStatement stmt, CourseCategory entity) {
    // Clearing the bindings first makes a skipped null field bind SQL NULL rather than a value
    // left from the previous entity.
    stmt.clearBindings();

    Long id = entity.getId();
    if (id != null) {
      stmt.bindLong(1, id);
    }

    String title = entity.getTitle();
    if (title != null) {
      stmt.bindString(2, title);
    }

    // This reads through getChannelId, so a null field can still store the static fallback id for
    // known categories.
    Long channelId = entity.getChannelId();
    if (channelId != null) {
      stmt.bindLong(3, channelId);
    }

    Long sortOrder = entity.getSortOrder();
    if (sortOrder != null) {
      stmt.bindLong(4, sortOrder);
    }

    String titleCleaned = entity.getTitleCleaned();
    if (titleCleaned != null) {
      stmt.bindString(5, titleCleaned);
    }

    String iconClass = entity.getIconClass();
    if (iconClass != null) {
      stmt.bindString(6, iconClass);
    }

    String iconCode = entity.getIconCode();
    if (iconCode != null) {
      stmt.bindString(7, iconCode);
    }
  }

  /**
   * This mirrors the DatabaseStatement overload. Keep both in step.
   */
  @Override
  protected final void bindValues(SQLiteStatement stmt, CourseCategory entity) {
    stmt.clearBindings();

    Long id = entity.getId();
    if (id != null) {
      stmt.bindLong(1, id);
    }

    String title = entity.getTitle();
    if (title != null) {
      stmt.bindString(2, title);
    }

    Long channelId = entity.getChannelId();
    if (channelId != null) {
      stmt.bindLong(3, channelId);
    }

    Long sortOrder = entity.getSortOrder();
    if (sortOrder != null) {
      stmt.bindLong(4, sortOrder);
    }

    String titleCleaned = entity.getTitleCleaned();
    if (titleCleaned != null) {
      stmt.bindString(5, titleCleaned);
    }

    String iconClass = entity.getIconClass();
    if (iconClass != null) {
      stmt.bindString(6, iconClass);
    }

    String iconCode = entity.getIconCode();
    if (iconCode != null) {
      stmt.bindString(7, iconCode);
    }
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    // The key is column 0 ("_id"). A SQL NULL gives a null key.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  @Override
  public CourseCategory readEntity(Cursor cursor, int offset) {
    CourseCategory entity = new CourseCategory(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
      // id
      cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
      // title
      cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2),
      // channelId
      cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3),
      // sortOrder
      cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
      // titleCleaned
      cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
      // iconClass
      cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // iconCode
    );
    return entity;
  }

  @Override
  public void readEntity(Cursor cursor, CourseCategory entity, int offset) {
    // This uses the plain setters, so stored icon values are not prepared a second time.
    entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    entity.setChannelId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    entity.setSortOrder(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    entity.setTitleCleaned(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    entity.setIconClass(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    entity.setIconCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
  }

  @Override
  protected final Long updateKeyAfterInsert(CourseCategory entity, long rowId) {
    // After insert the row id becomes the entity id, since "_id" is an INTEGER PRIMARY KEY.
    entity.setId(rowId);
    return rowId;
  }

  @Override
  public Long getKey(CourseCategory entity) {
    if (entity != null) {
      return entity.getId();
    } else {
      return null;
    }
  }

  @Override
  public boolean hasKey(CourseCategory entity) {
    // An entity with no id is treated as new, and the database assigns one on insert.
    return entity.getId() != null;
  }

  @Override
  public final boolean isEntityUpdateable() {
    return true;
  }
}
