package com.veltaren.android.dao;

import android.content.Context;

import com.veltaren.android.helper.Constants;

public class DBHelper {

    /**
     * Eagerly created when the class loads, so getInstance never returns null.
     */
    public static DBHelper instance = new DBHelper();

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
}
