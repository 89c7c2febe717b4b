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
    public String orderId;
    public String price;
    public String currency;

    /**
     * Throws JSONException unless the text parses as a JSON object. Missing fields come back as
     * empty strings, not null.
     */
    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        originalJson = jsonPurchaseInfo;
        JSONObject o = new JSONObject(originalJson);
        orderId = o.optString("orderId");
        o.optString("packageName");
        productId = o.optString("productId");
        o.optLong("purchaseTime");
        o.optInt("purchaseState");
        developerPayload = o.optString("developerPayload");
        // Takes "token" if it is present, then "purchaseToken", and otherwise an empty string.
        token = o.optString("token", o.optString("purchaseToken"));
        this.signature = signature;
        currency = o.optString("price_currency_code");
        price = o.optString("price");
    }

    public String getTransactionId() { return orderId; }
    public String getProductId() { return productId; }
    public String getSku() { return productId; }
    public String getToken() { return token; }
    public String getSignature() { return signature; }
    public String getDataSignature() { return signature; }
    public String getOriginalJson() { return originalJson; }
    public String getPurchaseData() { return originalJson; }
    public String getDeveloperPayload() { return developerPayload; }
    public String getPrice() { return price; }
    public String getCurrency() { return currency; }

    @Override
    public String toString() { return "PurchaseInfo(type:" + itemType + "):" + originalJson; }
}
