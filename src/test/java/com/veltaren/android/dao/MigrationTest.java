package com.veltaren.android.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.veltaren.android.dao.model.AnnouncementDao;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.AssetDao;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.CourseCategoryDao;
import com.veltaren.android.dao.model.CourseDao;
import com.veltaren.android.dao.model.CourseInstructors;
import com.veltaren.android.dao.model.CourseSubcategoryDao;
import com.veltaren.android.dao.model.DaoMaster;
import com.veltaren.android.dao.model.DaoSession;
import com.veltaren.android.dao.model.DiscoverStructureDao;
import com.veltaren.android.dao.model.DiscussionDao;
import com.veltaren.android.dao.model.DiscussionReplyDao;
import com.veltaren.android.dao.model.DownloadQueueDao;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureDao;
import com.veltaren.android.dao.model.NoteDao;
import com.veltaren.android.dao.model.OfflineProgressDao;
import com.veltaren.android.dao.model.ReviewDao;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.dao.model.UserDao;
import com.veltaren.android.dao.model.UserPermission;
import com.veltaren.android.dao.model.ZombieDownloadDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A database left by schema 135 is opened by the app's open helper, which runs the given
 * migrations up to 145; the old rows are then read through the current DAOs.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    /**
     * A file of its own, deleted before each run, so the open helper always finds a fresh 135
     * database and runs every migration.
     */
    private static final String NAME = "migration-135.db";

    @Test
    public void schema135IsMigratedAndKeepsItsRows() {
        Context context = RuntimeEnvironment.getApplication();
        createSchema135(context);

        Database db = new UdemyDaoOpenHelper(context, NAME, null).getWritableDb();
        // The helper must have moved the version to the current schema; a version left at 135
        // means the migrations did not run.
        assertEquals(DaoMaster.SCHEMA_VERSION, ((SQLiteDatabase) db.getRawDatabase()).getVersion());
        DaoSession session = new DaoMaster(db).newSession();

        // v142 re-keyed lectures and assets by "courseId-lectureId"
        Lecture lecture = session.getLectureDao().load("12-345");
        assertEquals(Long.valueOf(345L), lecture.getId());
        assertEquals("Holding the knife", lecture.getTitle());
        Asset asset = session.getAssetDao().load(700L);
        assertEquals("12-345", asset.getLectureCompositeId());
        assertEquals("Video", asset.getType());
        assertNull(asset.getArticleBody());

        // columns added by v136-v144 are readable and writable
        User user = session.getUserDao().load(7L);
        assertEquals("Ada Baker", user.getTitle());
        assertNull(user.getInitials());
        user.setInitials("AB");
        session.getUserDao().update(user);
        Course course = session.getCourseDao().load(12L);
        assertEquals("Knife Skills", course.getTitle());
        assertNull(course.getPublishedTitle());
        assertNull(course.getIsWishlisted());

        // tables created by v138 and v143
        session.getUserPermissionDao().insert(new UserPermission(null, "instructor:edit_course", "course", 12L, 7L));
        session.getCourseInstructorsDao().insert(new CourseInstructors(12L, 7L));
        session.clear();
        assertEquals("AB", session.getUserDao().load(7L).getInitials());
        // The join row links course 12 to user 7, so the course has exactly one visible
        // instructor.
        assertEquals(1, session.getUserDao()._queryCourse__visibleInstructors_internal(12L).size());
    }

    /** The tables as schema 135 had them, with one course, lecture, asset and user. */
    private static void createSchema135(Context context) {
        context.deleteDatabase(NAME);
        SQLiteDatabase raw = context.openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null);
        Database db = new StandardDatabase(raw);
        // USER and COURSE are built from the current DAO columns less those later migrations add,
        // so the migrations must add them back.
        createTable(db, UserDao.class, "USER", "INITIALS", "HAS_INSTRUCTOR_INTENT", "NUM_PUBLISHED_COURSES");
        createTable(db, CourseDao.class, "COURSE", "PUBLISHED_TITLE", "IS_WISHLISTED");
        // before v142 lectures were keyed by their own id, and assets pointed at lecture ids
        db.execSQL("CREATE TABLE \"LECTURE\" (\"_id\" INTEGER PRIMARY KEY ,\"TYPE\" TEXT,\"TITLE\" TEXT,"
                + "\"DESCRIPTION\" TEXT,\"ASSET_TYPE\" TEXT,\"CONTEXT_INFO\" TEXT,\"SORT_ORDER\" INTEGER,"
                + "\"CHAPTER_INDEX\" INTEGER,\"IS_FREE\" INTEGER,\"PROGRESS_STATUS\" TEXT,\"START_POSITION\" INTEGER,"
                + "\"PROGRESS_STATUS_UPDATE\" TEXT,\"START_POSITION_UPDATE\" INTEGER,\"COURSE_ID\" INTEGER,"
                + "\"HAS_CAPTION\" INTEGER,\"ASSET_ID\" INTEGER,\"NUM_SUPPLEMENTARY_ASSETS\" INTEGER,"
                + "\"NUM_SOURCE_CODE_ASSETS\" INTEGER,\"OBJECT_INDEX\" INTEGER,\"URL\" TEXT,\"QUIZ_TYPE\" TEXT,"
                + "\"NUM_NOTES\" INTEGER,\"IS_DOWNLOADED\" INTEGER);");
        db.execSQL("CREATE TABLE \"ASSET\" (\"_id\" INTEGER PRIMARY KEY ,\"TYPE\" TEXT,\"TITLE\" TEXT,"
                + "\"DESCRIPTION\" TEXT,\"CONTEXT_INFO\" TEXT,\"DOWNLOAD_URL\" TEXT,\"LECTURE_ID\" INTEGER,"
                + "\"OFFLINE_PATH\" TEXT,\"DOWNLOAD_STATE\" TEXT,\"DOWNLOAD_PROGRESS_RATIO\" INTEGER,"
                + "\"UPDATED_AT\" INTEGER,\"THUMBNAIL_URL\" TEXT,\"CAPTIONS\" TEXT,\"LENGTH\" INTEGER,"
                + "\"HLS_URL\" TEXT,\"RESOURCE_LECTURE_ID\" INTEGER);");
        // Tables whose shape has not changed since 135 come from their current DAOs; false means
        // no IF NOT EXISTS, so an existing table would make this throw.
        DownloadQueueDao.createTable(db, false);
        OfflineProgressDao.createTable(db, false);
        DiscoverStructureDao.createTable(db, false);
        CourseCategoryDao.createTable(db, false);
        CourseSubcategoryDao.createTable(db, false);
        ReviewDao.createTable(db, false);
        ZombieDownloadDao.createTable(db, false);
        DiscussionReplyDao.createTable(db, false);
        DiscussionDao.createTable(db, false);
        AnnouncementDao.createTable(db, false);
        NoteDao.createTable(db, false);

        db.execSQL("INSERT INTO USER (_id, TITLE, COURSE_ID) VALUES (?, ?, ?)", new Object[] {7L, "Ada Baker", 0L});
        db.execSQL("INSERT INTO COURSE (_id, TITLE, INSTRUCTOR_ID) VALUES (?, ?, ?)", new Object[] {12L, "Knife Skills", 7L});
        // Lecture 345 in course 12 and asset 700 pointing back at it are what the migration must
        // join into the key "12-345".
        db.execSQL("INSERT INTO LECTURE (_id, TYPE, TITLE, COURSE_ID, ASSET_ID) VALUES (?, ?, ?, ?, ?)",
                new Object[] {345L, "0", "Holding the knife", 12L, 700L});
        db.execSQL("INSERT INTO ASSET (_id, TYPE, TITLE, LECTURE_ID) VALUES (?, ?, ?, ?)",
                new Object[] {700L, "Video", "knife.mp4", 345L});
        // The version is set last and the connection closed, so the open helper sees an upgrade
        // from 135 and has the file to itself.
        raw.setVersion(135);
        raw.close();
    }

    /** Creates the table of the DAO's current columns, less the named ones. */
    private static void createTable(Database db, Class<?> daoClass, String table, String... without) {
        // DaoConfig takes a DAO class; the raw cast lets a Class<?> through, hence the
        // suppression.
        @SuppressWarnings("unchecked")
        DaoConfig config = new DaoConfig(db, (Class) daoClass);
        // Names are matched against column names exactly, case included.
        List<String> dropped = Arrays.asList(without);
        StringBuilder sql = new StringBuilder("CREATE TABLE \"" + table + "\" (");
        for (Property property : config.properties) {
            if (dropped.contains(property.columnName)) {
                continue;
            }
            // A comma goes before every column but the first, recognised by the open parenthesis
            // still being the last character.
            if (sql.charAt(sql.length() - 1) != '(') {
                sql.append(',');
            }
            // Each column gets only its name, its type and, for the key, PRIMARY KEY.
            sql.append('"').append(property.columnName).append("\" ").append(sqlType(property.type));
            if (property.primaryKey) {
                sql.append(" PRIMARY KEY");
            }
        }
        db.execSQL(sql.append(");").toString());
    }

    /**
     * String maps to TEXT, Float and Double to REAL; any other type becomes INTEGER.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == Float.class || type == Double.class) {
            return "REAL";
        }
        return "INTEGER";
    }
}
