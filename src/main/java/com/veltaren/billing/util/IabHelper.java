package com.veltaren.billing.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.helper.L;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Talks to the store's in-app billing service (version 3): binds to it, launches purchase flows,
 * reads the owned items and consumes them. Purchases are handed on with their signature; the
 * server checks them when it enrols.
 */
public class IabHelper {
    /**
     * Non-negative codes come from the store. The negative ones below are this helper's own and
     * have no entry in getResponseDesc.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_UNKNOWN_ERROR = -1008;

    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String RESPONSE_INAPP_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST";
    public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    public static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);

        /**
         * Does nothing by default, so only listeners that react to a lost connection override it.
         */
        default void onDisconnected() {
        }
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);

        /**
         * Does nothing by default, for listeners that have no use for the course.
         */
        default void setCourse(Course course) {
        }
    }

    public final Context mContext;
    public final String mSignatureBase64;
    private boolean setupDone;
    private boolean disposed;
    /**
     * Allows one purchase flow at a time. flagEndAsync clears it on every failure path and in
     * handleActivityResult.
     */
    public boolean mAsyncInProgress;
    public String mAsyncOperation = "";
    public IInAppBillingService mService;
    private ServiceConnection serviceConnection;
    public int mRequestCode;
    public String mToken;
    public OnIabPurchaseFinishedListener mPurchaseListener;

    public IabHelper(Context ctx, String base64PublicKey) {
        // Binding goes through the application context, so the binding doesn't depend on the
        // calling activity.
        mContext = ctx.getApplicationContext();
        mSignatureBase64 = base64PublicKey;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        // Setup runs once. A second call throws instead of binding again.
        if (setupDone) throw new IllegalStateException("IAB helper is already set up.");
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                // With mService null, checkSetupDone throws until the service connects again,
                // although setupDone stays true.
                mService = null;
                listener.onDisconnected();
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // A connection that arrives after dispose is ignored, so a disposed helper stays
                // unusable.
                if (disposed) return;
                mService = IInAppBillingService.Stub.asInterface(binder);
                try {
                    // 3 is the billing API version. Every call to the service passes the same
                    // value.
                    int response = mService.isBillingSupported(3, mContext.getPackageName(), ITEM_TYPE_INAPP);
                    if (response != BILLING_RESPONSE_RESULT_OK) {
                        listener.onIabSetupFinished(new IabResult(response, "Error checking for billing v3 support."));
                        return;
                    }
                } catch (RemoteException e) {
                    listener.onIabSetupFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing."));
                    return;
                }
                // Set only once billing support is confirmed. Failed checks leave the helper
                // unusable.
                setupDone = true;
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
            }
        };
        // bindService needs an explicit intent on current Android. The package pins the binding to
        // the store app.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // When binding fails no onServiceConnected follows, so the listener is told here instead.
        if (!mContext.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
        }
    }

    public IInAppBillingService getService() {
        return mService;
    }

    /**
     * Unbinds from the service; the helper can't be used afterwards.
     */
    public void dispose() {
        // Cleared first, so operations fail from here on. Unbinding happens only when a connection
        // was made.
        setupDone = false;
        if (serviceConnection != null && mService != null) {
            mContext.unbindService(serviceConnection);
        }
        cleanup();
        disposed = true;
    }

    /**
     * Forgets the service and listener after the service went away.
     */
    public void cleanup() {
        mService = null;
        serviceConnection = null;
        // Without a listener, handleActivityResult returns false for a result that arrives late.
        mPurchaseListener = null;
    }

    public void flagEndAsync() {
        mAsyncInProgress = false;
        mAsyncOperation = "";
    }

    /**
     * Throws once the helper was disposed: it is bound to no service any more.
     */
    public void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    public void logError(String msg) {
        L.e("In-app billing error: " + msg);
    }

    /**
     * Asks the store for a purchase screen and starts it; the answer comes to handleActivityResult.
     * A failure to start reaches the listener at once.
     */
    public void launchPurchaseFlow(Activity act, String sku, String itemType, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        // A missing setup throws IllegalStateException; it is not reported to the listener.
        checkSetupDone("launchPurchaseFlow");
        if (mAsyncInProgress) {
            // The flag is left set, so the flow already running keeps its listener and request
            // code.
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_ERROR, "Another operation is in progress."), null);
            return;
        }
        mAsyncInProgress = true;
        try {
            Bundle buyIntentBundle = mService.getBuyIntent(3, mContext.getPackageName(), sku, itemType, extraData);
            int response = getResponseCodeFromBundle(buyIntentBundle);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                flagEndAsync();
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
            // Stored before the screen starts, so handleActivityResult can match the result.
            // mToken holds the item type for the Purchase.
            this.mRequestCode = requestCode;
            mPurchaseListener = listener;
            mToken = itemType;
            // The fill-in intent is empty and no flags are changed.
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            flagEndAsync();
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
        } catch (RemoteException e) {
            flagEndAsync();
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow"), null);
        }
    }

    /**
     * Returns true when the result belonged to the purchase flow; the listener then has the
     * outcome.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with another request code, or with no flow pending, are left to the caller.
        if (requestCode != this.mRequestCode || mPurchaseListener == null) return false;
        flagEndAsync();
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        // Cleared before the callback, so a second result with the same request code is ignored.
        mPurchaseListener = null;
        if (data == null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
            return true;
        }
        // An intent without RESPONSE_CODE counts as OK (0).
        int responseCode = getResponseCodeFromIntent(data);
        if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
            String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
            String dataSignature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);
            if (purchaseData == null || dataSignature == null) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_ERROR, "IAB returned null purchaseData or dataSignature"), null);
                return true;
            }
            try {
                // mToken is the item type given to launchPurchaseFlow, not a purchase token.
                Purchase purchase = new Purchase(mToken, purchaseData, dataSignature);
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
            } catch (JSONException e) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(responseCode, "Problem purchashing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
        }
        return true;
    }

    /**
     * Reads the owned items. Product details are not asked for: the callers fetch them apart.
     */
    public Inventory queryInventory(boolean querySkuDetails, List<String> moreSkus) throws IabException {
        checkSetupDone("queryInventory");
        Inventory inventory = new Inventory();
        try {
            String continueToken = null;
            do {
                // Owned items come in pages. The first request has no token, and each page may
                // return the token for the next one.
                Bundle ownedItems = mService.getPurchases(3, mContext.getPackageName(), ITEM_TYPE_INAPP, continueToken);
                int response = getResponseCodeFromBundle(ownedItems);
                if (response != BILLING_RESPONSE_RESULT_OK) {
                    throw new IabException(response, "Error refreshing inventory (querying owned items).");
                }
                ArrayList<String> purchaseDataList = ownedItems.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
                ArrayList<String> signatureList = ownedItems.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
                for (int i = 0; purchaseDataList != null && i < purchaseDataList.size(); ++i) {
                    Purchase purchase = new Purchase(ITEM_TYPE_INAPP, purchaseDataList.get(i), signatureList.get(i));
                    // Keyed by SKU, so a later purchase of the same SKU replaces the earlier one.
                    inventory.mPurchaseMap.put(purchase.getSku(), purchase);
                }
                continueToken = ownedItems.getString(INAPP_CONTINUATION_TOKEN);
            } while (continueToken != null && continueToken.length() > 0);
        } catch (RemoteException e) {
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.", e);
        } catch (JSONException e) {
            throw new IabException(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.", e);
        }
        return inventory;
    }

    /**
     * Consumes an owned item, so that it can be bought again.
     */
    public void consume(String token, String sku) throws IabException {
        checkSetupDone("consume");
        // Nothing is sent to the service without a token. The failure is reported as a bad
        // response.
        if (token == null || token.length() == 0) {
            throw new IabException(IABHELPER_BAD_RESPONSE, "Can't consume " + sku + ". No token.");
        }
        try {
            int response = mService.consumePurchase(3, mContext.getPackageName(), token);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(response, "Error consuming sku " + sku);
            }
        } catch (RemoteException e) {
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming. PurchaseInfo: " + sku, e);
        }
    }

    public static String getResponseDesc(int code) {
        // The index is the code. For example, 7 gives "7:Item Already Owned" and -1005 gives
        // "-1005:Unknown IAB Helper Error".
        String[] descriptions = ("0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/"
                + "5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned").split("/");
        if (code >= 0 && code < descriptions.length) return descriptions[code];
        return code + ":Unknown IAB Helper Error";
    }

    public void checkSetupDone(String operation) {
        // Both checks are needed: after a disconnect setupDone is still true but mService is null.
        if (!setupDone || mService == null) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    public int getResponseCodeFromBundle(Bundle b) {
        Object o = b.get(RESPONSE_CODE);
        // A bundle without a code counts as OK. The value may be an Integer or a Long, hence the
        // cast to Number.
        if (o == null) return BILLING_RESPONSE_RESULT_OK;
        return ((Number) o).intValue();
    }

    private static int getResponseCodeFromIntent(Intent i) {
        // An intent without extras is treated like one without a code.
        Object o = i.getExtras() == null ? null : i.getExtras().get(RESPONSE_CODE);
        if (o == null) return BILLING_RESPONSE_RESULT_OK;
        return ((Number) o).intValue();
    }
}
