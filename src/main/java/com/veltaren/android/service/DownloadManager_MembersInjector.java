package com.veltaren.android.service;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.DownloadQueueModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.ZombieDownloadModel;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector that sets the nine fields of DownloadManager directly, so those fields
 * must stay non-private and in this package.
 */
public final class DownloadManager_MembersInjector implements MembersInjector<DownloadManager> {
    private final Provider<DownloadQueueModel> downloadQueueModelProvider;
    
    private final Provider<AssetModel> assetModelProvider;
    
    private final Provider<LectureModel> lectureModelProvider;
    
    private final Provider<ZombieDownloadModel> zombieDownloadModelProvider;
    
    private final Provider<EventBus> eventBusProvider;
    
    private final Provider<UdemyApplication> udemyApplicationProvider;
    
    private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;
    
    private final Provider<SecurePreferences> securePreferencesProvider;
    
    private final Provider<LectureAnalytics> lectureAnalyticsProvider;
    
    public DownloadManager_MembersInjector(final Provider<DownloadQueueModel> downloadQueueModelProvider, final Provider<AssetModel> assetModelProvider, final Provider<LectureModel> lectureModelProvider, final Provider<ZombieDownloadModel> zombieDownloadModelProvider, final Provider<EventBus> eventBusProvider, final Provider<UdemyApplication> udemyApplicationProvider, final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider, final Provider<SecurePreferences> securePreferencesProvider, final Provider<LectureAnalytics> lectureAnalyticsProvider) {
        this.downloadQueueModelProvider = downloadQueueModelProvider;
        this.assetModelProvider = assetModelProvider;
        this.lectureModelProvider = lectureModelProvider;
        this.zombieDownloadModelProvider = zombieDownloadModelProvider;
        this.eventBusProvider = eventBusProvider;
        this.udemyApplicationProvider = udemyApplicationProvider;
        this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    }
    
    /**
     * The component passes eight providers; the lecture analytics come from their shared instance.
     */
    public static MembersInjector<DownloadManager> create(final Provider<DownloadQueueModel> downloadQueueModelProvider, final Provider<AssetModel> assetModelProvider, final Provider<LectureModel> lectureModelProvider, final Provider<ZombieDownloadModel> zombieDownloadModelProvider, final Provider<EventBus> eventBusProvider, final Provider<UdemyApplication> udemyApplicationProvider, final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider, final Provider<SecurePreferences> securePreferencesProvider) {
        return new DownloadManager_MembersInjector(downloadQueueModelProvider, assetModelProvider, lectureModelProvider, zombieDownloadModelProvider, eventBusProvider, udemyApplicationProvider, udemyAPI20ClientProvider, securePreferencesProvider, new Provider<LectureAnalytics>() {
            @Override
            public LectureAnalytics get() {
                return LectureAnalytics.getInstance();
            }
        });
    }

    @Override
    public void injectMembers(final DownloadManager downloadManager) {
        injectDownloadQueueModel(downloadManager, this.downloadQueueModelProvider.get());
        injectAssetModel(downloadManager, this.assetModelProvider.get());
        injectLectureModel(downloadManager, this.lectureModelProvider.get());
        injectZombieDownloadModel(downloadManager, this.zombieDownloadModelProvider.get());
        injectEventBus(downloadManager, this.eventBusProvider.get());
        injectUdemyApplication(downloadManager, this.udemyApplicationProvider.get());
        injectApiClient(downloadManager, this.udemyAPI20ClientProvider.get());
        injectSecurePreferences(downloadManager, this.securePreferencesProvider.get());
        injectLectureAnalytics(downloadManager, this.lectureAnalyticsProvider.get());
    }
    
    public static void injectDownloadQueueModel(final DownloadManager downloadManager, final DownloadQueueModel downloadQueueModel) {
        downloadManager.downloadQueueModel = downloadQueueModel;
    }
    
    public static void injectAssetModel(final DownloadManager downloadManager, final AssetModel assetModel) {
        downloadManager.assetModel = assetModel;
    }
    
    public static void injectLectureModel(final DownloadManager downloadManager, final LectureModel lectureModel) {
        downloadManager.lectureModel = lectureModel;
    }
    
    public static void injectZombieDownloadModel(final DownloadManager downloadManager, final ZombieDownloadModel zombieDownloadModel) {
        downloadManager.zombieDownloadModel = zombieDownloadModel;
    }
    
    public static void injectEventBus(final DownloadManager downloadManager, final EventBus eventBus) {
        downloadManager.eventBus = eventBus;
    }
    
    public static void injectUdemyApplication(final DownloadManager downloadManager, final UdemyApplication application) {
        downloadManager.application = application;
    }
    
    public static void injectApiClient(final DownloadManager downloadManager, final UdemyAPI20.UdemyAPI20Client apiClient) {
        downloadManager.apiClient = apiClient;
    }
    
    public static void injectSecurePreferences(final DownloadManager downloadManager, final SecurePreferences securePreferences) {
        downloadManager.securePreferences = securePreferences;
    }
    
    public static void injectLectureAnalytics(final DownloadManager downloadManager, final LectureAnalytics lectureAnalytics) {
        downloadManager.lectureAnalytics = lectureAnalytics;
    }
}
