package com.veltaren.android.di;

import com.veltaren.android.dao.DBHelper;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Stateless provider for DBHelper; one shared instance serves all callers.
 */
public final class AppModule_ProvideDbHelperFactory implements Provider<DBHelper> {
    @Override
    public DBHelper get() {
        return provideDbHelper();
    }

    public static AppModule_ProvideDbHelperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Fails fast with a NullPointerException if the module method returns null, since the binding
     * is non-nullable.
     */
    public static DBHelper provideDbHelper() {
        return Objects.requireNonNull(AppModule.provideDbHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        private static final AppModule_ProvideDbHelperFactory INSTANCE = new AppModule_ProvideDbHelperFactory();

        private InstanceHolder() {
        }
    }
}
