package com.veltaren.android.mycourses;

import com.veltaren.android.util.learningreminders.LearningReminderPrompt;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects fields into AbstractMyCoursesFragment for any view model and controller subtypes T and
 * V.
 */
public final class AbstractMyCoursesFragment_MembersInjector<T extends MyCoursesViewModel, V extends MyCoursesRvController> implements MembersInjector<AbstractMyCoursesFragment<T, V>> {
  /**
   * The androidInjector, viewModel and rvController providers are kept but never read by
   * injectMembers here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<T> viewModel;

  private final Provider<V> rvController;

  private final Provider<LearningReminderPrompt> learningReminderPrompt;

  public AbstractMyCoursesFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<T> viewModel, Provider<V> rvController, Provider<LearningReminderPrompt> learningReminderPrompt) {
    this.androidInjector = androidInjector;
    this.viewModel = viewModel;
    this.rvController = rvController;
    this.learningReminderPrompt = learningReminderPrompt;
  }

  @Override
   public void injectMembers(AbstractMyCoursesFragment<T, V> instance) {
    injectLearningReminderPrompt(instance, learningReminderPrompt.get());
  }

  /**
   * Static so other injectors can set this one field directly. It writes the field with no null
   * check.
   */
  public static <T extends MyCoursesViewModel, V extends MyCoursesRvController> void injectLearningReminderPrompt(AbstractMyCoursesFragment<T, V> instance, LearningReminderPrompt learningReminderPrompt) {
    instance.learningReminderPrompt = learningReminderPrompt;
  }
}
