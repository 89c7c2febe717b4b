package com.veltaren.android.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class GreenDaoMigration(val method: SupportSQLiteDatabase.() -> Unit, startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    /**
     * Shorthand for a one-step migration: version 5 yields startVersion 4 and endVersion 5.
     */
    constructor(method: SupportSQLiteDatabase.() -> Unit, version: Int) : this(method, version - 1, version)

    override fun migrate(database: SupportSQLiteDatabase) {
        // Runs the supplied schema change on the database Room passes in.
        method.invoke(database)
    }
}
