package com.veltaren.android.notes;

import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.helper.ExoplayerManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Field injector for NotesFragmentExperiment. It holds eight providers, but only five feed fields.
 */
public final class NotesFragmentExperiment_MembersInjector implements MembersInjector<NotesFragmentExperiment> {
  /**
   * The androidInjector, viewModel and rvController providers are stored but never read by
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<NotesViewModelExperiment> viewModel;

  private final Provider<NotesRvControllerExperiment> rvController;

  private final Provider<NotesListener> listener;

  private final Provider<NotesFabInjector> fabInjector;

  private final Provider<CourseTakingContext> courseTakingContext;

  private final Provider<EventBus> eventBus;

  private final Provider<ExoplayerManager> exoplayerManager;

  public NotesFragmentExperiment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<NotesViewModelExperiment> viewModel, Provider<NotesRvControllerExperiment> rvController, Provider<NotesListener> listener, Provider<NotesFabInjector> fabInjector, Provider<CourseTakingContext> courseTakingContext, Provider<EventBus> eventBus, Provider<ExoplayerManager> exoplayerManager) {
    this.androidInjector = androidInjector;
    this.viewModel = viewModel;
    this.rvController = rvController;
    this.listener = listener;
    this.fabInjector = fabInjector;
    this.courseTakingContext = courseTakingContext;
    this.eventBus = eventBus;
    this.exoplayerManager = exoplayerManager;
  }

  @Override
   public void injectMembers(NotesFragmentExperiment instance) {
    injectListener(instance, listener.get());
    injectFabInjector(instance, fabInjector.get());
    injectCourseTakingContext(instance, courseTakingContext.get());
    injectEventBus(instance, eventBus.get());
    injectExoplayerManager(instance, exoplayerManager.get());
  }

  /**
   * The listener parameter is stored in the field named notesListener, not listener.
   */
  public static void injectListener(NotesFragmentExperiment instance, NotesListener listener) {
    instance.notesListener = listener;
  }

  public static void injectFabInjector(NotesFragmentExperiment instance, NotesFabInjector fabInjector) {
    instance.fabInjector = fabInjector;
  }

  /**
   * This setter and its siblings assign the value as given, with no null check or copy.
   */
  public static void injectCourseTakingContext(NotesFragmentExperiment instance,
      CourseTakingContext courseTakingContext) {
    instance.courseTakingContext = courseTakingContext;
  }

  public static void injectEventBus(NotesFragmentExperiment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectExoplayerManager(NotesFragmentExperiment instance,
      ExoplayerManager exoplayerManager) {
    instance.exoplayerManager = exoplayerManager;
  }
}
