package com.veltaren.billing.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store's details of one product, parsed from the JSON that getSkuDetails returns.
 */
public class SkuDetails {
    String mItemType;
    public String mSku;
    public String mPrice;
    /**
     * Millionths of the currency unit: 1990000 is 1.99.
     */
    public long mPriceAmountMicros;
    public String mPriceCurrencyCode;
    String mJson;

    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        mItemType = itemType;
        mJson = jsonSkuDetails;
        JSONObject o = new JSONObject(mJson);
        // Missing fields become "" or 0, so only invalid JSON throws.
        mSku = o.optString("productId");
        mPrice = o.optString("price");
        mPriceAmountMicros = o.optLong("price_amount_micros");
        mPriceCurrencyCode = o.optString("price_currency_code");
    }

    public String getSku() { return mSku; }
    public String getPrice() { return mPrice; }
    public long getPriceAmountMicros() { return mPriceAmountMicros; }
    public String getPriceCurrencyCode() { return mPriceCurrencyCode; }

    @Override
    public String toString() { return "SkuDetails:" + mJson; }
}
