package com.veltaren.android.notes;

import com.veltaren.android.coursetaking.CourseTakingDataManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Field injector for NotesFragment. It sets listener and courseTakingDataManager only.
 */
public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  /**
   * The androidInjector, viewModel and rvController providers are stored but never read by
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<NotesViewModel> viewModel;

  private final Provider<NotesRvController> rvController;

  private final Provider<NotesListener> listener;

  private final Provider<CourseTakingDataManager> courseTakingDataManager;

  public NotesFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<NotesViewModel> viewModel, Provider<NotesRvController> rvController, Provider<NotesListener> listener, Provider<CourseTakingDataManager> courseTakingDataManager) {
    this.androidInjector = androidInjector;
    this.viewModel = viewModel;
    this.rvController = rvController;
    this.listener = listener;
    this.courseTakingDataManager = courseTakingDataManager;
  }

  @Override
   public void injectMembers(NotesFragment instance) {
    injectListener(instance, listener.get());
    injectCourseTakingDataManager(instance, courseTakingDataManager.get());
  }

  /**
   * Static setters let other generated code fill a single field. The value is assigned as given.
   */
  public static void injectListener(NotesFragment instance, NotesListener listener) {
    instance.listener = listener;
  }

  public static void injectCourseTakingDataManager(NotesFragment instance,
      CourseTakingDataManager courseTakingDataManager) {
    instance.courseTakingDataManager = courseTakingDataManager;
  }
}
