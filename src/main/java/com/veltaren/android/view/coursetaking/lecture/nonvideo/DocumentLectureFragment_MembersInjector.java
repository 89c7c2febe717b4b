package com.veltaren.android.view.coursetaking.lecture.nonvideo;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.interfaces.CourseTakingConfiguration;
import com.veltaren.android.view.coursetaking.lecture.BaseLectureFragment_MembersInjector;
import com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo.DocumentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the document lecture fragment in hierarchy order: base configuration, the non-video
 * player manager, then the document view model.
 */
public final class DocumentLectureFragment_MembersInjector implements MembersInjector<DocumentLectureFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<CourseTakingConfiguration> configurationProvider;

  private final Provider<ExoplayerManager> exoplayerManagerProvider;

  private final Provider<DocumentViewModel> documentViewModelProvider;

  public DocumentLectureFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<CourseTakingConfiguration> configurationProvider,
      Provider<ExoplayerManager> exoplayerManagerProvider,
      Provider<DocumentViewModel> documentViewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.injectorProvider = injectorProvider;
    this.configurationProvider = configurationProvider;
    this.exoplayerManagerProvider = exoplayerManagerProvider;
    this.documentViewModelProvider = documentViewModelProvider;
  }

  @Override
  public void injectMembers(DocumentLectureFragment instance) {
    BaseLectureFragment_MembersInjector.injectCourseTakingConfiguration(instance, configurationProvider.get());
    // The player manager field is declared on the non-video base class, so its injector assigns
    // it.
    NonVideoLectureFragment_MembersInjector.injectExoplayerManager(instance, exoplayerManagerProvider.get());
    // The view model comes from a provider, so each injection gets whatever instance that provider
    // returns.
    injectDocumentViewModel(instance, documentViewModelProvider.get());
  }

  /**
   * Static so the assignment can be reused or called directly with a chosen view model.
   */
  public static void injectDocumentViewModel(DocumentLectureFragment instance,
      DocumentViewModel documentViewModel) {
    instance.documentViewModel = documentViewModel;
  }
}
