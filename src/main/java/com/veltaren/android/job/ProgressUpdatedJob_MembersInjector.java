package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.OfflineProgressModel;
import com.veltaren.android.helper.PlayerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector of a ProgressUpdatedJob, from the seven providers the component passes.
 * The job reads neither the course model, the event bus nor the player helper; its analytics are
 * the application's.
 */
public final class ProgressUpdatedJob_MembersInjector implements MembersInjector<ProgressUpdatedJob> {
  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<OfflineProgressModel> offlineProgressModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  public static MembersInjector<ProgressUpdatedJob> create(Provider<LectureModel> lectureModelProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider,
      Provider<OfflineProgressModel> offlineProgressModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<PlayerHelper> playerHelperProvider) {
    return new ProgressUpdatedJob_MembersInjector(lectureModelProvider, offlineProgressModelProvider,
        udemyApiClientProvider, udemyApplicationProvider);
  }

  public ProgressUpdatedJob_MembersInjector(Provider<LectureModel> lectureModelProvider,
      Provider<OfflineProgressModel> offlineProgressModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider,
      Provider<UdemyApplication> udemyApplicationProvider) {
    this.lectureModelProvider = lectureModelProvider;
    this.offlineProgressModelProvider = offlineProgressModelProvider;
    this.udemyApiClientProvider = udemyApiClientProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
  }

  @Override
  public void injectMembers(ProgressUpdatedJob instance) {
    // A null instance fails fast with a clear message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lectureModel = lectureModelProvider.get();
    instance.offlineProgressModel = offlineProgressModelProvider.get();
    instance.apiClient = udemyApiClientProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
    instance.analytics = instance.udemyApplication.analytics;
  }
}
