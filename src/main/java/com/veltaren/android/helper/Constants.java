package com.veltaren.android.helper;

import android.os.Build;

import com.veltaren.android.dao.model.SimpleNameValuePair;

import kotlin.Pair;

/**
 * App-wide constants: build switches, preference keys and analytics categories.
 */
public final class Constants {
    // The properties and support topic of the payment controller's events.
    public static final SimpleNameValuePair CHECKOUT_CANCELED_PROPERTY = new SimpleNameValuePair("Checkout", "canceled");
    public static final SimpleNameValuePair COUPON_REDEEMED_PROPERTY = new SimpleNameValuePair("Coupon", "redeemed");
    public static final SimpleNameValuePair PURCHASE_FAILED_PROPERTY = new SimpleNameValuePair("Purchase", "failed");
    public static final String CONTACT_SUPPORT_PAYMENT_FAILED = "payment_failed";


    /**
     * This class is never instantiated; only its static members are used.
     */
    private Constants() {
    }

    // Build switches. A release build talks to the production hosts.
    public static final boolean IS_DEV = false;
    public static final boolean isDebug = false;
    /**
     * The value is computed once, when the class is loaded.
     */
    public static final boolean IS_LOLLIPOP_PLUS_SDK = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    // Sign-up runs on a job thread that has no looper of its own.
    public static final boolean NEEDS_LOOPER = true;
    // The Google token is fetched on a pooled thread, which may already hold a looper.
    public static final boolean PREPARE_LOOPER = false;

    public static final String PACKAGE_NAME = "com.veltaren.android";
    /**
     * The database file is opened by this name, so a different name would open a separate, empty
     * database.
     */
    public static final String DATABASE_NAME = "udemy-db";

    // Leanplum's app id and client key are not part of the sources; the variables job then gets none.
    public static final String LEANPLUM_APP_ID = "";
    public static final String LEANPLUM_APP_PROD_KEY = "";

    // Preference keys.
    public static final String PREF_ACCESS_TOKEN = "com.veltaren.android.user.bearer_token";
    /**
     * This is the same key as PREF_ACCESS_TOKEN, so both names read and write the same stored
     * token.
     */
    public static final String ACCESS_TOKEN_KEY = PREF_ACCESS_TOKEN;
    public static final String PREF_CURRENT_USER = "com.veltaren.android.user.current_user";
    public static final String PREF_USER_DATA = "com.veltaren.android.user.user_data";
    public static final String PREF_ENCRYPTION_ON_UPDATE_KEY = "preference_encryption_on_update";
    public static final String USER_CAN_BUY_COURSES = "com.veltaren.android.can_buy_courses";
    public static final String FRAUD_USER_STATUS = "com.veltaren.android.fraud_user_status";
    /**
     * The visit id and the visitor id are stored under separate keys.
     */
    public static final String VISIT_ID_KEY = "com.veltaren.android.visit_id";
    public static final String VISITOR_ID_KEY = "com.veltaren.android.visitor_id";
    public static final String COURSE_IDS_KEY = "course_ids";
    /**
     * MIGRATION_COURSE_IDS and COURSE_IDS_KEY are separate keys, so each keeps its own list of
     * ids.
     */
    public static final String MIGRATION_COURSE_IDS = "migration_course_ids";
    public static final String SUBTITLE_LOCALE_KEY = "subtitle_locale";
    public static final String ANONYMOUS_SUBTITLE_LOCALE_KEY = "anonymous_subtitle_locale";
    /**
     * This is the same key as ANONYMOUS_SUBTITLE_LOCALE_KEY under a second name.
     */
    public static final String ANONYMOUS_USER_SUBTITLE_LOCALE = ANONYMOUS_SUBTITLE_LOCALE_KEY;
    public static final String USE_SUBTITLES_KEY = "use_subtitles";
    // The same key under the short name some callers use.
    public static final String q = USE_SUBTITLES_KEY;
    public static final String[] UTM_CONSTANTS_ARRAY = {
            "utm_id", "utm_source", "utm_term", "utm_medium", "utm_content", "utm_name",
            "utm_matchtype", "utm_campaign"};

    // Analytics categories.
    public static final String LP_ANALYTICS_EVENT_CATEGORY_BACKGROUND_MEDIA = "Background Media";
    public static final String LP_ANALYTICS_EVENT_CATEGORY_DISCOVERY = "Discovery";
    public static final String LP_ANALYTICS_EVENT_CATEGORY_LECTURES = "Lectures";
    public static final String LP_ANALYTICS_EVENT_CATEGORY_LOGIN = "Login";
    public static final String LP_ANALYTICS_EVENT_CATEGORY_NOTIFICATION_REMINDERS = "Notification Reminders";
    public static final String LP_ANALYTICS_EVENT_CATEGORY_OTHER = "Other";
    public static final String LP_ANALYTICS_EVENT_CATEGORY_RATE_US = "Rate Us";
    public static final String LP_ANALYTICS_EVENT_CATEGORY_SETTINGS = "Settings";
    public static final String LECTURE_CATEGORY = "Lecture";
    public static final String EVENT_CATEGORY = "Course Dashboard";

    // Analytics properties sent along with tracked events.
    public static final SimpleNameValuePair AUTH_EVENT_CATEGORY = new SimpleNameValuePair("Category", "Auth");
    /**
     * All of these pairs share the name "Category", and only the value tells them apart.
     */
    public static final SimpleNameValuePair SIGNUP_EVENT_PROPERTY = new SimpleNameValuePair("Category", "Signup");
    public static final SimpleNameValuePair DISCUSSION_EVENT_CATEGORY = new SimpleNameValuePair("Category", "Discussion");
    /**
     * This is the same object as DISCUSSION_EVENT_CATEGORY under a second name.
     */
    public static final SimpleNameValuePair DISCUSSION_CATEGORY = DISCUSSION_EVENT_CATEGORY;
    public static final SimpleNameValuePair CHECKOUT_CATEGORY = new SimpleNameValuePair("Category", "Checkout");
    /**
     * This pair has the same name and value as CHECKOUT_CATEGORY.
     */
    public static final SimpleNameValuePair COUPON_EVENT = new SimpleNameValuePair("Category", "Checkout");
    /**
     * This pair also has the same name and value as CHECKOUT_CATEGORY.
     */
    public static final SimpleNameValuePair PURCHASE_FAILED_EVENT = new SimpleNameValuePair("Category", "Checkout");
    public static final SimpleNameValuePair COURSE_CLICK_EVENT_PROPERTY = new SimpleNameValuePair("Category", "Course Landing");
    /**
     * Unlike its neighbours, this is a kotlin Pair rather than a SimpleNameValuePair, so callers
     * that expect the other type cannot take it.
     */
    public static final Pair<String, String> POST_ENROLL_EVENT_PROPERTY = new Pair<>("Category", "Post Enrollment");

    /**
     * The store's public key is not part of the sources. An empty key fails every purchase
     * verification, so a purchase stays unpaid.
     */
    public static String getBillingKey() {
        return "";
    }
}
