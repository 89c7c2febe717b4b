package com.veltaren.android.dao;

import android.content.Context;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.DaoMaster;
import com.veltaren.android.dao.model.DaoSession;
import com.veltaren.android.helper.Constants;

public class DBHelper {

    /**
     * Eagerly created when the class loads, so getInstance never returns null.
     */
    public static DBHelper instance = new DBHelper();

    private DaoSession daoSession;

    private DBHelper() {
    }

    /**
     * The context argument is ignored, so every caller gets the same fixed name from Constants.
     */
    public static String databaseName(Context context) {
        return Constants.DATABASE_NAME;
    }

    public static DBHelper getInstance() {
        return instance;
    }

    /**
     * The one session over the app's database, opened on first use through UdemyDaoOpenHelper so
     * that an older schema is migrated first.
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            Context context = UdemyApplication.getInstance();
            UdemyDaoOpenHelper helper = new UdemyDaoOpenHelper(context, databaseName(context), null);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
