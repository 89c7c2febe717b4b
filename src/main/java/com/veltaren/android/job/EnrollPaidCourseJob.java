package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.EnrollPaidCourseHelper;
import com.veltaren.android.helper.L;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Enrolls in a paid course using purchase data captured when the job is built. These plain fields
 * are what survive serialization of the job.
 */
public class EnrollPaidCourseJob extends UdemyBaseJob implements Serializable {
    @Inject
    transient EventBus eventBus;
    @Inject
    transient CourseModel courseModel;
    @Inject
    transient UdemyApplication application;

    private String transactionId;
    private String productId;
    private String price;
    private String currency;
    private long courseId;
    private String paymentSource;

    public EnrollPaidCourseJob(PaymentController.PurchaseResponse purchaseResponse, boolean userInitiated) {
        // User-initiated purchases run at user-facing priority, and others at sync priority.
        super(true, true, "p", userInitiated ? Priority.USER_FACING : Priority.SYNC);
        this.transactionId = purchaseResponse.getPurchase().getTransactionId();
        this.productId = purchaseResponse.getPurchase().getProductId();
        this.price = purchaseResponse.getPurchase().getPrice();
        this.currency = purchaseResponse.getPurchase().getCurrency();

        if (purchaseResponse.getDeveloperPayload() != null) {
            this.courseId = purchaseResponse.getDeveloperPayload().getCourseId();
            this.paymentSource = purchaseResponse.getDeveloperPayload().getPaymentSource();
        }
        else {
            // No developer payload: the course id is taken from the product id
            this.courseId = 0;
            this.paymentSource = "Coupon";

            // For example, "a.b.123" parses to 123. With no dot, lastIndexOf gives -1, so the
            // whole id is parsed. Non-numeric text throws and is logged, and courseId stays 0.
            try {
                // the course id is the part after the last dot
                this.courseId = Long.parseLong(
                        productId.substring(productId.lastIndexOf(".") + 1, productId.length()));
            }
            catch (Throwable t) {
                L.log(t);
            }
        }
    }

    @Override
    public void onAdded() { }

    @Override
    public void onRun() throws Throwable {
        // A courseId of 0 or less means no course could be determined, so the job finishes without
        // enrolling.
        if(this.courseId > 0) {
            new EnrollPaidCourseHelper().enroll(
                    new EnrollPaidCourseHelper.PurchaseData(transactionId, productId,
                            courseId, price, paymentSource, currency));
        }
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) { }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return new RetryConstraint(!isUnrecoverable(throwable));
    }


    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
