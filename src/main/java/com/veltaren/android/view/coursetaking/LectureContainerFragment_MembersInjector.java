package com.veltaren.android.view.coursetaking;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.coursetaking.CourseTakingCompletedFragmentProvider;
import com.veltaren.android.coursetaking.CourseTakingContext;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Field injector for LectureContainerFragment. Of the five stored providers, injectMembers writes
 * only the course-taking context and the completed-fragment provider.
 */
public final class LectureContainerFragment_MembersInjector implements MembersInjector<LectureContainerFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<CourseTakingContext> courseTakingContextProvider;

  private final Provider<CourseTakingCompletedFragmentProvider> completedFragmentProviderProvider;

  public LectureContainerFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<CourseTakingContext> courseTakingContextProvider,
      Provider<CourseTakingCompletedFragmentProvider> completedFragmentProviderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.injectorProvider = injectorProvider;
    this.courseTakingContextProvider = courseTakingContextProvider;
    this.completedFragmentProviderProvider = completedFragmentProviderProvider;
  }

  @Override
  public void injectMembers(LectureContainerFragment instance) {
    // Assigns the context before the completed-fragment provider. A field is left untouched only
    // if its provider throws first.
    injectCourseTakingContext(instance, courseTakingContextProvider.get());
    injectCompletedFragmentProvider(instance, completedFragmentProviderProvider.get());
  }

  public static void injectCourseTakingContext(LectureContainerFragment instance,
      CourseTakingContext courseTakingContext) {
    instance.courseTakingContext = courseTakingContext;
  }

  public static void injectCompletedFragmentProvider(LectureContainerFragment instance,
      CourseTakingCompletedFragmentProvider completedFragmentProvider) {
    instance.completedFragmentProvider = completedFragmentProvider;
  }
}
