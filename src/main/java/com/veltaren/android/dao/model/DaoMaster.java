package com.veltaren.android.dao.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper; raising it makes existing databases go through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 145;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists);
        UserPermissionDao.createTable(db, ifNotExists);
        CourseDao.createTable(db, ifNotExists);
        LectureDao.createTable(db, ifNotExists);
        AssetDao.createTable(db, ifNotExists);
        DownloadQueueDao.createTable(db, ifNotExists);
        OfflineProgressDao.createTable(db, ifNotExists);
        DiscoverStructureDao.createTable(db, ifNotExists);
        CourseCategoryDao.createTable(db, ifNotExists);
        CourseSubcategoryDao.createTable(db, ifNotExists);
        ReviewDao.createTable(db, ifNotExists);
        ZombieDownloadDao.createTable(db, ifNotExists);
        DiscussionReplyDao.createTable(db, ifNotExists);
        DiscussionDao.createTable(db, ifNotExists);
        AnnouncementDao.createTable(db, ifNotExists);
        NoteDao.createTable(db, ifNotExists);
        CourseInstructorsDao.createTable(db, ifNotExists);
        ActivityDao.createTable(db, ifNotExists);
        AlarmDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
        UserPermissionDao.dropTable(db, ifExists);
        CourseDao.dropTable(db, ifExists);
        LectureDao.dropTable(db, ifExists);
        AssetDao.dropTable(db, ifExists);
        DownloadQueueDao.dropTable(db, ifExists);
        OfflineProgressDao.dropTable(db, ifExists);
        DiscoverStructureDao.dropTable(db, ifExists);
        CourseCategoryDao.dropTable(db, ifExists);
        CourseSubcategoryDao.dropTable(db, ifExists);
        ReviewDao.dropTable(db, ifExists);
        ZombieDownloadDao.dropTable(db, ifExists);
        DiscussionReplyDao.dropTable(db, ifExists);
        DiscussionDao.dropTable(db, ifExists);
        AnnouncementDao.dropTable(db, ifExists);
        NoteDao.dropTable(db, ifExists);
        CourseInstructorsDao.dropTable(db, ifExists);
        ActivityDao.dropTable(db, ifExists);
        AlarmDao.dropTable(db, ifExists);
    }
    
    /**
     * Has no onUpgrade of its own, so subclasses decide how schema changes are handled.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // A new database has no tables, so false is passed and CREATE TABLE fails if one
            // already exists.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every stored row is lost on upgrade: all tables are dropped and recreated empty.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true because an older schema may lack some of the current tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Opens through DevOpenHelper, so a version change wipes this database.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    /**
     * Every DAO must be registered here, or the session holds no config for it.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserDao.class);
        registerDaoClass(UserPermissionDao.class);
        registerDaoClass(CourseDao.class);
        registerDaoClass(LectureDao.class);
        registerDaoClass(AssetDao.class);
        registerDaoClass(DownloadQueueDao.class);
        registerDaoClass(OfflineProgressDao.class);
        registerDaoClass(DiscoverStructureDao.class);
        registerDaoClass(CourseCategoryDao.class);
        registerDaoClass(CourseSubcategoryDao.class);
        registerDaoClass(ReviewDao.class);
        registerDaoClass(ZombieDownloadDao.class);
        registerDaoClass(DiscussionReplyDao.class);
        registerDaoClass(DiscussionDao.class);
        registerDaoClass(AnnouncementDao.class);
        registerDaoClass(NoteDao.class);
        registerDaoClass(CourseInstructorsDao.class);
        registerDaoClass(ActivityDao.class);
        registerDaoClass(AlarmDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope means one cached object per key within this session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
