package com.veltaren.android.dao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "ASSET".
*/
public class AssetDao extends AbstractDao<Asset, Long> {


    /**
     * One converter per structured column. Each is used in both bindValues overloads and both
     * readEntity methods, so changing its text format breaks rows already stored.
     */
    private final AssetDownloadInfoConverter downloadUrlConverter = new AssetDownloadInfoConverter();
    private final MapListStringConverter offlinePathConverter = new MapListStringConverter();
    private final DownloadStateConverter downloadStateConverter = new DownloadStateConverter();
    private final ListCaptionConverter captionsConverter = new ListCaptionConverter();
    private final ListSlideSyndicationConverter slideSyndicationConverter = new ListSlideSyndicationConverter();

    public static final String TABLENAME = "ASSET";

    /**
     * Properties of entity Asset.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property ordinals are cursor column offsets and are one less than the statement bind
         * index. For example, ordinal 12 (captions) is read at offset + 12 and bound at index 13.
         * Reordering any property means updating createTable, bindValues and readEntity together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property ContextInfo = new Property(4, String.class, "contextInfo", false, "CONTEXT_INFO");
        public final static Property DownloadUrl = new Property(5, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property LectureCompositeId = new Property(6, String.class, "lectureCompositeId", false, "LECTURE_COMPOSITE_ID");
        public final static Property OfflinePath = new Property(7, String.class, "offlinePath", false, "OFFLINE_PATH");
        public final static Property DownloadState = new Property(8, String.class, "downloadState", false, "DOWNLOAD_STATE");
        /**
         * Integer columns are bound with bindLong and read back with getInt. A stored value
         * outside the int range would not survive the round trip.
         */
        public final static Property DownloadProgressRatio = new Property(9, Integer.class, "downloadProgressRatio", false, "DOWNLOAD_PROGRESS_RATIO");
        public final static Property UpdatedAt = new Property(10, Long.class, "updatedAt", false, "UPDATED_AT");
        public final static Property ThumbnailUrl = new Property(11, String.class, "thumbnailUrl", false, "THUMBNAIL_URL");
        public final static Property Captions = new Property(12, String.class, "captions", false, "CAPTIONS");
        public final static Property Length = new Property(13, Integer.class, "length", false, "LENGTH");
        public final static Property HlsUrl = new Property(14, String.class, "hlsUrl", false, "HLS_URL");
        public final static Property ResourceLectureCompositeId = new Property(15, String.class, "resourceLectureCompositeId", false, "RESOURCE_LECTURE_COMPOSITE_ID");
        public final static Property ArticleBody = new Property(16, String.class, "articleBody", false, "ARTICLE_BODY");
        public final static Property FileSize = new Property(17, Long.class, "fileSize", false, "FILE_SIZE");
        public final static Property FileName = new Property(18, String.class, "fileName", false, "FILE_NAME");
        public final static Property ExternalUrl = new Property(19, String.class, "externalUrl", false, "EXTERNAL_URL");
        public final static Property SlideSyndication = new Property(20, String.class, "slideSyndication", false, "SLIDE_SYNDICATION");
    };

    /**
     * Built lazily on first use by _queryLecture_Extras and reused after that. Guarded by
     * synchronizing on this DAO.
     */
    private Query<Asset> lecture_ExtrasQuery;

    public AssetDao(DaoConfig config) {
        super(config);
    }
    
    public AssetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because entities are read by
        // position, not by name. "_id" is an INTEGER PRIMARY KEY, so a row inserted with an
        // unbound id gets a rowid assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"ASSET\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"TITLE\" TEXT," + // 2: title
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"CONTEXT_INFO\" TEXT," + // 4: contextInfo
                "\"DOWNLOAD_URL\" TEXT," + // 5: downloadUrl
                "\"LECTURE_COMPOSITE_ID\" TEXT," + // 6: lectureCompositeId
                "\"OFFLINE_PATH\" TEXT," + // 7: offlinePath
                "\"DOWNLOAD_STATE\" TEXT," + // 8: downloadState
                "\"DOWNLOAD_PROGRESS_RATIO\" INTEGER," + // 9: downloadProgressRatio
                "\"UPDATED_AT\" INTEGER," + // 10: updatedAt
                "\"THUMBNAIL_URL\" TEXT," + // 11: thumbnailUrl
                "\"CAPTIONS\" TEXT," + // 12: captions
                "\"LENGTH\" INTEGER," + // 13: length
                "\"HLS_URL\" TEXT," + // 14: hlsUrl
                "\"RESOURCE_LECTURE_COMPOSITE_ID\" TEXT," + // 15: resourceLectureCompositeId
                "\"ARTICLE_BODY\" TEXT," + // 16: articleBody
                "\"FILE_SIZE\" INTEGER," + // 17: fileSize
                "\"FILE_NAME\" TEXT," + // 18: fileName
                "\"EXTERNAL_URL\" TEXT," + // 19: externalUrl
                "\"SLIDE_SYNDICATION\" TEXT);"); // 20: slideSyndication
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ASSET\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Asset entity) {
        // Statements are reused between entities. Clearing first makes a null field bind as SQL
        // NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite picks the rowid. updateKeyAfterInsert
        // then writes that rowid back to the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String contextInfo = entity.getContextInfo();
        if (contextInfo != null) {
            stmt.bindString(5, contextInfo);
        }
 
        // A null object is stored as SQL NULL and never passed to the converter. readEntity
        // mirrors this and turns NULL back into null without calling the converter.
        AssetDownloadInfo downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(6, downloadUrlConverter.convertToDatabaseValue(downloadUrl));
        }
 
        String lectureCompositeId = entity.getLectureCompositeId();
        if (lectureCompositeId != null) {
            stmt.bindString(7, lectureCompositeId);
        }
 
        Map<String, List<String>> offlinePath = entity.getOfflinePath();
        if (offlinePath != null) {
            stmt.bindString(8, offlinePathConverter.convertToDatabaseValue(offlinePath));
        }
 
        DownloadState downloadState = entity.getDownloadState();
        if (downloadState != null) {
            stmt.bindString(9, downloadStateConverter.convertToDatabaseValue(downloadState));
        }
 
        Integer downloadProgressRatio = entity.getDownloadProgressRatio();
        if (downloadProgressRatio != null) {
            stmt.bindLong(10, downloadProgressRatio);
        }
 
        Long updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindLong(11, updatedAt);
        }
 
        String thumbnailUrl = entity.getThumbnailUrl();
        if (thumbnailUrl != null) {
            stmt.bindString(12, thumbnailUrl);
        }
 
        ListCaption captions = entity.getCaptions();
        if (captions != null) {
            stmt.bindString(13, captionsConverter.convertToDatabaseValue(captions));
        }
 
        Integer length = entity.getLength();
        if (length != null) {
            stmt.bindLong(14, length);
        }
 
        String hlsUrl = entity.getHlsUrl();
        if (hlsUrl != null) {
            stmt.bindString(15, hlsUrl);
        }
 
        String resourceLectureCompositeId = entity.getResourceLectureCompositeId();
        if (resourceLectureCompositeId != null) {
            stmt.bindString(16, resourceLectureCompositeId);
        }
 
        String articleBody = entity.getArticleBody();
        if (articleBody != null) {
            stmt.bindString(17, articleBody);
        }
 
        Long fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindLong(18, fileSize);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(19, fileName);
        }
 
        String externalUrl = entity.getExternalUrl();
        if (externalUrl != null) {
            stmt.bindString(20, externalUrl);
        }
 
        ListSlideSyndication slideSyndication = entity.getSlideSyndication();
        if (slideSyndication != null) {
            stmt.bindString(21, slideSyndicationConverter.convertToDatabaseValue(slideSyndication));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Asset entity) {
        // This overload must bind exactly as the DatabaseStatement overload above does. The two
        // are kept in step by hand.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String contextInfo = entity.getContextInfo();
        if (contextInfo != null) {
            stmt.bindString(5, contextInfo);
        }
 
        AssetDownloadInfo downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(6, downloadUrlConverter.convertToDatabaseValue(downloadUrl));
        }
 
        String lectureCompositeId = entity.getLectureCompositeId();
        if (lectureCompositeId != null) {
            stmt.bindString(7, lectureCompositeId);
        }
 
        Map<String, List<String>> offlinePath = entity.getOfflinePath();
        if (offlinePath != null) {
            stmt.bindString(8, offlinePathConverter.convertToDatabaseValue(offlinePath));
        }
 
        DownloadState downloadState = entity.getDownloadState();
        if (downloadState != null) {
            stmt.bindString(9, downloadStateConverter.convertToDatabaseValue(downloadState));
        }
 
        Integer downloadProgressRatio = entity.getDownloadProgressRatio();
        if (downloadProgressRatio != null) {
            stmt.bindLong(10, downloadProgressRatio);
        }
 
        Long updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindLong(11, updatedAt);
        }
 
        String thumbnailUrl = entity.getThumbnailUrl();
        if (thumbnailUrl != null) {
            stmt.bindString(12, thumbnailUrl);
        }
 
        ListCaption captions = entity.getCaptions();
        if (captions != null) {
            stmt.bindString(13, captionsConverter.convertToDatabaseValue(captions));
        }
 
        Integer length = entity.getLength();
        if (length != null) {
            stmt.bindLong(14, length);
        }
 
        String hlsUrl = entity.getHlsUrl();
        if (hlsUrl != null) {
            stmt.bindString(15, hlsUrl);
        }
 
        String resourceLectureCompositeId = entity.getResourceLectureCompositeId();
        if (resourceLectureCompositeId != null) {
            stmt.bindString(16, resourceLectureCompositeId);
        }
 
        String articleBody = entity.getArticleBody();
        if (articleBody != null) {
            stmt.bindString(17, articleBody);
        }
 
        Long fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindLong(18, fileSize);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(19, fileName);
        }
 
        String externalUrl = entity.getExternalUrl();
        if (externalUrl != null) {
            stmt.bindString(20, externalUrl);
        }
 
        ListSlideSyndication slideSyndication = entity.getSlideSyndication();
        if (slideSyndication != null) {
            stmt.bindString(21, slideSyndicationConverter.convertToDatabaseValue(slideSyndication));
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset 0 is the "_id" column, counted relative to where this entity's columns start in a
        // possibly joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Asset readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the constructor. Its arguments are positional, in Properties
        // ordinal order.
        Asset entity = new Asset( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contextInfo
            cursor.isNull(offset + 5) ? null : downloadUrlConverter.convertToEntityProperty(cursor.getString(offset + 5)), // downloadUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lectureCompositeId
            cursor.isNull(offset + 7) ? null : offlinePathConverter.convertToEntityProperty(cursor.getString(offset + 7)), // offlinePath
            cursor.isNull(offset + 8) ? null : downloadStateConverter.convertToEntityProperty(cursor.getString(offset + 8)), // downloadState
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // downloadProgressRatio
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // updatedAt
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // thumbnailUrl
            cursor.isNull(offset + 12) ? null : captionsConverter.convertToEntityProperty(cursor.getString(offset + 12)), // captions
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // length
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // hlsUrl
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // resourceLectureCompositeId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // articleBody
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // fileSize
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // fileName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // externalUrl
            cursor.isNull(offset + 20) ? null : slideSyndicationConverter.convertToEntityProperty(cursor.getString(offset + 20)) // slideSyndication
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Asset entity, int offset) {
        // Overwrites every field on an existing entity, including resetting fields to null where
        // the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContextInfo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDownloadUrl(cursor.isNull(offset + 5) ? null : downloadUrlConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setLectureCompositeId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOfflinePath(cursor.isNull(offset + 7) ? null : offlinePathConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setDownloadState(cursor.isNull(offset + 8) ? null : downloadStateConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setDownloadProgressRatio(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setUpdatedAt(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setThumbnailUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCaptions(cursor.isNull(offset + 12) ? null : captionsConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setLength(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setHlsUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setResourceLectureCompositeId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setArticleBody(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFileSize(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setFileName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setExternalUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSlideSyndication(cursor.isNull(offset + 20) ? null : slideSyndicationConverter.convertToEntityProperty(cursor.getString(offset + 20)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Asset entity, long rowId) {
        // The rowid assigned by SQLite becomes the entity id. The returned key is what greenDAO
        // uses for its identity scope.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Asset entity) {
        // Null-tolerant here, unlike hasKey, which dereferences entity directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Asset entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the extras to-many relationship of Lecture. */
    public List<Asset> _queryLecture_Extras(String resourceLectureCompositeId) {
        synchronized (this) {
            if (lecture_ExtrasQuery == null) {
                QueryBuilder<Asset> queryBuilder = queryBuilder();
                // The eq(null) is a placeholder for parameter 0. The real value is set on each
                // call with setParameter.
                queryBuilder.where(Properties.ResourceLectureCompositeId.eq(null));
                lecture_ExtrasQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a per-thread instance, so setting the parameter does not race
        // with other threads sharing the cached query.
        Query<Asset> query = lecture_ExtrasQuery.forCurrentThread();
        query.setParameter(0, resourceLectureCompositeId);
        return query.list();
    }

}
