package com.veltaren.android.data;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

class DataModuleHelper {
    /**
     * Passes the migrations array through unchanged to the Room builder.
     */
    static void applyMigrations(RoomDatabase.Builder<?> builder, Migration[] migrations) {
        builder.addMigrations(migrations);
    }

    /**
     * Every start version listed here may have its tables dropped and recreated instead of
     * migrated.
     */
    static void applyDestructiveFallbackFrom(RoomDatabase.Builder<?> builder, int[] starts) {
        builder.fallbackToDestructiveMigrationFrom(starts);
    }
}
