package com.veltaren.android.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.leanplum.Leanplum;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.helper.JsonUtil;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.FunnelTrackingHelper;
import com.veltaren.billing.util.IabException;
import com.veltaren.billing.util.IabHelper;
import com.veltaren.billing.util.IabResult;
import com.veltaren.billing.util.Inventory;
import com.veltaren.billing.util.Purchase;
import com.veltaren.billing.util.SkuDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Manages interactions with the iab service by wrapping IabHelper usage. Also provides some helper
 * methods and a way to handle purchase responses no matter what activity the response goes to.
 */
@Singleton
public class PaymentController {

    /** Number of SKUs to fetch in each request to fetch sku details */
    private static final int QUERY_BATCH_SIZE = 20;

    /**
     * Static, so the first currency code seen is shared by every controller instance in the
     * process.
     */
    private static String currencyCode;

    @Inject
    UdemyApplication application;

    @Inject
    FunnelTrackingHelper funnelTrackingHelper;

    private IabHelper iabHelper;

    /**
     * Keyed by SKU; cleared and refilled on each fetch that reaches the billing service.
     */
    private final Map<String, SkuDetails> skuDetailsCache = new ArrayMap<>();

    /**
     * Set by the purchase listener and read then cleared by buy or handleActivityResult.
     */
    PurchaseResponse pendingPurchaseResponse;

    private IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {

        // Set by buy just before launching the flow; with none set, no purchase is
        // tracked.
        Course course = null;

        @Override
        public void onIabPurchaseFinished(final IabResult result, final Purchase purchase) {
            // Stored before the background tracking runs, so a caller reading it right away sees
            // the result without waiting.
            pendingPurchaseResponse = new PurchaseResponse(result, purchase);
            ThreadHelper.runInBackground(new Runnable() {
                @Override
                public void run() {
                    // Any failure, including a null purchase on a failed flow, is caught and only
                    // logged.
                    try {
                        if(course != null) {
                            Leanplum.trackGooglePlayPurchase(course.getGoogleSku(), course.getLocalPriceAmountMicros(), course.getLocalPriceCurrencyCode(), purchase.getPurchaseData(), purchase.getDataSignature());
                            application.trackEvent("User Google Play Purchase", new SimpleNameValuePair[0]);
                        }
                    }
                    catch (Throwable e) {
                        L.logError("Leanplum", "Cannot get purchase price from improperly formatted SKU");
                    }
                }
            });
        }

        @Override
        public void setCourse(Course course) {
            this.course = course;
        }
    };

    /**
     * Replaced on every new setup so a late countdown from an earlier helper cannot release a
     * newer wait.
     */
    private CountDownLatch setupLatch = new CountDownLatch(1);

    @Inject
    public PaymentController() {
    }

    /**
     * Requires a signed-in user; the payload records user id, course id and price so a later
     * purchase can be matched to its buyer.
     */
    public void buy(Activity activity, Token token, Course course, int requestCode) throws CannotStartPaymentException, JsonProcessingException {
        User user = UdemyApplication.getInstance().getCurrentUser();
        if (user == null) {
            // attempting to make a purchase without logging in
            throw new IllegalStateException("wtf");
        }
        String sku = course.getGoogleSku();
        String developerPayload = JsonUtil.toJson(new DeveloperPayload(user.getId(), course.getId(), String.valueOf(course.getNumericPrice())));

        // The listener must know the course before the flow starts, since its callback may fire
        // during the launch.
        purchaseFinishedListener.setCourse(course);
        token.helper.launchPurchaseFlow(activity, sku, "inapp", requestCode, purchaseFinishedListener, developerPayload);
        // a response set while launching means the purchase flow failed to start
        if (pendingPurchaseResponse != null) {
            PurchaseResponse pendingPurchaseResponse = this.pendingPurchaseResponse;
            this.pendingPurchaseResponse = null;
            throw new CannotStartPaymentException(pendingPurchaseResponse.getResult());
        }
    }

    /**
     * Returns the response the helper produced for this result, or null if there was none or no
     * helper existed.
     */
    public PurchaseResponse handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (iabHelper == null) {
            // no helper available: set one up in the background and ignore this activity result
            ThreadHelper.runInBackground(new Runnable() {
                @Override
                public void run() {
                    ensureHelper();
                }
            });
            // The result is dropped; ensureHelper cannot run here because it throws on the main
            // thread.
            return null;
        }
        iabHelper.handleActivityResult(requestCode, resultCode, data);
        PurchaseResponse result = pendingPurchaseResponse;
        pendingPurchaseResponse = null;
        return result;
    }

    /**
     * Throws if no helper could be set up, since ensureHelper may return null.
     */
    public void completePurchase(String token, String sku) throws IabException {
        ensureHelper().consume(token, sku);
    }
    /**
     * Fetch the list of purchases
     *
     * @return the successful purchases, empty if no helper is available
     */
    public List<PurchaseResponse> queryPurchases() throws IabException {
        IabHelper helper = ensureHelper();
        if (helper == null) {
            return new ArrayList<>();
        }
        Inventory inventory = helper.queryInventory(false, null);
        List<PurchaseResponse> results = new ArrayList<>(inventory.getPurchaseCount());
        // Inventory entries carry no result, so each gets a synthetic response code 0 to pass the
        // success check.
        IabResult iabResult = new IabResult(0, null);
        for (Purchase purchase : inventory.getAllPurchases()) {
            PurchaseResponse response = new PurchaseResponse(iabResult, purchase);
            if (response.isSuccessful()) {
                results.add(response);
            }
        }
        return results;
    }

    public String convertErrorToHumanReadable(IabResult result, Course course) {
        if (result == null) {
            return application.getString(R.string.payment_error);
        }
        // Returns null when no message should be shown, including success, cancel and unknown
        // codes.
        switch (result.getResponse()) {
            case 0:
                return null;
            case 1:
            // Codes 1 and -1005 are both handled as a cancel: logged and reported as a user event,
            // never shown as an error.
            case -1005:
                // canceled
                application.logEvent("Checkout response canceled", Constants.CHECKOUT_CATEGORY);
                User user = application.getCurrentUser();
                Map<String, String> params = new ArrayMap<>();
                if (course != null) {
                    params.put("course_id", course.getId().toString());
                }
                if (user != null && user.getId() != null) {
                    application.trackUserEvent("7015", user.getId().toString(), params);
                }
                return null;
            case 3:
                return application.getString(R.string.in_app_not_available_error);
            case 4:
                return application.getString(R.string.requested_item_not_available);
            case 5:
            case 6:
                return application.getString(R.string.unknow_error);
            case 7:
                return application.getString(R.string.already_have_course);
            default:
                return null;
        }
    }

    public void fetchCourseSkuDetails(Course course) {
        List<Course> list = new ArrayList<>();
        list.add(course);
        updateCoursesSkuDetails(list);
    }

    /**
     * make a request to the billing api to set SKU details for the courses.
     */
    public synchronized void updateCoursesSkuDetails(List<Course> courses) {
        Set<String> skuSet = new HashSet<>();
        for (Course course : courses) {
            skuSet.add(course.getGoogleSku());
        }

        List<ArrayList<String>> batches = new ArrayList<>();
        ArrayList<String> currentBatch = new ArrayList<>();

        for (String sku : skuSet) {
            // A full batch is closed only when the next SKU arrives, so no empty batch is ever
            // added.
            if (currentBatch.size() == QUERY_BATCH_SIZE) {
                batches.add(currentBatch);
                currentBatch = new ArrayList<>();
            }
            currentBatch.add(sku);
        }
        if (currentBatch.size() > 0) {
            batches.add(currentBatch);
        }

        try {
            // Must run off the main thread; if no helper or service exists, courses keep their
            // previous cached details.
            if (ensureHelper() != null && ensureHelper().getService() != null) {
                skuDetailsCache.clear();
                for (ArrayList<String> batch : batches) {
                    Bundle querySkus = new Bundle();
                    querySkus.putStringArrayList("ITEM_ID_LIST", batch);

                    Bundle skuDetails = ensureHelper().getService().getSkuDetails(3, Constants.PACKAGE_NAME, "inapp", querySkus);
                    ArrayList<String> details = skuDetails.getStringArrayList("DETAILS_LIST");

                    // Checked after the read, so a response without the list leaves that batch out
                    // of the cache.
                    if (skuDetails.containsKey("DETAILS_LIST")) {
                        for (String skuDetail : details) {
                            SkuDetails sku = new SkuDetails("inapp", skuDetail);
                            skuDetailsCache.put(sku.getSku(), sku);
                        }
                    }
                }
            }

            // Courses whose SKU got no details keep their previous local price fields.
            for (Course course : courses) {
                SkuDetails details = skuDetailsCache.get(course.getGoogleSku());
                if (details != null) {
                    course.setLocalPriceText(details.getPrice());
                    course.setLocalPriceCurrencyCode(details.getPriceCurrencyCode());
                    course.setLocalPriceAmountMicros(details.getPriceAmountMicros());

                    if (StringUtils.isBlank(currencyCode))
                        currencyCode = details.getPriceCurrencyCode();
                }
            }

            // The user attribute is sent on every fetch once a currency is known and a user is
            // signed in.
            if (StringUtils.isNotBlank(currencyCode) && UdemyApplication.getInstance().getCurrentUser() != null) {
                Map<String, Object> userAttributes = new ArrayMap<>();
                userAttributes.put("User Currency", currencyCode);

                if (UdemyApplication.getInstance().getCurrentUser() != null) {
                    Leanplum.setUserAttributes(String.valueOf(UdemyApplication.getInstance().getCurrentUser().getId()), userAttributes);
                }
            }
        }
        catch (NullPointerException e) {
            L.logThrowable(e);
        }
        catch (Throwable t) {
            L.logThrowable(t);
        }
    }

    /**
     * Sets up the helper first, so it must run off the main thread; returns null when billing
     * cannot be set up.
     */
    public synchronized Token acquireBuyToken() {
        if (ensureHelper() == null) {
            return null;
        }
        return new Token(iabHelper);
    }

    /**
     * Drops the helper after a purchase flow could not be launched, so the next purchase sets up a
     * fresh one.
     */
    public synchronized void disableLaunchFlow() {
        if (iabHelper != null) {
            iabHelper.flagEndAsync();
        }
        dispose();
        iabHelper = null;
    }

    public void dispose() {
        if (iabHelper != null) {
            iabHelper.dispose();
        }
    }

    /**
     * Blocks the calling thread for up to 15 seconds while setup runs; returns null after failure,
     * interruption or disconnect.
     */
    private synchronized IabHelper ensureHelper() {
        if (ThreadHelper.isMainThread()) {
            throw new RuntimeException("cannot call iab helper on main thread");
        }
        if (iabHelper == null) {
            // each setup waits on its own latch
            setupLatch = new CountDownLatch(1);
            iabHelper = new IabHelper(UdemyApplication.getInstance(), Constants.getBillingKey());
            // A failed setup clears the helper, so the next call starts a fresh setup.
            iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                @Override
                public void onIabSetupFinished(IabResult result) {
                    if (result.isFailure()) {
                        iabHelper = null;
                        Timber.e(new IabException(result));
                    }
                    setupLatch.countDown();
                }

                @Override
                public void onDisconnected() {
                    if (iabHelper != null) {
                        iabHelper.cleanup();
                        iabHelper = null;
                    }
                }
            });
            try {
                // A timeout is not treated as failure: the helper is returned even if setup has
                // not finished.
                setupLatch.await(15L, TimeUnit.SECONDS);
            }
            catch (InterruptedException e) {
                iabHelper = null;
            }
        }
        return iabHelper;
    }

    /**
     * Opaque handle so only code holding a set-up helper can start a purchase.
     */
    public static class Token {

        private IabHelper helper;

        private Token(IabHelper helper) {
            this.helper = helper;
        }
    }

    public static class CannotStartPaymentException extends Exception {

        IabResult result;

        public CannotStartPaymentException(IabResult result) {
            this.result = result;
        }

        public IabResult getResult() {
            return result;
        }
    }

    public static class PurchaseResponse {

        private IabResult result;

        private Purchase purchase;

        private DeveloperPayload developerPayload;

        public PurchaseResponse(IabResult result, Purchase purchase) {
            this.result = result;
            this.purchase = purchase;
        }

        public IabResult getResult() {
            return result;
        }

        public Purchase getPurchase() {
            return purchase;
        }

        /**
         * Parsed lazily and cached; an empty payload or a parse failure gives null and is retried
         * next call.
         */
        public DeveloperPayload getDeveloperPayload() {
            if (developerPayload != null) {
                return developerPayload;
            }

            if (purchase == null) {
                return null;
            }
            String payloadString = purchase.getDeveloperPayload();
            if (StringUtils.isBlank(payloadString)) {
                L.log("invalid developer payload");
                return null;
            }
            try {
                developerPayload = JsonUtil.fromJson(payloadString, DeveloperPayload.class);
                return developerPayload;
            }
            catch (IOException ex) {
                L.e(ex, "cannot parse dev payload");
                return null;
            }
        }

        public boolean isSuccessful() {
            return purchase != null
                    && result != null
                    && result.isSuccess() == true;
        }
    }

    /**
     * A store transaction as an enrolment event carries it.
     */
    public static class TransactionResponse extends PurchaseResponse {

        public TransactionResponse(IabResult result, Purchase purchase) {
            super(result, purchase);
        }
    }

    /**
     * Serialised with one-letter keys to keep the payload sent with the purchase short.
     */
    public static class DeveloperPayload {

        @JsonProperty("u")
        private long userId;

        @JsonProperty("c")
        private long courseId;

        @JsonProperty("p")
        private String price;

        @JsonProperty("s")
        private String paymentSource;

        public DeveloperPayload() {
        }

        public DeveloperPayload(long userId, long courseId, String price) {
            this.userId = userId;
            this.courseId = courseId;
            this.price = price;
        }

        public long getCourseId() {
            return courseId;
        }

        public String getPrice() {
            return price;
        }

        public String getPaymentSource() {
            return paymentSource;
        }

        /**
         * Excluded from JSON; false when nobody is signed in or the ids differ.
         */
        @JsonIgnore
        public boolean isForMe() {
            User me = UdemyApplication.getInstance().getCurrentUser();
            return me != null && me.getId() == userId;
        }
    }
}
