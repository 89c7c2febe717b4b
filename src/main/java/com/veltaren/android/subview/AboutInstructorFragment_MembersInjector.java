package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.CLPDataManager;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.data.dao.InstructorModel;
import com.veltaren.android.datadog.PricingDatadogLogger;
import com.veltaren.android.interfaces.DiscoveryConfiguration;
import com.veltaren.android.pricing.PricingDataManager;
import com.veltaren.android.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AboutInstructorFragment_MembersInjector
    implements MembersInjector<AboutInstructorFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<InstructorModel> instructorModelProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<DiscoveryConfiguration> discoveryConfigurationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<CLPDataManager> clpDataManagerProvider;

  private final Provider<PricingDataManager> pricingDataManagerProvider;

  private final Provider<PricingDatadogLogger> pricingDatadogLoggerProvider;

  public AboutInstructorFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<InstructorModel> instructorModelProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<DiscoveryConfiguration> discoveryConfigurationProvider,
      Provider<EventBus> busProvider,
      Provider<CLPDataManager> clpDataManagerProvider,
      Provider<PricingDataManager> pricingDataManagerProvider,
      Provider<PricingDatadogLogger> pricingDatadogLoggerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.courseModelProvider = courseModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.instructorModelProvider = instructorModelProvider;
    this.applicationProvider = applicationProvider;
    this.discoveryConfigurationProvider = discoveryConfigurationProvider;
    this.busProvider = busProvider;
    this.clpDataManagerProvider = clpDataManagerProvider;
    this.pricingDataManagerProvider = pricingDataManagerProvider;
    this.pricingDatadogLoggerProvider = pricingDatadogLoggerProvider;
  }

  public static void injectCourseModel(
      AboutInstructorFragment instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectUserManager(
      AboutInstructorFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectInstructorModel(
      AboutInstructorFragment instance, InstructorModel instructorModel) {
    instance.instructorModel = instructorModel;
  }

  public static void injectUdemyApplication(
      AboutInstructorFragment instance, UdemyApplication udemyApplication) {
    instance.udemyApplication = udemyApplication;
  }

  public static void injectDiscoveryConfiguration(
      AboutInstructorFragment instance, DiscoveryConfiguration discoveryConfiguration) {
    instance.discoveryConfiguration = discoveryConfiguration;
  }

  public static void injectEventBus(AboutInstructorFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectClpDataManager(
      AboutInstructorFragment instance, CLPDataManager clpDataManager) {
    instance.clpDataManager = clpDataManager;
  }

  public static void injectPricingDataManager(
      AboutInstructorFragment instance, PricingDataManager pricingDataManager) {
    instance.pricingDataManager = pricingDataManager;
  }

  public static void injectPricingDatadogLogger(
      AboutInstructorFragment instance, PricingDatadogLogger pricingDatadogLogger) {
    instance.pricingDatadogLogger = pricingDatadogLogger;
  }
}
