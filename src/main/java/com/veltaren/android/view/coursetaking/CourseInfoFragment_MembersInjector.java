package com.veltaren.android.view.coursetaking;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.downloads.IDownloadManager;
import com.veltaren.android.viewmodel.coursetaking.CourseInfoViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Field injector for CourseInfoFragment. Five providers are stored, but injectMembers writes only
 * the download manager and the view model fields.
 */
public final class CourseInfoFragment_MembersInjector implements MembersInjector<CourseInfoFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<CourseInfoViewModel> viewModelProvider;

  public CourseInfoFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<CourseInfoViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.injectorProvider = injectorProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(CourseInfoFragment instance) {
    // Download manager first, then the view model. Each comes from a fresh provider call.
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectDownloadManager(CourseInfoFragment instance,
      IDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectViewModel(CourseInfoFragment instance, CourseInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
