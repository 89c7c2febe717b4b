package com.veltaren.billing.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both maps start empty and are public, so callers fill them directly.
 */
public class Inventory {
    public Map<String,SkuDetails> skuDetailsMap = new HashMap<String,SkuDetails>();
    public Map<String,Purchase> mPurchaseMap = new HashMap<String,Purchase>();

    public Inventory() { }

    public int getPurchaseCount() { return mPurchaseMap.size(); }

    public List<Purchase> getAllPurchases() { return new ArrayList<Purchase>(mPurchaseMap.values()); }
}
