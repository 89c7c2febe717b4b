package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.RestorePurchaseEvent;
import com.veltaren.android.helper.L;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for the user's existing purchases and queues one paid-course enrollment per purchase found.
 */
public class RestorePurchasesJob extends UdemyBaseJob {
  @Inject
  transient PaymentController paymentController;
  @Inject
  transient JobExecuter jobExecuter;
  @Inject
  transient EventBus eventBus;
  /**
   * Carried into every enrollment job so those jobs get the same priority choice.
   */
  private boolean userFacing;

  public RestorePurchasesJob(boolean userFacing) {
    // A user-facing restore runs at USER_FACING priority, otherwise at SYNC_LOW.
    super(true, false, "p",
        userFacing ? Priority.USER_FACING : Priority.SYNC_LOW);
    this.userFacing = userFacing;
  }

  public RestorePurchasesJob(boolean userFacing, int delayInMs) {
    super(true, false, "p",
        userFacing ? Priority.USER_FACING : Priority.SYNC_LOW, delayInMs);
    this.userFacing = userFacing;
  }

  // Enqueues an enrollment for every restored purchase, then reports how many were found.
  @Override
  public void onRun() throws Throwable {
    List<PaymentController.PurchaseResponse> responses = paymentController.queryPurchases();
    for (PaymentController.PurchaseResponse response : responses) {
      jobExecuter.execute(new EnrollPaidCourseJob(response, userFacing));
    }
    postRestoreEvent(responses);
  }

  private void postRestoreEvent(List<PaymentController.PurchaseResponse> responses) {
    // Listeners get only the count, never the purchases themselves.
    eventBus.post(new RestorePurchaseEvent(responses.size()));
  }

  @Override
  public void onCancel(int cancelReason, Throwable throwable) {
    L.log(throwable);
    // A cancelled restore still posts an event, with a count of zero, so listeners waiting on it
    // are not left hanging.
    postRestoreEvent(new ArrayList<PaymentController.PurchaseResponse>());
  }

  @Override
  public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount,
      int maxRunCount) {
    // Non-retryable failures cancel at once; retryable ones run again.
    return new RetryConstraint(!isUnrecoverable(throwable));
  }

  @Override
  public void inject(AppComponent appComponent) {
    appComponent.inject(this);
  }

  @Override
  public void onAdded() {

  }
}
