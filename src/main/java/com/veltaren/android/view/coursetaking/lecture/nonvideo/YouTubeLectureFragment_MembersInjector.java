package com.veltaren.android.view.coursetaking.lecture.nonvideo;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.interfaces.CourseTakingConfiguration;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.view.coursetaking.lecture.BaseLectureFragment_MembersInjector;
import com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo.YouTubeLectureViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the YouTube lecture fragment: inherited configuration and player manager, then the job
 * executer and YouTube view model.
 */
public final class YouTubeLectureFragment_MembersInjector implements MembersInjector<YouTubeLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<CourseTakingConfiguration> configurationProvider;

  private final Provider<ExoplayerManager> exoplayerManagerProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<YouTubeLectureViewModel> youTubeLectureViewModelProvider;

  public YouTubeLectureFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<CourseTakingConfiguration> configurationProvider,
      Provider<ExoplayerManager> exoplayerManagerProvider, Provider<JobExecuter> jobExecuterProvider,
      Provider<YouTubeLectureViewModel> youTubeLectureViewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.injectorProvider = injectorProvider;
    this.configurationProvider = configurationProvider;
    this.exoplayerManagerProvider = exoplayerManagerProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.youTubeLectureViewModelProvider = youTubeLectureViewModelProvider;
  }

  @Override
  public void injectMembers(YouTubeLectureFragment instance) {
    BaseLectureFragment_MembersInjector.injectCourseTakingConfiguration(instance, configurationProvider.get());
    // The player manager field is inherited from the non-video fragment and assigned through its
    // injector.
    NonVideoLectureFragment_MembersInjector.injectExoplayerManager(instance, exoplayerManagerProvider.get());
    // Like the file fragment, this one also receives a job executer; both subclass fields are set
    // after the inherited ones.
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectYouTubeLectureViewModel(instance, youTubeLectureViewModelProvider.get());
  }

  /**
   * Static setter, so the field can be assigned without this injector's providers.
   */
  public static void injectJobExecuter(YouTubeLectureFragment instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  /**
   * Assigns the view model as given; whether it is a shared or a new instance depends on the
   * provider.
   */
  public static void injectYouTubeLectureViewModel(YouTubeLectureFragment instance,
      YouTubeLectureViewModel youTubeLectureViewModel) {
    instance.youTubeViewModel = youTubeLectureViewModel;
  }
}
