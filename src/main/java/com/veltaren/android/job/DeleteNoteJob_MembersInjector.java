package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.DiscussionReplyModel;
import com.veltaren.android.dao.NoteModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeleteNoteJob_MembersInjector implements MembersInjector<DeleteNoteJob> {
  private final Provider<DiscussionReplyModel> discussionReplyModelProvider;

  private final Provider<NoteModel> noteModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  public static MembersInjector<DeleteNoteJob> create(
      Provider<DiscussionReplyModel> discussionReplyModelProvider, Provider<NoteModel> noteModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<EventBus> eventBusProvider) {
    return new DeleteNoteJob_MembersInjector(discussionReplyModelProvider, noteModelProvider, apiClientProvider, eventBusProvider);
  }

  public DeleteNoteJob_MembersInjector(
      Provider<DiscussionReplyModel> discussionReplyModelProvider, Provider<NoteModel> noteModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<EventBus> eventBusProvider) {
    this.discussionReplyModelProvider = discussionReplyModelProvider;
    this.noteModelProvider = noteModelProvider;
    this.apiClientProvider = apiClientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each setter overwrites the field without checks. A null argument leaves the job with a null
   * dependency.
   */
  public static void injectDiscussionReplyModel(DeleteNoteJob instance,
      DiscussionReplyModel discussionReplyModel) {
    instance.discussionReplyModel = discussionReplyModel;
  }

  public static void injectNoteModel(DeleteNoteJob instance, NoteModel noteModel) {
    instance.noteModel = noteModel;
  }

  public static void injectApiClient(DeleteNoteJob instance, UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectEventBus(DeleteNoteJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @Override
  public void injectMembers(DeleteNoteJob instance) {
    instance.discussionReplyModel = discussionReplyModelProvider.get();
    instance.noteModel = noteModelProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
