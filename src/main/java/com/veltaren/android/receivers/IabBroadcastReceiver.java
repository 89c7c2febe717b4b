package com.veltaren.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.veltaren.android.PaymentControllerCallback;
import com.veltaren.android.rx.RxSchedulers;
import com.veltaren.android.experiments.Experiments;
import com.veltaren.android.payment.InAppBillingPaymentController;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

public class IabBroadcastReceiver extends BroadcastReceiver {
    public final IabBroadcastListener listener;

    public interface IabBroadcastListener {
    }

    public IabBroadcastReceiver(IabBroadcastListener iabBroadcastListener) {
        this.listener = iabBroadcastListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Does nothing when there is no listener or when the billing client experiment is on;
        // otherwise the listener is assumed to be an InAppBillingPaymentController and the cast
        // fails for any other type.
        if (this.listener != null && !Experiments.Companion.getInstance().getUseBillingClient()) {
            InAppBillingPaymentController inAppBillingPaymentController = (InAppBillingPaymentController) this.listener;
            Disposable disposable = inAppBillingPaymentController.refreshDisposable;
            // A refresh that is still running is cancelled first, so only the latest broadcast's
            // refresh delivers its callback.
            if (disposable != null && !disposable.isDisposed()) {
                inAppBillingPaymentController.refreshDisposable.dispose();
            }
            // The refresh runs on the io scheduler and its result is delivered on the main thread.
            Completable completable = inAppBillingPaymentController.refreshPurchases().subscribeOn(RxSchedulers.io()).observeOn(RxSchedulers.main());
            PaymentControllerCallback paymentControllerCallback = new PaymentControllerCallback(inAppBillingPaymentController);
            // the callback runs once the refresh has completed or failed
            inAppBillingPaymentController.refreshDisposable = completable.doAfterTerminate(paymentControllerCallback).subscribe();
        }
    }
}
