package com.veltaren.android.data.db

import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

/**
 * Schema migrations for the GreenDao database, each tagged with the version number it applies to.
 */
@Suppress("MagicNumber", "LongMethod")
internal object GreenDaoMigrations {
    /**
     * Each entry pairs its SQL with the version it applies to. The statements run on the receiver
     * SupportSQLiteDatabase. Entries are listed in rising version order.
     */
    @JvmField
    val migrations = arrayOf(
        GreenDaoMigration({
            // ALTER TABLE ADD COLUMN leaves existing rows NULL in the new column. These statements
            // are not guarded, so running one twice fails because the column already exists.
            execSQL("ALTER TABLE course ADD COLUMN badge_family TEXT")
            execSQL("ALTER TABLE course ADD COLUMN badge_text TEXT")
        }, 135),

        GreenDaoMigration({
            execSQL("ALTER TABLE user ADD COLUMN initials TEXT")
        }, 136),

        GreenDaoMigration({
            execSQL("ALTER TABLE user ADD COLUMN has_instructor_intent INTEGER")
        }, 137),

        GreenDaoMigration({
            execSQL("ALTER TABLE user ADD COLUMN num_published_courses INTEGER")
            // IF NOT EXISTS lets table creation run again without error, unlike the ALTER above
            // it.
            execSQL(
                "CREATE TABLE IF NOT EXISTS \"USER_PERMISSION\" (\n" +
                    "    \"_id\" INTEGER PRIMARY KEY,\n" +
                    "    \"PERMISSION\" TEXT,\n" +
                    "    \"RELATED_OBJECT_TYPE\" TEXT,\n" +
                    "    \"RELATED_OBJECT_ID\" INTEGER,\n" +
                    "    \"USER\" INTEGER NOT NULL )",
            )
        }, 138),

        GreenDaoMigration({
            // No changes for version 139.
        }, 139),

        GreenDaoMigration({
            execSQL("ALTER TABLE ASSET ADD COLUMN ARTICLE_BODY TEXT")
            execSQL("ALTER TABLE ASSET ADD COLUMN EXTERNAL_URL TEXT")
            execSQL("ALTER TABLE ASSET ADD COLUMN SLIDE_SYNDICATION TEXT")
            execSQL("ALTER TABLE ASSET ADD COLUMN FILE_NAME TEXT")
            execSQL("ALTER TABLE ASSET ADD COLUMN FILE_SIZE INTEGER")
        }, 140),

        GreenDaoMigration({
            execSQL("ALTER TABLE course ADD COLUMN published_title TEXT")
        }, 141),

        GreenDaoMigration({
            // IF NOT EXISTS lets this run again safely, since version 145 creates the same index.
            execSQL("CREATE INDEX IF NOT EXISTS IDX_COURSE_IS_MY_COURSE ON course (is_my_course)")

            // Same rebuild pattern for ASSET: it swaps the LECTURE_ID and RESOURCE_LECTURE_ID
            // columns for composite ids, which needs a new table rather than an ALTER.
            if (!hasColumn("ASSET", "LECTURE_COMPOSITE_ID")) {
                execSQL("ALTER TABLE ASSET RENAME TO ASSET_BK_141;")
                execSQL(
                    "CREATE TABLE IF NOT EXISTS \"ASSET\" (" +
                        "\"_id\" INTEGER PRIMARY KEY ,\"TYPE\" TEXT,\"TITLE\" TEXT,\"DESCRIPTION\" TEXT," +
                        "\"CONTEXT_INFO\" TEXT,\"DOWNLOAD_URL\" TEXT," +
                        "\"LECTURE_COMPOSITE_ID\" TEXT," +
                        "\"OFFLINE_PATH\" TEXT,\"DOWNLOAD_STATE\" TEXT,\"DOWNLOAD_PROGRESS_RATIO\" INTEGER," +
                        "\"UPDATED_AT\" INTEGER,\"THUMBNAIL_URL\" TEXT,\"CAPTIONS\" TEXT,\"LENGTH\" INTEGER," +
                        "\"HLS_URL\" TEXT,\"RESOURCE_LECTURE_COMPOSITE_ID\" TEXT,\"ARTICLE_BODY\" TEXT," +
                        "\"FILE_SIZE\" INTEGER,\"FILE_NAME\" TEXT,\"EXTERNAL_URL\" TEXT," +
                        "\"SLIDE_SYNDICATION\" TEXT);",
                )
                try {
                    // Each composite id is built as "<course_id>-<lecture _id>" from the lecture
                    // row, e.g. course 12 and lecture 345 give "12-345". This reads lecture before
                    // lecture is rebuilt below, so the ASSET block must stay ahead of the lecture
                    // block. An asset whose lecture row is gone gets NULL from the subquery.
                    execSQL(
                        "INSERT INTO ASSET(_id, TYPE, TITLE, DESCRIPTION, CONTEXT_INFO, DOWNLOAD_URL, LECTURE_COMPOSITE_ID, OFFLINE_PATH, DOWNLOAD_STATE, DOWNLOAD_PROGRESS_RATIO, UPDATED_AT, THUMBNAIL_URL, CAPTIONS, LENGTH, HLS_URL, RESOURCE_LECTURE_COMPOSITE_ID, ARTICLE_BODY, FILE_SIZE, FILE_NAME, EXTERNAL_URL, SLIDE_SYNDICATION) " +
                            "SELECT _id, TYPE, TITLE, DESCRIPTION, CONTEXT_INFO, DOWNLOAD_URL, " +
                            "(SELECT cast(course_id as text) || '-' || cast(_id as text) FROM lecture WHERE _id = ASSET_BK_141.LECTURE_ID), " +
                            "OFFLINE_PATH, DOWNLOAD_STATE, DOWNLOAD_PROGRESS_RATIO, UPDATED_AT, THUMBNAIL_URL, CAPTIONS, LENGTH, " +
                            "HLS_URL, " +
                            "(SELECT cast(course_id as text) || '-' || cast(_id as text) FROM lecture WHERE _id = ASSET_BK_141.RESOURCE_LECTURE_ID), " +
                            "ARTICLE_BODY, FILE_SIZE, FILE_NAME, EXTERNAL_URL, SLIDE_SYNDICATION " +
                            "FROM ASSET_BK_141;",
                    )
                } catch (e: Throwable) {
                    // If the copy fails, the backup rows are given up. The table is dropped and
                    // created again empty so the schema still matches, and the migration goes on
                    // instead of aborting.
                    Timber.e(e)
                    execSQL("DROP TABLE IF EXISTS 'ASSET'")
                    execSQL(
                        "CREATE TABLE IF NOT EXISTS \"ASSET\" (" +
                            "\"_id\" INTEGER PRIMARY KEY ,\"TYPE\" TEXT,\"TITLE\" TEXT,\"DESCRIPTION\" TEXT," +
                            "\"CONTEXT_INFO\" TEXT,\"DOWNLOAD_URL\" TEXT," +
                            "\"LECTURE_COMPOSITE_ID\" TEXT," +
                            "\"OFFLINE_PATH\" TEXT,\"DOWNLOAD_STATE\" TEXT,\"DOWNLOAD_PROGRESS_RATIO\" INTEGER," +
                            "\"UPDATED_AT\" INTEGER,\"THUMBNAIL_URL\" TEXT,\"CAPTIONS\" TEXT,\"LENGTH\" INTEGER," +
                            "\"HLS_URL\" TEXT,\"RESOURCE_LECTURE_COMPOSITE_ID\" TEXT,\"ARTICLE_BODY\" TEXT," +
                            "\"FILE_SIZE\" INTEGER,\"FILE_NAME\" TEXT,\"EXTERNAL_URL\" TEXT," +
                            "\"SLIDE_SYNDICATION\" TEXT);",
                    )
                }
            }

            // SQLite cannot change a primary key in place, so lecture is rebuilt: rename the old
            // table, create the new one keyed on COMPOSITE_ID, copy rows, then drop the backup.
            // Checking for the column first means a rerun on an already migrated table leaves it
            // untouched.
            if (!hasColumn("lecture", "COMPOSITE_ID")) {
                execSQL("ALTER TABLE lecture RENAME TO LECTURE_BK_141;")
                execSQL(
                    "CREATE TABLE IF NOT EXISTS \"LECTURE\" (" +
                        "\"ID\" INTEGER,\"TYPE\" TEXT,\"TITLE\" TEXT,\"DESCRIPTION\" TEXT," +
                        "\"ASSET_TYPE\" TEXT,\"CONTEXT_INFO\" TEXT," +
                        "\"SORT_ORDER\" INTEGER,\"CHAPTER_INDEX\" INTEGER," +
                        "\"IS_FREE\" INTEGER,\"PROGRESS_STATUS\" TEXT," +
                        "\"START_POSITION\" INTEGER,\"PROGRESS_STATUS_UPDATE\" TEXT," +
                        "\"START_POSITION_UPDATE\" INTEGER," +
                        "\"COURSE_ID\" INTEGER,\"HAS_CAPTION\" INTEGER," +
                        "\"ASSET_ID\" INTEGER,\"NUM_SUPPLEMENTARY_ASSETS\" INTEGER," +
                        "\"NUM_SOURCE_CODE_ASSETS\" INTEGER,\"OBJECT_INDEX\" INTEGER," +
                        "\"URL\" TEXT,\"QUIZ_TYPE\" TEXT,\"NUM_NOTES\" INTEGER," +
                        "\"IS_DOWNLOADED\" INTEGER,\"COMPOSITE_ID\" TEXT PRIMARY KEY NOT NULL );",
                )
                try {
                    // The old _id goes into ID, and COMPOSITE_ID is built the same way as in
                    // ASSET, so the two tables keep matching keys. Two old rows with the same
                    // course_id and _id would break the NOT NULL primary key and fall into the
                    // catch below.
                    execSQL(
                        "INSERT INTO lecture(ID, TYPE, TITLE, DESCRIPTION, ASSET_TYPE, CONTEXT_INFO, SORT_ORDER, CHAPTER_INDEX, IS_FREE, PROGRESS_STATUS, START_POSITION, PROGRESS_STATUS_UPDATE, START_POSITION_UPDATE, COURSE_ID, HAS_CAPTION, ASSET_ID, NUM_SUPPLEMENTARY_ASSETS, NUM_SOURCE_CODE_ASSETS, OBJECT_INDEX, URL, QUIZ_TYPE, NUM_NOTES, IS_DOWNLOADED, COMPOSITE_ID) " +
                            "SELECT _id, TYPE, TITLE, DESCRIPTION, ASSET_TYPE, CONTEXT_INFO, SORT_ORDER, CHAPTER_INDEX, IS_FREE, PROGRESS_STATUS, START_POSITION, PROGRESS_STATUS_UPDATE, START_POSITION_UPDATE, COURSE_ID, HAS_CAPTION, ASSET_ID, NUM_SUPPLEMENTARY_ASSETS, NUM_SOURCE_CODE_ASSETS, OBJECT_INDEX, URL, QUIZ_TYPE, NUM_NOTES, IS_DOWNLOADED, cast(course_id as text) || '-' || cast(_id as text) " +
                            "FROM LECTURE_BK_141;",
                    )
                } catch (e: Throwable) {
                    // Same fallback as for ASSET: a failed copy leaves an empty LECTURE table with
                    // the new schema.
                    Timber.e(e)
                    execSQL("DROP TABLE IF EXISTS 'LECTURE'")
                    execSQL(
                        "CREATE TABLE IF NOT EXISTS \"LECTURE\" (" +
                            "\"ID\" INTEGER,\"TYPE\" TEXT,\"TITLE\" TEXT,\"DESCRIPTION\" TEXT," +
                            "\"ASSET_TYPE\" TEXT,\"CONTEXT_INFO\" TEXT," +
                            "\"SORT_ORDER\" INTEGER,\"CHAPTER_INDEX\" INTEGER," +
                            "\"IS_FREE\" INTEGER,\"PROGRESS_STATUS\" TEXT," +
                            "\"START_POSITION\" INTEGER,\"PROGRESS_STATUS_UPDATE\" TEXT," +
                            "\"START_POSITION_UPDATE\" INTEGER," +
                            "\"COURSE_ID\" INTEGER,\"HAS_CAPTION\" INTEGER," +
                            "\"ASSET_ID\" INTEGER,\"NUM_SUPPLEMENTARY_ASSETS\" INTEGER," +
                            "\"NUM_SOURCE_CODE_ASSETS\" INTEGER,\"OBJECT_INDEX\" INTEGER," +
                            "\"URL\" TEXT,\"QUIZ_TYPE\" TEXT,\"NUM_NOTES\" INTEGER," +
                            "\"IS_DOWNLOADED\" INTEGER,\"COMPOSITE_ID\" TEXT PRIMARY KEY NOT NULL );",
                    )
                }
            }

            // Both backups are dropped whether or not the copy worked. IF EXISTS covers the case
            // where a hasColumn check skipped the rebuild and no backup was made.
            execSQL("DROP TABLE IF EXISTS ASSET_BK_141")
            execSQL("DROP TABLE IF EXISTS LECTURE_BK_141")
        }, 142),

        GreenDaoMigration({
            execSQL(
                "CREATE TABLE IF NOT EXISTS \"COURSE_INSTRUCTORS\" (\n" +
                    "    \"COURSE_ID\" INTEGER,\n" +
                    "    \"USER_ID\" INTEGER);",
            )

            // The unique index keeps a course from listing the same instructor twice, since the
            // table itself has no key.
            execSQL("CREATE UNIQUE INDEX IF NOT EXISTS IDX_COURSE_INSTRUCTORS_COURSE_ID_USER_ID ON \"COURSE_INSTRUCTORS\" (\"COURSE_ID\",\"USER_ID\")")
        }, 143),

        GreenDaoMigration({
            execSQL("ALTER TABLE course ADD COLUMN is_wishlisted INTEGER")
        }, 144),

        GreenDaoMigration({
            // Repeats the index from version 142. IF NOT EXISTS makes it do nothing where that
            // index already exists.
            execSQL("CREATE INDEX IF NOT EXISTS IDX_COURSE_IS_MY_COURSE ON course (is_my_course)")
        }, 145),

        GreenDaoMigration({
            execSQL("ALTER TABLE course ADD COLUMN estimated_content_length INTEGER")
        }, 146),

        GreenDaoMigration({
            execSQL("ALTER TABLE course ADD COLUMN alternate_redirect_course_id INTEGER")
        }, 147),

        GreenDaoMigration({
            execSQL(
                "CREATE TABLE IF NOT EXISTS \"SHOPPING_ITEM\" (\"BUYABLE_ID\" INTEGER PRIMARY KEY NOT NULL ,\"LIST_PRICE\" TEXT," +
                    "" +
                    "\"PURCHASE_PRICE\" TEXT,\"CURRENT_DISCOUNT_DEADLINE\" INTEGER,\"PREVIOUS_DISCOUNTS\" TEXT,\"DISCOUNT_ATTEMPTS\" TEXT," +
                    "" +
                    "\"GOOGLE_SKU\" TEXT,\"GOOGLE_PURCHASE_PRICE_TEXT\" TEXT,\"MOBILE_PRICE_DETAIL\" TEXT,\"GOOGLE_IN_APP_PRICE_DETAIL\" TEXT,\"CART\" INTEGER,\"WISHLIST\" INTEGER,\"SAVED_FOR_LATER\" INTEGER);",
            )
            execSQL(
                "CREATE TABLE IF NOT EXISTS \"SHOPPING_SESSION\" (\"_id\" INTEGER PRIMARY KEY );",
            )
        }, 148),

        GreenDaoMigration({
            // Versions are not contiguous: the list jumps from 148 to 153 and then to 159, so the
            // numbers in between run no SQL here.
            execSQL("ALTER TABLE user ADD COLUMN encrypted_user_id TEXT")
            execSQL("ALTER TABLE user ADD COLUMN encrypted_org_user_id TEXT")
        }, 153),

        GreenDaoMigration({
            execSQL("ALTER TABLE lecture ADD COLUMN start_position_server_timestamp INTEGER")
            execSQL("ALTER TABLE lecture ADD COLUMN start_position_local_timestamp INTEGER")
        }, 159),
    )

    @JvmStatic
    fun SupportSQLiteDatabase.hasColumn(table: String, column: String): Boolean {
        query(
            "PRAGMA table_info($table)",
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // Column 1 of table_info holds the column name.
                val existingColumnName = cursor.getString(1)
                // The match ignores case because the schema mixes names like lecture and LECTURE,
                // and SQLite itself treats identifiers without regard to case.
                if (existingColumnName.equals(column, ignoreCase = true)) {
                    return true
                }
            }
        }
        // Reached when no row matched, including when the table does not exist.
        return false
    }
}
