package com.veltaren.android.coursetaking.curriculum;

import com.veltaren.android.core.recyclerview.RvFragment_MembersInjector;
import com.veltaren.android.coursetaking.CourseTakingContext;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects CurriculumFragment. It holds providers for five dependencies but exposes setters for
 * only two of them.
 */
public final class CurriculumFragment_MembersInjector implements MembersInjector<CurriculumFragment> {
  /**
   * The providers for the view model and the controller are stored only here. No static setter in
   * this class assigns them; injectMembers writes them to the inherited fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<CurriculumViewModel> curriculumViewModelProvider;

  private final Provider<CurriculumRvController> curriculumRvControllerProvider;

  private final Provider<CourseTakingContext> courseTakingContextProvider;

  private final Provider<CurriculumUiListener> curriculumUiListenerProvider;

  public CurriculumFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<CurriculumViewModel> curriculumViewModelProvider,
      Provider<CurriculumRvController> curriculumRvControllerProvider,
      Provider<CourseTakingContext> courseTakingContextProvider,
      Provider<CurriculumUiListener> curriculumUiListenerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.curriculumViewModelProvider = curriculumViewModelProvider;
    this.curriculumRvControllerProvider = curriculumRvControllerProvider;
    this.courseTakingContextProvider = courseTakingContextProvider;
    this.curriculumUiListenerProvider = curriculumUiListenerProvider;
  }

  @Override
  public void injectMembers(CurriculumFragment instance) {
    instance.fragmentInjector = dispatchingAndroidInjectorProvider.get();
    instance.viewModel = curriculumViewModelProvider.get();
    RvFragment_MembersInjector.injectController(instance, curriculumRvControllerProvider);
    setCourseTakingContext(instance, courseTakingContextProvider.get());
    setCurriculumUiListener(instance, curriculumUiListenerProvider.get());
  }

  /**
   * Assigns the shared course-taking context directly to the fragment's field. No null check is
   * made.
   */
  public static void setCourseTakingContext(CurriculumFragment instance,
      CourseTakingContext courseTakingContext) {
    instance.courseTakingContext = courseTakingContext;
  }

  /**
   * Assigns the listener that the fragment uses for curriculum UI callbacks. The fragment keeps
   * this exact reference.
   */
  public static void setCurriculumUiListener(CurriculumFragment instance,
      CurriculumUiListener curriculumUiListener) {
    instance.curriculumUiListener = curriculumUiListener;
  }
}
