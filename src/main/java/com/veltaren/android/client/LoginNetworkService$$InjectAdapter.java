package com.veltaren.android.client;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.UserModel;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LoginNetworkService>} implementation which satisfies dependencies,
 * injects members, and supports {@code @Inject} entry point members.
 */
public final class LoginNetworkService$$InjectAdapter extends Binding<LoginNetworkService> implements Provider<LoginNetworkService>, MembersInjector<LoginNetworkService> {
  /**
   * Kept separate from application, which is also UdemyApplication: this binding feeds the
   * constructor, that one the field.
   */
  private Binding<UdemyApplication> udemyApplication;
  private Binding<UdemyAPI.UdemyAPIClient> apiClient;
  private Binding<UdemyAPI20.UdemyAPI20Client> api20Client;
  private Binding<UserModel> userModel;
  private Binding<UdemyApplication> application;
  private Binding<SecurePreferences> securePreferences;

  public LoginNetworkService$$InjectAdapter() {
    // The true argument marks the binding as a singleton, matching @Singleton on the class.
    super("com.veltaren.android.client.LoginNetworkService", "members/com.veltaren.android.client.LoginNetworkService", true, LoginNetworkService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time according to their dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    udemyApplication = (Binding<UdemyApplication>) linker.requestBinding("com.veltaren.android.UdemyApplication", LoginNetworkService.class, getClass().getClassLoader());
    apiClient = (Binding<UdemyAPI.UdemyAPIClient>) linker.requestBinding("com.veltaren.android.client.UdemyAPI$UdemyAPIClient", LoginNetworkService.class, getClass().getClassLoader());
    api20Client = (Binding<UdemyAPI20.UdemyAPI20Client>) linker.requestBinding("com.veltaren.android.client.UdemyAPI20$UdemyAPI20Client", LoginNetworkService.class, getClass().getClassLoader());
    userModel = (Binding<UserModel>) linker.requestBinding("com.veltaren.android.dao.UserModel", LoginNetworkService.class, getClass().getClassLoader());
    application = (Binding<UdemyApplication>) linker.requestBinding("com.veltaren.android.UdemyApplication", LoginNetworkService.class, getClass().getClassLoader());
    securePreferences = (Binding<SecurePreferences>) linker.requestBinding("com.veltaren.android.util.SecurePreferences", LoginNetworkService.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies via {@code uniqueBindings} and {@code injectMembersBindings}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go in getBindings and field dependencies go in injectMembersBindings.
    getBindings.add(udemyApplication);
    injectMembersBindings.add(apiClient);
    injectMembersBindings.add(api20Client);
    injectMembersBindings.add(userModel);
    injectMembersBindings.add(application);
    injectMembersBindings.add(securePreferences);
  }

  @Override public LoginNetworkService get() {
    // Fields are injected after construction, so the constructor can only use its udemyApplication
    // parameter, not the injected fields.
    LoginNetworkService result = new LoginNetworkService(udemyApplication.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields annotated with this binding's keys on {@code object}.
   */
  @Override public void injectMembers(LoginNetworkService object) {
    // Package-private fields are assigned directly, so these fields must stay visible within the
    // package.
    object.apiClient = apiClient.get();
    object.api20Client = api20Client.get();
    object.userModel = userModel.get();
    object.application = application.get();
    object.securePreferences = securePreferences.get();
  }
}
