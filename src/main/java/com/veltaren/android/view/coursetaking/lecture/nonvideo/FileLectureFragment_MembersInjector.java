package com.veltaren.android.view.coursetaking.lecture.nonvideo;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.interfaces.CourseTakingConfiguration;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.view.coursetaking.lecture.BaseLectureFragment_MembersInjector;
import com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo.FileLectureViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the file lecture fragment: inherited configuration and player manager first, then the
 * job executer and file view model.
 */
public final class FileLectureFragment_MembersInjector implements MembersInjector<FileLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<CourseTakingConfiguration> configurationProvider;

  private final Provider<ExoplayerManager> exoplayerManagerProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<FileLectureViewModel> fileLectureViewModelProvider;

  public FileLectureFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<CourseTakingConfiguration> configurationProvider,
      Provider<ExoplayerManager> exoplayerManagerProvider, Provider<JobExecuter> jobExecuterProvider,
      Provider<FileLectureViewModel> fileLectureViewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.injectorProvider = injectorProvider;
    this.configurationProvider = configurationProvider;
    this.exoplayerManagerProvider = exoplayerManagerProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.fileLectureViewModelProvider = fileLectureViewModelProvider;
  }

  @Override
  public void injectMembers(FileLectureFragment instance) {
    BaseLectureFragment_MembersInjector.injectCourseTakingConfiguration(instance, configurationProvider.get());
    // Shared with the other non-video fragments through the base injector's static setter.
    NonVideoLectureFragment_MembersInjector.injectExoplayerManager(instance, exoplayerManagerProvider.get());
    // Both subclass fields are set after the inherited ones; their order relative to each other
    // does not matter here, since each is a plain field write.
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectFileLectureViewModel(instance, fileLectureViewModelProvider.get());
  }

  /**
   * Static setter, so a caller can assign the job executer without going through the providers.
   */
  public static void injectJobExecuter(FileLectureFragment instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectFileLectureViewModel(FileLectureFragment instance,
      FileLectureViewModel fileLectureViewModel) {
    instance.fileViewModel = fileLectureViewModel;
  }
}
