package com.veltaren.android.util;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI;
import com.veltaren.android.job.UdemyBaseJob;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

/**
 * Members injector for ToggleWishlistJob, which sets its three fields and then injects the
 * UdemyBaseJob members.
 */
public final class ToggleWishlistJob$$InjectAdapter extends Binding<ToggleWishlistJob> implements MembersInjector<ToggleWishlistJob> {
  private Binding<UdemyAPI.UdemyAPIClient> apiClient;
  private Binding<EventBus> eventBus;
  private Binding<UdemyApplication> application;
  private Binding<UdemyBaseJob> supertype;

  public ToggleWishlistJob$$InjectAdapter() {
    // The "members/" key binds this adapter for field injection only, not for construction.
    super(null, "members/com.veltaren.android.util.ToggleWishlistJob", false, ToggleWishlistJob.class);
  }

  /**
   * Each requestBinding key must match the fully qualified name of the field's type, or linking
   * fails.
   */
  @Override public void attach(Linker linker) {
    apiClient = (Binding<UdemyAPI.UdemyAPIClient>) linker.requestBinding("com.veltaren.android.client.UdemyAPI$UdemyAPIClient", ToggleWishlistJob.class, getClass().getClassLoader());
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", ToggleWishlistJob.class, getClass().getClassLoader());
    application = (Binding<UdemyApplication>) linker.requestBinding("com.veltaren.android.UdemyApplication", ToggleWishlistJob.class, getClass().getClassLoader());
    // This supertype request is for members injection of the base class only.
    supertype = (Binding<UdemyBaseJob>) linker.requestBinding("members/com.veltaren.android.job.UdemyBaseJob", ToggleWishlistJob.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(apiClient);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(application);
    injectMembersBindings.add(supertype);
  }

  /**
   * attach must run first; the bindings stay null until linking is done.
   */
  @Override public void injectMembers(ToggleWishlistJob object) {
    object.apiClient = apiClient.get();
    object.eventBus = eventBus.get();
    object.application = application.get();
    // Subclass fields are set before the base class fields.
    supertype.injectMembers(object);
  }
}
