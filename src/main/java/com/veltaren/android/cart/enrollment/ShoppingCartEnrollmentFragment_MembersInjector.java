package com.veltaren.android.cart.enrollment;

import com.veltaren.android.cart.ShoppingCartListener;
import com.veltaren.android.cart.ShoppingCartSuccessViewModel;
import com.veltaren.android.client.CLPDataManager;
import com.veltaren.android.data.dao.CourseModel;
import com.veltaren.android.helper.SharingHelper;
import com.veltaren.android.user.UserManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Only listener, courseModel, clpDataManager, userManager and sharingHelper are injected. The
 * androidInjector, viewModel and rvController providers are held but never read.
 */
public final class ShoppingCartEnrollmentFragment_MembersInjector implements MembersInjector<ShoppingCartEnrollmentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ShoppingCartSuccessViewModel> viewModel;

  private final Provider<EnrollmentRvController> rvController;

  private final Provider<ShoppingCartListener> listener;

  private final Provider<CourseModel> courseModel;

  private final Provider<CLPDataManager> clpDataManager;

  private final Provider<UserManager> userManager;

  private final Provider<SharingHelper> sharingHelper;

  public ShoppingCartEnrollmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ShoppingCartSuccessViewModel> viewModel,
      Provider<EnrollmentRvController> rvController, Provider<ShoppingCartListener> listener,
      Provider<CourseModel> courseModel, Provider<CLPDataManager> clpDataManager,
      Provider<UserManager> userManager, Provider<SharingHelper> sharingHelper) {
    this.androidInjector = androidInjector;
    this.viewModel = viewModel;
    this.rvController = rvController;
    this.listener = listener;
    this.courseModel = courseModel;
    this.clpDataManager = clpDataManager;
    this.userManager = userManager;
    this.sharingHelper = sharingHelper;
  }

  /**
   * Fields are set in a fixed order. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ShoppingCartEnrollmentFragment instance) {
    injectListener(instance, listener.get());
    injectCourseModel(instance, courseModel.get());
    injectClpDataManager(instance, clpDataManager.get());
    injectUserManager(instance, userManager.get());
    injectSharingHelper(instance, sharingHelper.get());
  }

  /**
   * Each injectX method assigns a package-visible field directly. The order of these calls matters
   * only if a provider depends on earlier ones.
   */
  public static void injectListener(ShoppingCartEnrollmentFragment instance,
      ShoppingCartListener listener) {
    instance.listener = listener;
  }

  public static void injectCourseModel(ShoppingCartEnrollmentFragment instance,
      CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectClpDataManager(ShoppingCartEnrollmentFragment instance,
      CLPDataManager clpDataManager) {
    instance.clpDataManager = clpDataManager;
  }

  public static void injectUserManager(ShoppingCartEnrollmentFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSharingHelper(ShoppingCartEnrollmentFragment instance,
      SharingHelper sharingHelper) {
    instance.sharingHelper = sharingHelper;
  }
}
