package com.veltaren.android.di;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.DBHelper;
import com.veltaren.android.event.UdemyEventBusIndex;
import com.veltaren.android.helper.FilterHelper;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.VersionUtils;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * The app's own singletons: the application object, the event bus, the database and the course
 * filters.
 */
@Module
public class AppModule {

    /**
     * The application object is made by Android; the graph hands back the running one.
     */
    @Provides @Singleton
    public UdemyApplication provideUdemyApplication() {
        return UdemyApplication.getInstance();
    }

    /**
     * The default bus, set up with the subscriber index, so that code calling
     * EventBus.getDefault() and injected code share it.
     */
    @Provides @Singleton
    public EventBus provideEventBus() {
        try {
            // Throws when a default bus already exists, even one a plain EventBus.getDefault()
            // made.
            return EventBus.builder().addIndex(new UdemyEventBusIndex()).installDefaultEventBus();
        } catch (EventBusException alreadyInstalled) {
            // An earlier graph of this process installed it already.
            return EventBus.getDefault();
        }
    }

    /**
     * Static providers need no module instance; the others are called on the module object.
     */
    @Provides @Singleton
    public static DBHelper provideDbHelper() {
        return DBHelper.instance;
    }

    @Provides @Singleton
    public FilterHelper provideFilterHelper() {
        return FilterHelper.getInstance();
    }

    @Provides @Singleton
    public static DownloadManager provideDownloadManager() {
        return DownloadManager.getInstance();
    }

    @Provides @Singleton
    public static VersionUtils provideVersionUtils() {
        // Made once per component because of the Singleton scope, unlike the shared instances
        // above.
        return new VersionUtils(UdemyApplication.getInstance());
    }
}
