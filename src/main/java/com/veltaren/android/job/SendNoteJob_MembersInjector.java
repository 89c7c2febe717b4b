package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.NoteModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the four injected fields of a SendNoteJob from their providers.
 */
public final class SendNoteJob_MembersInjector implements MembersInjector<SendNoteJob> {
  private final Provider<NoteModel> noteModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  public static MembersInjector<SendNoteJob> create(Provider<NoteModel> noteModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider) {
    return new SendNoteJob_MembersInjector(noteModelProvider, apiClientProvider, eventBusProvider, applicationProvider);
  }

  public SendNoteJob_MembersInjector(Provider<NoteModel> noteModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider) {
    this.noteModelProvider = noteModelProvider;
    this.apiClientProvider = apiClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SendNoteJob instance) {
    instance.noteModel = noteModelProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Static setters allow setting one dependency at a time.
   */
  public static void injectNoteModel(SendNoteJob instance, NoteModel noteModel) {
    instance.noteModel = noteModel;
  }

  public static void injectApiClient(SendNoteJob instance,
      UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectEventBus(SendNoteJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectApplication(SendNoteJob instance,
      UdemyApplication application) {
    instance.application = application;
  }
}
