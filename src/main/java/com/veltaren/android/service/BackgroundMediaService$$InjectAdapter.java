package com.veltaren.android.service;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import org.greenrobot.eventbus.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that creates BackgroundMediaService instances with its default constructor and
 * injects their fields.
 */
public final class BackgroundMediaService$$InjectAdapter extends Binding<BackgroundMediaService> implements MembersInjector<BackgroundMediaService>, Provider<BackgroundMediaService> {
  /**
   * The bindings are resolved in attach() and read in injectMembers().
   */
  private Binding<LectureModel> lectureModelBinding;
  private Binding<EventBus> eventBusBinding;
  private Binding<JobExecuter> jobExecuterBinding;
  private Binding<DownloadManager> downloadManagerBinding;
  private Binding<UdemyApplication> applicationBinding;

  public BackgroundMediaService$$InjectAdapter() {
    // The provide key and the members key both name the service. false means the binding is not a
    // singleton, so each get() returns a new instance.
    super("com.veltaren.android.service.BackgroundMediaService",
            "members/com.veltaren.android.service.BackgroundMediaService", false,
            BackgroundMediaService.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    lectureModelBinding = (Binding<LectureModel>) linker.requestBinding(
            "com.veltaren.android.dao.LectureModel", BackgroundMediaService.class,
            getClass().getClassLoader());
    eventBusBinding = (Binding<EventBus>) linker.requestBinding(
            "org.greenrobot.eventbus.EventBus", BackgroundMediaService.class,
            getClass().getClassLoader());
    jobExecuterBinding = (Binding<JobExecuter>) linker.requestBinding(
            "com.veltaren.android.job.JobExecuter", BackgroundMediaService.class,
            getClass().getClassLoader());
    downloadManagerBinding = (Binding<DownloadManager>) linker.requestBinding(
            "com.veltaren.android.service.DownloadManager", BackgroundMediaService.class,
            getClass().getClassLoader());
    applicationBinding = (Binding<UdemyApplication>) linker.requestBinding(
            "com.veltaren.android.UdemyApplication", BackgroundMediaService.class,
            getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
                                        Set<Binding<?>> injectMembersBindings) {
    // All five are dependencies of member injection only. Construction uses the default
    // constructor and needs none.
    injectMembersBindings.add(lectureModelBinding);
    injectMembersBindings.add(eventBusBinding);
    injectMembersBindings.add(jobExecuterBinding);
    injectMembersBindings.add(downloadManagerBinding);
    injectMembersBindings.add(applicationBinding);
  }

  @Override public BackgroundMediaService get() {
    // The instance is built first and its fields are filled afterwards.
    BackgroundMediaService result = new BackgroundMediaService();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(BackgroundMediaService object) {
    // The fields are assigned directly, so they must stay non-private in BackgroundMediaService.
    object.lectureModel = lectureModelBinding.get();
    object.eventBus = eventBusBinding.get();
    object.jobExecuter = jobExecuterBinding.get();
    object.downloadManager = downloadManagerBinding.get();
    object.application = applicationBinding.get();
  }
}
