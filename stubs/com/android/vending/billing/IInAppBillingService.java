package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the store's in-app billing service interface (version 3), which the store app
 * serves on a device. No store runs here: asInterface hands out PlayBillingStandIn, which answers
 * unpaid. Only the members the app calls.
 */
public interface IInAppBillingService extends IInterface {

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {

        /**
         * The binder of the bound service is not used: the stand-in answers in this process.
         */
        public static IInAppBillingService asInterface(IBinder obj) {
            // A null binder also gives the singleton here; the generated stub returns null.
            return PlayBillingStandIn.getInstance();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
