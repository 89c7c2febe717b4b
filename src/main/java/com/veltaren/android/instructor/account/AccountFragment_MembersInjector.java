package com.veltaren.android.instructor.account;

import com.veltaren.android.core.fragment.AbstractInjectedFragment_MembersInjector;
import com.veltaren.android.core.fragment.AbstractViewModelFragment_MembersInjector;
import com.veltaren.android.dao.model.User;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected dependency of AccountFragment; only the user field has a static
 * setter here.
 */
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childInjectorProvider;

  private final Provider<AccountViewModel> viewModelProvider;

  private final Provider<User> userProvider;

  public AccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<AccountViewModel> viewModelProvider, Provider<User> userProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    AbstractInjectedFragment_MembersInjector.injectAndroidInjector(instance, childInjectorProvider.get());
    AbstractViewModelFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectUser(instance, userProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so whatever the graph binds for User is stored
   * as is; the field must stay non-private for this write to compile.
   */
  public static void injectUser(AccountFragment instance, User user) {
    instance.user = user;
  }
}
