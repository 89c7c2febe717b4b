package com.veltaren.billing.util;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public String itemType;
    public String productId;
    public String token;
    public String signature;
    public String originalJson;
    public String developerPayload;

    /**
     * Throws JSONException unless the text parses as a JSON object. Missing fields come back as
     * empty strings, not null.
     */
    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        originalJson = jsonPurchaseInfo;
        JSONObject o = new JSONObject(originalJson);
        o.optString("orderId");
        o.optString("packageName");
        productId = o.optString("productId");
        o.optLong("purchaseTime");
        o.optInt("purchaseState");
        developerPayload = o.optString("developerPayload");
        // Takes "token" if it is present, then "purchaseToken", and otherwise an empty string.
        token = o.optString("token", o.optString("purchaseToken"));
        this.signature = signature;
        o.optString("price_currency_code");
    }

    @Override
    public String toString() { return "PurchaseInfo(type:" + itemType + "):" + originalJson; }
}
