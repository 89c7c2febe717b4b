package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the store's billing service: in-app billing is not rebuilt here. It answers unpaid:
 * billing is supported, but the store sells no product, nothing is owned, and a purchase can't be
 * made (response 3, billing unavailable). Only a test's own calls change that: offerProduct puts a
 * product with its price in the store, allowPurchases lets the next purchase flow start, and
 * completePurchase then reports the bought item, which stays owned until the app consumes it.
 */
public final class PlayBillingStandIn extends IInAppBillingService.Stub {
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_NOT_OWNED = 8;
    private static final PlayBillingStandIn INSTANCE = new PlayBillingStandIn();

    private Context purchaseContext;
    private String pendingSku;
    private String pendingPayload;
    private final Map<String, String> owned = new LinkedHashMap<>();
    private final Map<String, String> products = new LinkedHashMap<>();

    public static PlayBillingStandIn getInstance() {
        return INSTANCE;
    }

    /**
     * For tests only: a product the store sells, as its details list answers for it.
     */
    public static synchronized void offerProduct(String sku, String price, long priceMicros, String currency) throws JSONException {
        INSTANCE.products.put(sku, new JSONObject()
                .put("productId", sku)
                .put("type", "inapp")
                .put("price", price)
                .put("price_amount_micros", priceMicros)
                .put("price_currency_code", currency)
                .toString());
    }

    /**
     * For tests only: lets purchase flows start; the context builds the purchase screen's intent.
     */
    public static synchronized void allowPurchases(Context context) {
        INSTANCE.purchaseContext = context.getApplicationContext();
    }

    /**
     * For tests only: the store's answer to the last started purchase flow, as the app's activity
     * receives it, with the item now owned. Returns null when no flow was started.
     */
    public static synchronized Intent completePurchase() throws JSONException {
        if (INSTANCE.pendingSku == null) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        JSONObject purchase = new JSONObject()
                .put("orderId", "GPA." + token)
                .put("packageName", INSTANCE.purchaseContext.getPackageName())
                .put("productId", INSTANCE.pendingSku)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("developerPayload", INSTANCE.pendingPayload)
                .put("purchaseToken", token);
        INSTANCE.owned.put(token, purchase.toString());
        INSTANCE.pendingSku = null;
        INSTANCE.pendingPayload = null;
        return new Intent()
                .putExtra("RESPONSE_CODE", OK)
                .putExtra("INAPP_PURCHASE_DATA", purchase.toString())
                .putExtra("INAPP_DATA_SIGNATURE", "");
    }

    /**
     * For tests only: back to unpaid, with nothing owned.
     */
    public static synchronized void reset() {
        INSTANCE.purchaseContext = null;
        INSTANCE.pendingSku = null;
        INSTANCE.pendingPayload = null;
        INSTANCE.owned.clear();
        INSTANCE.products.clear();
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // Version and type are ignored here; the store checks them.
        return OK;
    }

    @Override
    public synchronized Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<>();
        ArrayList<String> skus = skusBundle.getStringArrayList("ITEM_ID_LIST");
        for (int i = 0; skus != null && i < skus.size(); i++) {
            if (products.containsKey(skus.get(i))) {
                details.add(products.get(skus.get(i)));
            }
        }
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", OK);
        result.putStringArrayList("DETAILS_LIST", details);
        return result;
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle result = new Bundle();
        if (purchaseContext == null) {
            result.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
            return result;
        }
        // A sku already owned is not refused here; the store answers 7, item already owned.
        pendingSku = sku;
        pendingPayload = developerPayload;
        Intent purchaseScreen = new Intent("com.android.vending.billing.PURCHASE").setPackage(packageName);
        result.putInt("RESPONSE_CODE", OK);
        result.putParcelable("BUY_INTENT", PendingIntent.getActivity(purchaseContext, 0, purchaseScreen, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        // Type and continuation token are ignored; the store's answer also has
        // INAPP_PURCHASE_ITEM_LIST.
        ArrayList<String> data = new ArrayList<>(owned.values());
        ArrayList<String> signatures = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Empty here; the store signs each purchase.
            signatures.add("");
        }
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", OK);
        result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return result;
    }

    @Override
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return owned.remove(purchaseToken) != null ? OK : ITEM_NOT_OWNED;
    }
}
