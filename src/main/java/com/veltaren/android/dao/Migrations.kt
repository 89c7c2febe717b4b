package com.veltaren.android.dao

import com.veltaren.android.dao.model.AssetDao
import com.veltaren.android.dao.model.CourseDao
import com.veltaren.android.dao.model.CourseInstructorsDao
import com.veltaren.android.dao.model.LectureDao
import com.veltaren.android.dao.model.UserDao
import com.veltaren.android.dao.model.UserPermissionDao
import org.greenrobot.greendao.database.Database
import timber.log.Timber

/**
 * Each function upgrades the schema to the version in its name and expects the schema left by the
 * earlier steps. The gap between v138 and v140 means no step exists for 139.
 */
object Migrations {

    @JvmStatic
    fun v135(db: Database) {
        // ALTER TABLE ADD COLUMN fails if the column already exists, so each of these versioned
        // steps must run at most once per database.
        db.execSQL(
            "ALTER TABLE COURSE" +
                    " ADD COLUMN " + CourseDao.Properties.BadgeFamily.columnName + " TEXT"
        )
        db.execSQL(
            "ALTER TABLE COURSE" +
                    " ADD COLUMN " + CourseDao.Properties.BadgeText.columnName + " TEXT"
        )
    }

    @JvmStatic
    fun v136(db: Database) {
        db.execSQL(
            "ALTER TABLE USER" +
                    " ADD COLUMN " + UserDao.Properties.Initials.columnName + " TEXT"
        )
    }

    @JvmStatic
    fun v137(db: Database) {
        db.execSQL(
            "ALTER TABLE USER" +
                    " ADD COLUMN " + UserDao.Properties.HasInstructorIntent.columnName + " INTEGER"
        )
    }

    @JvmStatic
    fun v138(db: Database) {
        db.execSQL(
            "ALTER TABLE USER" +
                    " ADD COLUMN " + UserDao.Properties.NumPublishedCourses.columnName + " INTEGER"
        )
        // The second argument asks for IF NOT EXISTS, so the call does not fail when the table is
        // already there.
        UserPermissionDao.createTable(db, true)
    }

    @JvmStatic
    fun v140(db: Database) {
        db.execSQL(
            "ALTER TABLE ASSET" +
                    " ADD COLUMN " + AssetDao.Properties.ArticleBody.columnName + " TEXT"
        )
        db.execSQL(
            "ALTER TABLE ASSET" +
                    " ADD COLUMN " + AssetDao.Properties.ExternalUrl.columnName + " TEXT"
        )
        db.execSQL(
            "ALTER TABLE ASSET" +
                    " ADD COLUMN " + AssetDao.Properties.SlideSyndication.columnName + " TEXT"
        )
        db.execSQL(
            "ALTER TABLE ASSET" +
                    " ADD COLUMN " + AssetDao.Properties.FileName.columnName + " TEXT"
        )
        db.execSQL(
            "ALTER TABLE ASSET" +
                    " ADD COLUMN " + AssetDao.Properties.FileSize.columnName + " INTEGER"
        )
    }

    @JvmStatic
    fun v141(db: Database) {
        db.execSQL(
            "ALTER TABLE COURSE" +
                    " ADD COLUMN " + CourseDao.Properties.PublishedTitle.columnName + " TEXT"
        )
    }

    @JvmStatic
    fun v142(db: Database) {
        val oldAssetTable = "ASSET_BK_141"
        val oldLectureTable = "LECTURE_BK_141"

        // IF NOT EXISTS lets v145 create the same index again without failing when v142 already
        // made it.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS IDX_COURSE_IS_MY_COURSE ON "
                    + "COURSE ("
                    + CourseDao.Properties.IsMyCourse.columnName + ")"
        )

        // Runs only when the new column is missing, so running v142 a second time on an already
        // migrated ASSET table leaves it and its rows untouched.
        if (checkColumnExists(db, "ASSET", "LECTURE_COMPOSITE_ID").not()) {
            // The old rows stay in the renamed table while the new ASSET is created, so the INSERT
            // below can read them; the table is dropped at the end of v142.
            db.execSQL("ALTER TABLE ASSET RENAME TO $oldAssetTable;")
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS \"ASSET\" (\"_id\" INTEGER PRIMARY KEY ,\"TYPE\" TEXT,\"TITLE\" TEXT,\"DESCRIPTION\" TEXT,\"CONTEXT_INFO\" TEXT,\"DOWNLOAD_URL\" TEXT,\"LECTURE_COMPOSITE_ID\" TEXT,\"OFFLINE_PATH\" TEXT,\"DOWNLOAD_STATE\" TEXT,\"DOWNLOAD_PROGRESS_RATIO\" INTEGER,\"UPDATED_AT\" INTEGER,\"THUMBNAIL_URL\" TEXT,\"CAPTIONS\" TEXT,\"LENGTH\" INTEGER,\"HLS_URL\" TEXT,\"RESOURCE_LECTURE_COMPOSITE_ID\" TEXT,\"ARTICLE_BODY\" TEXT,\"FILE_SIZE\" INTEGER,\"FILE_NAME\" TEXT,\"EXTERNAL_URL\" TEXT,\"SLIDE_SYNDICATION\" TEXT);"
            )
            try {
                // Each composite id is built as COURSE_ID, a dash, then the lecture _id, for
                // example course 12 and lecture 345 give "12-345". This reads the LECTURE table
                // before it is rebuilt below, so ASSET must be migrated first. An asset whose
                // lecture id has no matching row gets NULL.
                db.execSQL(
                    "INSERT INTO ASSET(" +
                            "_id, TYPE, TITLE, DESCRIPTION, CONTEXT_INFO, DOWNLOAD_URL, LECTURE_COMPOSITE_ID, " +
                            "OFFLINE_PATH, DOWNLOAD_STATE, DOWNLOAD_PROGRESS_RATIO, UPDATED_AT, THUMBNAIL_URL, " +
                            "CAPTIONS, LENGTH, HLS_URL, RESOURCE_LECTURE_COMPOSITE_ID, ARTICLE_BODY, FILE_SIZE, " +
                            "FILE_NAME, EXTERNAL_URL, SLIDE_SYNDICATION) " +
                            "SELECT " +
                            "_id, TYPE, TITLE, DESCRIPTION, CONTEXT_INFO, DOWNLOAD_URL, " +
                            // create a composite id from the lecture's courseId and id
                            "(SELECT cast(" + LectureDao.Properties.CourseId.columnName + " as text) " +
                            "|| '-' || cast(_id as text) " +
                            "FROM LECTURE " +
                            "WHERE _id = " +
                            oldAssetTable + ".LECTURE_ID), " +
                            "OFFLINE_PATH, DOWNLOAD_STATE, DOWNLOAD_PROGRESS_RATIO, UPDATED_AT, THUMBNAIL_URL, " +
                            "CAPTIONS, LENGTH, HLS_URL, " +
                            // create a composite id from the resource lecture's courseId and id
                            "(SELECT cast(" + LectureDao.Properties.CourseId.columnName + " as text) " +
                            "|| '-' || cast(_id as text) " +
                            "FROM LECTURE " +
                            "WHERE _id = " +
                            oldAssetTable + ".RESOURCE_LECTURE_ID), " +
                            "ARTICLE_BODY, FILE_SIZE, FILE_NAME, EXTERNAL_URL, SLIDE_SYNDICATION " +
                            "FROM $oldAssetTable;"
                )
            } catch (e: Throwable) {
                // On failure the copied data is discarded and ASSET starts empty, so the upgrade
                // still finishes with the new schema instead of aborting.
                Timber.e(e)
                // if we fail to migrate the data, recreate the table
                AssetDao.dropTable(db, true)
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS \"ASSET\" (\"_id\" INTEGER PRIMARY KEY ,\"TYPE\" TEXT,\"TITLE\" TEXT,\"DESCRIPTION\" TEXT,\"CONTEXT_INFO\" TEXT,\"DOWNLOAD_URL\" TEXT,\"LECTURE_COMPOSITE_ID\" TEXT,\"OFFLINE_PATH\" TEXT,\"DOWNLOAD_STATE\" TEXT,\"DOWNLOAD_PROGRESS_RATIO\" INTEGER,\"UPDATED_AT\" INTEGER,\"THUMBNAIL_URL\" TEXT,\"CAPTIONS\" TEXT,\"LENGTH\" INTEGER,\"HLS_URL\" TEXT,\"RESOURCE_LECTURE_COMPOSITE_ID\" TEXT,\"ARTICLE_BODY\" TEXT,\"FILE_SIZE\" INTEGER,\"FILE_NAME\" TEXT,\"EXTERNAL_URL\" TEXT,\"SLIDE_SYNDICATION\" TEXT);"
                )
            }
        }

        if (checkColumnExists(db, "LECTURE", "COMPOSITE_ID").not()) {
            // LECTURE must be renamed only after the ASSET copy above, because the ASSET
            // subqueries look up rows by name in LECTURE.
            db.execSQL("ALTER TABLE LECTURE RENAME TO $oldLectureTable;")
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS \"LECTURE\" (\"ID\" INTEGER,\"TYPE\" TEXT,\"TITLE\" TEXT,\"DESCRIPTION\" TEXT,\"ASSET_TYPE\" TEXT,\"CONTEXT_INFO\" TEXT,\"SORT_ORDER\" INTEGER,\"CHAPTER_INDEX\" INTEGER,\"IS_FREE\" INTEGER,\"PROGRESS_STATUS\" TEXT,\"START_POSITION\" INTEGER,\"PROGRESS_STATUS_UPDATE\" TEXT,\"START_POSITION_UPDATE\" INTEGER,\"COURSE_ID\" INTEGER,\"HAS_CAPTION\" INTEGER,\"ASSET_ID\" INTEGER,\"NUM_SUPPLEMENTARY_ASSETS\" INTEGER,\"NUM_SOURCE_CODE_ASSETS\" INTEGER,\"OBJECT_INDEX\" INTEGER,\"URL\" TEXT,\"QUIZ_TYPE\" TEXT,\"NUM_NOTES\" INTEGER,\"IS_DOWNLOADED\" INTEGER,\"COMPOSITE_ID\" TEXT PRIMARY KEY NOT NULL );"
            )
            try {
                // The old _id moves into ID, and COMPOSITE_ID becomes the primary key in the same
                // "courseId-lectureId" form used for ASSET. Two rows giving the same composite id,
                // or a NULL course id that makes it NULL, make the INSERT fail and send it to the
                // catch.
                db.execSQL(
                    "INSERT INTO LECTURE(" +
                            "ID, TYPE, TITLE, DESCRIPTION, ASSET_TYPE, CONTEXT_INFO, SORT_ORDER, CHAPTER_INDEX, " +
                            "IS_FREE, PROGRESS_STATUS, START_POSITION, PROGRESS_STATUS_UPDATE, START_POSITION_UPDATE, " +
                            "COURSE_ID, HAS_CAPTION, ASSET_ID, NUM_SUPPLEMENTARY_ASSETS, NUM_SOURCE_CODE_ASSETS, " +
                            "OBJECT_INDEX, URL, QUIZ_TYPE, NUM_NOTES, IS_DOWNLOADED, COMPOSITE_ID) " +
                            "SELECT " +
                            "_id, TYPE, TITLE, DESCRIPTION, ASSET_TYPE, CONTEXT_INFO, SORT_ORDER, CHAPTER_INDEX, " +
                            "IS_FREE, PROGRESS_STATUS, START_POSITION, PROGRESS_STATUS_UPDATE, START_POSITION_UPDATE, " +
                            "COURSE_ID, HAS_CAPTION, ASSET_ID, NUM_SUPPLEMENTARY_ASSETS, NUM_SOURCE_CODE_ASSETS, " +
                            "OBJECT_INDEX, URL, QUIZ_TYPE, NUM_NOTES, IS_DOWNLOADED, " +
                            // create a composite id from the courseId and lectureId
                            "cast(" + LectureDao.Properties.CourseId.columnName + " as text) " +
                            "|| '-' || cast(_id as text) " +
                            "FROM $oldLectureTable;"
                )
            } catch (e: Throwable) {
                // As with ASSET, all lecture rows are lost on failure, but the table is left in
                // the new shape.
                Timber.e(e)
                // if we fail to migrate the data, recreate the table
                LectureDao.dropTable(db, true)
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS \"LECTURE\" (\"ID\" INTEGER,\"TYPE\" TEXT,\"TITLE\" TEXT,\"DESCRIPTION\" TEXT,\"ASSET_TYPE\" TEXT,\"CONTEXT_INFO\" TEXT,\"SORT_ORDER\" INTEGER,\"CHAPTER_INDEX\" INTEGER,\"IS_FREE\" INTEGER,\"PROGRESS_STATUS\" TEXT,\"START_POSITION\" INTEGER,\"PROGRESS_STATUS_UPDATE\" TEXT,\"START_POSITION_UPDATE\" INTEGER,\"COURSE_ID\" INTEGER,\"HAS_CAPTION\" INTEGER,\"ASSET_ID\" INTEGER,\"NUM_SUPPLEMENTARY_ASSETS\" INTEGER,\"NUM_SOURCE_CODE_ASSETS\" INTEGER,\"OBJECT_INDEX\" INTEGER,\"URL\" TEXT,\"QUIZ_TYPE\" TEXT,\"NUM_NOTES\" INTEGER,\"IS_DOWNLOADED\" INTEGER,\"COMPOSITE_ID\" TEXT PRIMARY KEY NOT NULL );"
                )
            }
        }

        // IF EXISTS lets these drops run even when a column check above skipped the rename and no
        // backup table was made.
        db.execSQL("DROP TABLE IF EXISTS $oldAssetTable")
        db.execSQL("DROP TABLE IF EXISTS $oldLectureTable")
    }

    @JvmStatic
    fun v143(db: Database) {
        CourseInstructorsDao.createTable(db, true)

    }

    @JvmStatic
    fun v144(db: Database) {
        db.execSQL(
            "ALTER TABLE COURSE" +
                    " ADD COLUMN ${CourseDao.Properties.IsWishlisted.columnName} INTEGER"
        )
    }

    @JvmStatic
    fun v145(db: Database) {
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS IDX_COURSE_IS_MY_COURSE ON "
                    + "COURSE ("
                    + CourseDao.Properties.IsMyCourse.columnName + ")"
        )
    }

    @JvmStatic
    private fun checkColumnExists(db: Database, table: String, column: String): Boolean {
        // Column 1 of each table_info row holds the column name, and the match ignores case, as
        // SQLite does for identifiers. A missing table gives no rows, so the result is false.
        val cursor = db.rawQuery("PRAGMA table_info($table)", null)
        cursor.use {
            while (it.moveToNext()) {
                val name = it.getString(1)
                if (name.equals(column, true)) {
                    return true
                }
            }
        }
        return false
    }
}
