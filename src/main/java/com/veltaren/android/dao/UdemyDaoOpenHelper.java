package com.veltaren.android.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.veltaren.android.dao.model.ActivityDao;
import com.veltaren.android.dao.model.AlarmDao;
import com.veltaren.android.dao.model.AssetDao;
import com.veltaren.android.dao.model.DaoMaster;
import com.veltaren.android.dao.model.LectureDao;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.SecurePreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.database.Database;

public class UdemyDaoOpenHelper extends DaoMaster.DevOpenHelper {

  public UdemyDaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
    super(context, name, factory);
  }

  @Override
  public void onUpgrade(Database db, int oldVersion, int newVersion) {
    // Any schema version above 145 has no migration step below, so the upgrade stops here instead
    // of leaving tables out of step with the entities.
    if (newVersion > 145) {
      throw new IllegalStateException("Missing database migration!");
    }

    // clear DB if too old to make migrations
    if (oldVersion < 134) {
      saveMigrationTablesToSecuredPreferences(db);
      DaoMaster.dropAllTables(db, true);
      onCreate(db);
    } else {
      // Each step runs when the old version is below its target, so an upgrade from 135 applies
      // v136 through v145 in order. There is no v139 step.
      if (oldVersion < 135) {
        Migrations.v135(db);
      }
      if (oldVersion < 136) {
        Migrations.v136(db);
      }
      if (oldVersion < 137) {
        Migrations.v137(db);
      }
      if (oldVersion < 138) {
        Migrations.v138(db);
      }
      if (oldVersion < 140) {
        Migrations.v140(db);
      }
      if (oldVersion < 141) {
        Migrations.v141(db);
      }
      if (oldVersion < 142) {
        Migrations.v142(db);
      }
      if (oldVersion < 143) {
        Migrations.v143(db);
      }
      if (oldVersion < 144) {
        Migrations.v144(db);
      }
      if (oldVersion < 145) {
        Migrations.v145(db);
      }
      // The activity and alarm tables are registered in DaoMaster without a migration step of
      // their own; create them when an older database lacks them.
      ActivityDao.createTable(db, true);
      AlarmDao.createTable(db, true);
    }
  }

  /**
   * Clears the secure preferences, then records course ids. Any failure is logged and swallowed so
   * the drop-and-recreate upgrade still goes ahead.
   */
  @Deprecated
  public static void saveMigrationTablesToSecuredPreferences(Database db) {
    try {
      SecurePreferences pref = SecurePreferences.getInstance();
      pref.clear();
      saveCourseIdsToSecuredPreferences(db);
    } catch (Throwable t) {
      L.log(t);
    }
  }

  @Deprecated
  private static void saveCourseIdsToSecuredPreferences(Database db) {
    SecurePreferences pref = SecurePreferences.getInstance();
    // collect course ids of downloaded assets from the old database and keep them in the secure preferences
    if (pref.contains(Constants.COURSE_IDS_KEY)) {
      return;
    }
    String[] assetIds = DownloadManager.collectOfflineAssetIds();
    if (assetIds == null || assetIds.length <= 0) {
      return;
    }
    String downloadFolderQueryString = getDownloadFolderQueryString(assetIds);
    String lectureQueryString = getLectureQueryString(db, downloadFolderQueryString);
    // The lecture lookup runs only when the asset query found lecture ids, so the IN clause is
    // never empty.
    if (StringUtils.isNotEmpty(lectureQueryString)) {
      Set<String> courseIds = getCourseIdsFromLectureIds(db, lectureQueryString);
      pref.putStringSet(Constants.COURSE_IDS_KEY, courseIds);
    }
  }

  @Deprecated
  private static Set<String> getCourseIdsFromLectureIds(Database db, String lectureIds) {
    Set<String> courseIds = new HashSet<>();
    // The id list is joined straight into the SQL. It holds only numbers read back from the ASSET
    // table as longs.
    Cursor courseCursor = db.rawQuery("SELECT distinct(" + LectureDao.Properties.CourseId.columnName + ") FROM LECTURE WHERE " + LectureDao.Properties.Id.columnName + " IN (" + lectureIds + ")",
        null);
    if(courseCursor != null) {
      while (courseCursor.moveToNext()) {
        Long courseId = new Long(courseCursor.getLong(0));
        courseIds.add(courseId.toString());
      }
      courseCursor.close();
    }
    return courseIds;
  }

  @Deprecated
  private static String getLectureQueryString(Database db, String downloadFolderQueryString) {
    String lectureIds = "";
    if (StringUtils.isNotEmpty(downloadFolderQueryString)) {
      Cursor lectureCursor = db.rawQuery("SELECT distinct(LECTURE_ID) FROM ASSET WHERE " + AssetDao.Properties.Id.columnName + " IN (" + downloadFolderQueryString + ")", null);
      if(lectureCursor != null) {
        while (lectureCursor.moveToNext()) {
          // Ids are comma-joined with no trailing comma, for example 11,12,13.
          lectureIds = lectureIds + lectureCursor.getLong(0);
          if (!lectureCursor.isLast()) {
            lectureIds = lectureIds + ",";
          }
        }
        lectureCursor.close();
      }
    }
    return lectureIds;
  }

  @Deprecated
  private static String getDownloadFolderQueryString(String[] assetIds) {
    // Joins asset ids as "a,b,c" for an IN clause. A single id gives just that id.
    List<String> setRanges = new ArrayList<String>(Arrays.asList(assetIds));
    String downloadFolders = "";
    Iterator<String> range = setRanges.iterator();
    while (range.hasNext()) {
      downloadFolders = downloadFolders + range.next();
      if (range.hasNext()) {
        downloadFolders = downloadFolders + ",";
      }
    }
    return downloadFolders;
  }
}
