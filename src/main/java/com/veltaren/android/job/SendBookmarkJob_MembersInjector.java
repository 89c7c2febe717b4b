package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.NoteModel;
import com.veltaren.android.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector that sets the note model, API client, event bus and user manager of a
 * SendBookmarkJob.
 */
public final class SendBookmarkJob_MembersInjector implements MembersInjector<SendBookmarkJob> {
  private final Provider<NoteModel> noteModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  public SendBookmarkJob_MembersInjector(Provider<NoteModel> noteModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider, Provider<EventBus> eventBusProvider,
      Provider<UserManager> userManagerProvider) {
    this.noteModelProvider = noteModelProvider;
    this.udemyApiClientProvider = udemyApiClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * The user manager must be set before onAdded runs, since that method reads the current user
   * from it.
   */
  @Override
  public void injectMembers(SendBookmarkJob instance) {
    // A null instance throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.noteModel = noteModelProvider.get();
    instance.udemyApiClient = udemyApiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  /**
   * The static setters assign a single field and do not check for null.
   */
  public static void injectNoteModel(
      SendBookmarkJob instance, NoteModel noteModel) {
    instance.noteModel = noteModel;
  }

  public static void injectUdemyApiClient(
      SendBookmarkJob instance, UdemyAPI20.UdemyAPI20Client udemyApiClient) {
    instance.udemyApiClient = udemyApiClient;
  }

  public static void injectEventBus(
      SendBookmarkJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserManager(
      SendBookmarkJob instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
