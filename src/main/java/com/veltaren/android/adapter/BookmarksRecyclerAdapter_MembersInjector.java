package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injector for the four adapter fields. Each provider is queried once per injectMembers call, and
 * the values are written directly into the package-visible fields.
 */
public final class BookmarksRecyclerAdapter_MembersInjector implements MembersInjector<BookmarksRecyclerAdapter> {
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LectureModel> lectureModelProvider;

  public BookmarksRecyclerAdapter_MembersInjector(Provider<UdemyApplication> udemyApplicationProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider) {
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.eventBusProvider = eventBusProvider;
    this.lectureModelProvider = lectureModelProvider;
  }

  /**
   * Called from the adapter constructor. All fields are set before it returns, in the order
   * application, job executer, event bus, lecture model.
   */
  public static MembersInjector<BookmarksRecyclerAdapter> create(Provider<UdemyApplication> udemyApplicationProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider) {
    return new BookmarksRecyclerAdapter_MembersInjector(udemyApplicationProvider, jobExecuterProvider, eventBusProvider, lectureModelProvider);
  }

  @Override
  public void injectMembers(BookmarksRecyclerAdapter instance) {
    injectUdemyApplication(instance, udemyApplicationProvider.get());
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectLectureModel(instance, lectureModelProvider.get());
  }

  /**
   * The static setters let each field be injected on its own; they simply assign whatever value is
   * passed.
   */
  public static void injectUdemyApplication(BookmarksRecyclerAdapter instance,
      UdemyApplication udemyApplication) {
    instance.udemyApplication = udemyApplication;
  }

  public static void injectJobExecuter(BookmarksRecyclerAdapter instance,
      JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectEventBus(BookmarksRecyclerAdapter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLectureModel(BookmarksRecyclerAdapter instance,
      LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }
}
