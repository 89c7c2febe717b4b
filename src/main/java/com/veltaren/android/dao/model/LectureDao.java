package com.veltaren.android.dao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LECTURE".
*/
public class LectureDao extends AbstractDao<Lecture, String> {

    /**
     * Table name used by createTable and dropTable; the quoted name in their SQL must stay in step
     * with this constant.
     */
    public static final String TABLENAME = "LECTURE";

    /**
     * Properties of entity Lecture.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal, which must equal the cursor
         * offset in readEntity and be one less than the bind index in bindValues. Only CompositeId
         * is marked as primary key; Id is a plain nullable column.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property AssetType = new Property(4, String.class, "assetType", false, "ASSET_TYPE");
        public final static Property ContextInfo = new Property(5, String.class, "contextInfo", false, "CONTEXT_INFO");
        public final static Property SortOrder = new Property(6, Integer.class, "sortOrder", false, "SORT_ORDER");
        public final static Property ChapterIndex = new Property(7, Integer.class, "chapterIndex", false, "CHAPTER_INDEX");
        public final static Property IsFree = new Property(8, Boolean.class, "isFree", false, "IS_FREE");
        public final static Property ProgressStatus = new Property(9, String.class, "progressStatus", false, "PROGRESS_STATUS");
        public final static Property StartPosition = new Property(10, Integer.class, "startPosition", false, "START_POSITION");
        public final static Property ProgressStatusUpdate = new Property(11, String.class, "progressStatusUpdate", false, "PROGRESS_STATUS_UPDATE");
        public final static Property StartPositionUpdate = new Property(12, Integer.class, "startPositionUpdate", false, "START_POSITION_UPDATE");
        public final static Property CourseId = new Property(13, Long.class, "courseId", false, "COURSE_ID");
        public final static Property HasCaption = new Property(14, Boolean.class, "hasCaption", false, "HAS_CAPTION");
        public final static Property AssetId = new Property(15, Long.class, "assetId", false, "ASSET_ID");
        public final static Property NumSupplementaryAssets = new Property(16, Integer.class, "numSupplementaryAssets", false, "NUM_SUPPLEMENTARY_ASSETS");
        public final static Property NumSourceCodeAssets = new Property(17, Integer.class, "numSourceCodeAssets", false, "NUM_SOURCE_CODE_ASSETS");
        public final static Property ObjectIndex = new Property(18, Integer.class, "objectIndex", false, "OBJECT_INDEX");
        public final static Property Url = new Property(19, String.class, "url", false, "URL");
        public final static Property QuizType = new Property(20, String.class, "quizType", false, "QUIZ_TYPE");
        public final static Property NumNotes = new Property(21, Integer.class, "numNotes", false, "NUM_NOTES");
        public final static Property IsDownloaded = new Property(22, Boolean.class, "isDownloaded", false, "IS_DOWNLOADED");
        /**
         * The key column sits last at ordinal 23, so readKey reads offset + 23 and bindValues
         * binds it at index 24; moving it means changing all three together.
         */
        public final static Property CompositeId = new Property(23, String.class, "compositeId", true, "COMPOSITE_ID");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity hands null to the entity.
     */
    private DaoSession daoSession;

    /**
     * One converter instance is shared by both bindValues methods and both readEntity methods, so
     * TYPE is written and read through the same mapping.
     */
    private final Lecture.TypeConverter typeConverter = new Lecture.TypeConverter();

    public LectureDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so attachEntity can give it to each loaded or inserted entity.
     */
    public LectureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table is a no-op instead of an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals; the trailing comments give each
        // column's ordinal. Only COMPOSITE_ID is NOT NULL, so an insert without a composite id
        // fails at the database.
        db.execSQL("CREATE TABLE " + constraint + "\"LECTURE\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"TITLE\" TEXT," + // 2: title
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"ASSET_TYPE\" TEXT," + // 4: assetType
                "\"CONTEXT_INFO\" TEXT," + // 5: contextInfo
                "\"SORT_ORDER\" INTEGER," + // 6: sortOrder
                "\"CHAPTER_INDEX\" INTEGER," + // 7: chapterIndex
                "\"IS_FREE\" INTEGER," + // 8: isFree
                "\"PROGRESS_STATUS\" TEXT," + // 9: progressStatus
                "\"START_POSITION\" INTEGER," + // 10: startPosition
                "\"PROGRESS_STATUS_UPDATE\" TEXT," + // 11: progressStatusUpdate
                "\"START_POSITION_UPDATE\" INTEGER," + // 12: startPositionUpdate
                "\"COURSE_ID\" INTEGER," + // 13: courseId
                "\"HAS_CAPTION\" INTEGER," + // 14: hasCaption
                "\"ASSET_ID\" INTEGER," + // 15: assetId
                "\"NUM_SUPPLEMENTARY_ASSETS\" INTEGER," + // 16: numSupplementaryAssets
                "\"NUM_SOURCE_CODE_ASSETS\" INTEGER," + // 17: numSourceCodeAssets
                "\"OBJECT_INDEX\" INTEGER," + // 18: objectIndex
                "\"URL\" TEXT," + // 19: url
                "\"QUIZ_TYPE\" TEXT," + // 20: quizType
                "\"NUM_NOTES\" INTEGER," + // 21: numNotes
                "\"IS_DOWNLOADED\" INTEGER," + // 22: isDownloaded
                "\"COMPOSITE_ID\" TEXT PRIMARY KEY NOT NULL );"); // 23: compositeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LECTURE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Lecture entity) {
        // Clearing first matters because null fields are skipped rather than bound as NULL;
        // without it a reused statement would keep the previous entity's value for that index, and
        // cleared parameters bind as NULL.
        stmt.clearBindings();
 
        // Bind indices are 1-based, so each is the Property ordinal plus one, e.g. SORT_ORDER
        // ordinal 6 binds at index 7.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The enum is stored as the converter's string form; readEntity must decode it with the
        // same converter.
        Lecture.Type type = entity.getType();
        if (type != null) {
            stmt.bindString(2, typeConverter.convertToDatabaseValue(type));
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String assetType = entity.getAssetType();
        if (assetType != null) {
            stmt.bindString(5, assetType);
        }
 
        String contextInfo = entity.getContextInfo();
        if (contextInfo != null) {
            stmt.bindString(6, contextInfo);
        }
 
        Integer sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(7, sortOrder);
        }
 
        Integer chapterIndex = entity.getChapterIndex();
        if (chapterIndex != null) {
            stmt.bindLong(8, chapterIndex);
        }
 
        // Booleans are stored as 1 or 0 in an INTEGER column; readEntity turns any non-zero value
        // back into true.
        Boolean isFree = entity.getIsFree();
        if (isFree != null) {
            stmt.bindLong(9, isFree ? 1L: 0L);
        }
 
        String progressStatus = entity.getProgressStatus();
        if (progressStatus != null) {
            stmt.bindString(10, progressStatus);
        }
 
        Integer startPosition = entity.getStartPosition();
        if (startPosition != null) {
            stmt.bindLong(11, startPosition);
        }
 
        String progressStatusUpdate = entity.getProgressStatusUpdate();
        if (progressStatusUpdate != null) {
            stmt.bindString(12, progressStatusUpdate);
        }
 
        Integer startPositionUpdate = entity.getStartPositionUpdate();
        if (startPositionUpdate != null) {
            stmt.bindLong(13, startPositionUpdate);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(14, courseId);
        }
 
        Boolean hasCaption = entity.getHasCaption();
        if (hasCaption != null) {
            stmt.bindLong(15, hasCaption ? 1L: 0L);
        }
 
        Long assetId = entity.getAssetId();
        if (assetId != null) {
            stmt.bindLong(16, assetId);
        }
 
        Integer numSupplementaryAssets = entity.getNumSupplementaryAssets();
        if (numSupplementaryAssets != null) {
            stmt.bindLong(17, numSupplementaryAssets);
        }
 
        Integer numSourceCodeAssets = entity.getNumSourceCodeAssets();
        if (numSourceCodeAssets != null) {
            stmt.bindLong(18, numSourceCodeAssets);
        }
 
        Integer objectIndex = entity.getObjectIndex();
        if (objectIndex != null) {
            stmt.bindLong(19, objectIndex);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(20, url);
        }
 
        String quizType = entity.getQuizType();
        if (quizType != null) {
            stmt.bindString(21, quizType);
        }
 
        Integer numNotes = entity.getNumNotes();
        if (numNotes != null) {
            stmt.bindLong(22, numNotes);
        }
 
        Boolean isDownloaded = entity.getIsDownloaded();
        if (isDownloaded != null) {
            stmt.bindLong(23, isDownloaded ? 1L: 0L);
        }
 
        // A null compositeId leaves index 24 as NULL, which the NOT NULL primary key rejects on
        // insert.
        String compositeId = entity.getCompositeId();
        if (compositeId != null) {
            stmt.bindString(24, compositeId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Lecture entity) {
        // Needed for the same reason as in the other overload: skipped null fields must not
        // inherit values left by a previous bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Lecture.Type type = entity.getType();
        if (type != null) {
            stmt.bindString(2, typeConverter.convertToDatabaseValue(type));
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String assetType = entity.getAssetType();
        if (assetType != null) {
            stmt.bindString(5, assetType);
        }
 
        String contextInfo = entity.getContextInfo();
        if (contextInfo != null) {
            stmt.bindString(6, contextInfo);
        }
 
        Integer sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(7, sortOrder);
        }
 
        Integer chapterIndex = entity.getChapterIndex();
        if (chapterIndex != null) {
            stmt.bindLong(8, chapterIndex);
        }
 
        Boolean isFree = entity.getIsFree();
        if (isFree != null) {
            stmt.bindLong(9, isFree ? 1L: 0L);
        }
 
        String progressStatus = entity.getProgressStatus();
        if (progressStatus != null) {
            stmt.bindString(10, progressStatus);
        }
 
        Integer startPosition = entity.getStartPosition();
        if (startPosition != null) {
            stmt.bindLong(11, startPosition);
        }
 
        String progressStatusUpdate = entity.getProgressStatusUpdate();
        if (progressStatusUpdate != null) {
            stmt.bindString(12, progressStatusUpdate);
        }
 
        Integer startPositionUpdate = entity.getStartPositionUpdate();
        if (startPositionUpdate != null) {
            stmt.bindLong(13, startPositionUpdate);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(14, courseId);
        }
 
        Boolean hasCaption = entity.getHasCaption();
        if (hasCaption != null) {
            stmt.bindLong(15, hasCaption ? 1L: 0L);
        }
 
        Long assetId = entity.getAssetId();
        if (assetId != null) {
            stmt.bindLong(16, assetId);
        }
 
        Integer numSupplementaryAssets = entity.getNumSupplementaryAssets();
        if (numSupplementaryAssets != null) {
            stmt.bindLong(17, numSupplementaryAssets);
        }
 
        Integer numSourceCodeAssets = entity.getNumSourceCodeAssets();
        if (numSourceCodeAssets != null) {
            stmt.bindLong(18, numSourceCodeAssets);
        }
 
        Integer objectIndex = entity.getObjectIndex();
        if (objectIndex != null) {
            stmt.bindLong(19, objectIndex);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(20, url);
        }
 
        String quizType = entity.getQuizType();
        if (quizType != null) {
            stmt.bindString(21, quizType);
        }
 
        Integer numNotes = entity.getNumNotes();
        if (numNotes != null) {
            stmt.bindLong(22, numNotes);
        }
 
        Boolean isDownloaded = entity.getIsDownloaded();
        if (isDownloaded != null) {
            stmt.bindLong(23, isDownloaded ? 1L: 0L);
        }
 
        String compositeId = entity.getCompositeId();
        if (compositeId != null) {
            stmt.bindString(24, compositeId);
        }
    }

    @Override
    protected final void attachEntity(Lecture entity) {
        // The base class is called first, then the entity receives the session so its own
        // session-dependent code has one; the session is null when built with the one-argument
        // constructor.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor, which can be non-zero when a
        // query returns more than one table's columns; the key is the last column, offset + 23.
        return cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
    }    

    /** @inheritdoc */
    @Override    
    public Lecture readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column ordinals 0
        // to 23. Every column is checked with isNull first so a NULL becomes a null wrapper
        // instead of 0 or false.
        Lecture entity = new Lecture( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 1)), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // assetType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // contextInfo
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // sortOrder
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // chapterIndex
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // isFree
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // progressStatus
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // startPosition
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // progressStatusUpdate
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // startPositionUpdate
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // courseId
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // hasCaption
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // assetId
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // numSupplementaryAssets
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // numSourceCodeAssets
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // objectIndex
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // url
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // quizType
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // numNotes
            cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0, // isDownloaded
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // compositeId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Lecture entity, int offset) {
        // Refills an existing instance in place with the same column-to-field mapping as the
        // constructor form; both must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAssetType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContextInfo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSortOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setChapterIndex(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        // getShort(...) != 0 maps the stored 1 or 0 back to a Boolean; a NULL stays null rather
        // than false.
        entity.setIsFree(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setProgressStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStartPosition(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setProgressStatusUpdate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStartPositionUpdate(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setCourseId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setHasCaption(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setAssetId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setNumSupplementaryAssets(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setNumSourceCodeAssets(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setObjectIndex(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setQuizType(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setNumNotes(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setIsDownloaded(cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0);
        entity.setCompositeId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Lecture entity, long rowId) {
        // The key is the caller-supplied compositeId, not the SQLite rowId, so the rowId is
        // ignored and an entity inserted without a compositeId gets no key.
        return entity.getCompositeId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Lecture entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getCompositeId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Lecture entity) {
        // Unlike getKey, this dereferences entity without a null check, so a null entity throws
        // NullPointerException.
        return entity.getCompositeId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Entities can be refreshed in place by the readEntity overload that takes an existing
        // instance.
        return true;
    }
    
}
