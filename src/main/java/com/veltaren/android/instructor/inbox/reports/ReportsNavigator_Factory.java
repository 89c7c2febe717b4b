package com.veltaren.android.instructor.inbox.reports;

import com.veltaren.android.helper.ZendeskHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsNavigator_Factory implements Factory {
  public final Provider<ReportAbuseActivity> reportAbuseActivityProvider;

  public final Provider<ZendeskHelper> zendeskHelperProvider;

  public ReportsNavigator_Factory(Provider<ReportAbuseActivity> reportAbuseActivityProvider,
      Provider<ZendeskHelper> zendeskHelperProvider) {
    this.reportAbuseActivityProvider = reportAbuseActivityProvider;
    this.zendeskHelperProvider = zendeskHelperProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new navigator, pulling a fresh activity and helper from their providers
    // at that moment.
    return new ReportsNavigator(reportAbuseActivityProvider.get(), zendeskHelperProvider.get());
  }
}
