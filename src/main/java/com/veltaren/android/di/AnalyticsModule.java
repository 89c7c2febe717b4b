package com.veltaren.android.di;

import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.ChromecastAnalytics;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.analytics.CurriculumAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.ICourseAnalytics;
import com.veltaren.android.analytics.ICurriculumAnalytics;
import com.veltaren.android.analytics.ILectureAnalytics;
import com.veltaren.android.analytics.InstructorAnalytics;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.analytics.PaymentAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;

import javax.inject.Singleton;

public class AnalyticsModule {

  @Singleton public LectureAnalytics provideLectureAnalytics() {
    return LectureAnalytics.getInstance();
  }

  @Singleton public AuthAnalytics provideAuthAnalytics() {
    return AuthAnalytics.getInstance();
  }

  @Singleton public SupportAnalytics provideSupportAnalytics() {
    return SupportAnalytics.getInstance();
  }

  @Singleton public CourseAnalytics provideCourseAnalytics() {
    return CourseAnalytics.getInstance();
  }

  @Singleton public DiscoverAnalytics provideDiscoverAnalytics() {
    return DiscoverAnalytics.getInstance();
  }

  @Singleton public PaymentAnalytics providePaymentAnalytics() {
    return PaymentAnalytics.getInstance();
  }

  @Singleton public InstructorAnalytics provideInstructorAnalytics() {
    return InstructorAnalytics.getInstance();
  }

  /**
   * Binds the interface type to the same CourseAnalytics instance as provideCourseAnalytics, so
   * both injections share state.
   */
  @Singleton public ICourseAnalytics provideCourseAnalyticsInterface() {
    return CourseAnalytics.getInstance();
  }

  @Singleton public ICurriculumAnalytics provideCurriculumAnalyticsInterface() {
    return CurriculumAnalytics.getInstance();
  }

  /**
   * Same LectureAnalytics instance as provideLectureAnalytics, exposed under its interface.
   */
  @Singleton public ILectureAnalytics provideLectureAnalyticsInterface() {
    return LectureAnalytics.getInstance();
  }

  /**
   * Unlike the others, this one comes from the nested Holder's getInstance.
   */
  @Singleton public ChromecastAnalytics provideChromecastAnalytics() {
    return ChromecastAnalytics.Holder.getInstance();
  }
}
