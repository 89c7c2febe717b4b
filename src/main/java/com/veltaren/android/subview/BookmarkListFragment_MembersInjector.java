package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.NoteModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;
import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkListFragment_MembersInjector implements MembersInjector<BookmarkListFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<NoteModel> noteModelProvider;

  private final Provider<SecurePreferences> preferencesProvider;

  public BookmarkListFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider, Provider<NoteModel> noteModelProvider, Provider<SecurePreferences> preferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.applicationProvider = applicationProvider;
    this.noteModelProvider = noteModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BookmarkListFragment> create(Provider<EventBus> eventBusProvider, Provider<JobExecuter> jobExecuterProvider, Provider<UdemyApplication> applicationProvider, Provider<NoteModel> noteModelProvider, Provider<SecurePreferences> preferencesProvider) {
    return new BookmarkListFragment_MembersInjector(eventBusProvider, jobExecuterProvider, applicationProvider, noteModelProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BookmarkListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.application = applicationProvider.get();
    instance.noteModel = noteModelProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static void injectEventBus(BookmarkListFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectJobExecuter(BookmarkListFragment instance, Provider<JobExecuter> jobExecuterProvider) {
    instance.jobExecuter = jobExecuterProvider.get();
  }

  public static void injectApplication(BookmarkListFragment instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectNoteModel(BookmarkListFragment instance, Provider<NoteModel> noteModelProvider) {
    instance.noteModel = noteModelProvider.get();
  }

  public static void injectPreferences(BookmarkListFragment instance, Provider<SecurePreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
