package com.veltaren.android.payment;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.BackendAnalytics;
import com.veltaren.android.analytics.PaymentAnalytics;
import com.veltaren.android.analytics.PurchaseEvents;
import com.veltaren.android.analytics.datadog.BillingFailureDatadogLogger;
import com.veltaren.android.analytics.datadog.PaymentDatadogLogger;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.course.CourseDataManager;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.datadog.EnrollmentDatadogLogger;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.secrets.Secrets;
import com.veltaren.android.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds InAppBillingPaymentController from sixteen providers, all passed straight to the
 * constructor with no field injection afterwards.
 */
public final class InAppBillingPaymentController_Factory implements Factory {
    public final Provider<UdemyApplication> applicationProvider;
    public final Provider<PaymentAnalytics> paymentAnalyticsProvider;
    public final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<CourseModel> courseModelProvider;
    public final Provider<CourseDataManager> courseDataManagerProvider;
    public final Provider<JobExecuter> jobExecuterProvider;
    public final Provider<UserCurrencyDataManager> userCurrencyDataManagerProvider;
    public final Provider<EnrollmentDataManager> enrollmentDataManagerProvider;
    public final Provider<EnrollmentDatadogLogger> enrollmentDatadogLoggerProvider;
    public final Provider<PaymentDatadogLogger> paymentDatadogLoggerProvider;
    public final Provider<BillingFailureDatadogLogger> billingFailureDatadogLoggerProvider;
    public final Provider<BackendAnalytics> backendAnalyticsProvider;
    public final Provider<Secrets> secretsProvider;
    public final Provider<PurchaseEvents> purchaseEventsProvider;
    public final Provider<UserManager> userManagerProvider;

    /**
     * Keeps the providers unresolved; nothing is obtained from them until get is called.
     */
    public InAppBillingPaymentController_Factory(Provider<UdemyApplication> applicationProvider, Provider<PaymentAnalytics> paymentAnalyticsProvider, Provider<UdemyAPI20.UdemyAPI20Client> clientProvider, Provider<EventBus> eventBusProvider, Provider<CourseModel> courseModelProvider, Provider<CourseDataManager> courseDataManagerProvider, Provider<JobExecuter> jobExecuterProvider, Provider<UserCurrencyDataManager> userCurrencyDataManagerProvider, Provider<EnrollmentDataManager> enrollmentDataManagerProvider, Provider<EnrollmentDatadogLogger> enrollmentDatadogLoggerProvider, Provider<PaymentDatadogLogger> paymentDatadogLoggerProvider, Provider<BillingFailureDatadogLogger> billingFailureDatadogLoggerProvider, Provider<BackendAnalytics> backendAnalyticsProvider, Provider<Secrets> secretsProvider, Provider<PurchaseEvents> purchaseEventsProvider, Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.paymentAnalyticsProvider = paymentAnalyticsProvider;
        this.clientProvider = clientProvider;
        this.eventBusProvider = eventBusProvider;
        this.courseModelProvider = courseModelProvider;
        this.courseDataManagerProvider = courseDataManagerProvider;
        this.jobExecuterProvider = jobExecuterProvider;
        this.userCurrencyDataManagerProvider = userCurrencyDataManagerProvider;
        this.enrollmentDataManagerProvider = enrollmentDataManagerProvider;
        this.enrollmentDatadogLoggerProvider = enrollmentDatadogLoggerProvider;
        this.paymentDatadogLoggerProvider = paymentDatadogLoggerProvider;
        this.billingFailureDatadogLoggerProvider = billingFailureDatadogLoggerProvider;
        this.backendAnalyticsProvider = backendAnalyticsProvider;
        this.secretsProvider = secretsProvider;
        this.purchaseEventsProvider = purchaseEventsProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public Object get() {
        // Each call resolves all sixteen providers and creates a new controller; the argument
        // order is fixed by the controller's constructor.
        return new InAppBillingPaymentController(this.applicationProvider.get(), this.paymentAnalyticsProvider.get(), this.clientProvider.get(), this.eventBusProvider.get(), this.courseModelProvider.get(), this.courseDataManagerProvider.get(), this.jobExecuterProvider.get(), this.userCurrencyDataManagerProvider.get(), this.enrollmentDataManagerProvider.get(), this.enrollmentDatadogLoggerProvider.get(), this.paymentDatadogLoggerProvider.get(), this.billingFailureDatadogLoggerProvider.get(), this.backendAnalyticsProvider.get(), this.secretsProvider.get(), this.purchaseEventsProvider.get(), this.userManagerProvider.get());
    }
}
