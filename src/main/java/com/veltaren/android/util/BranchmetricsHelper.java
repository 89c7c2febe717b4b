package com.veltaren.android.util;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class BranchmetricsHelper {

    /**
     * Stores the received Branch metrics parameters in SecurePreferences.
     *
     * @param referringParams the referring parameters of the deep link
     * @return true if a deep link parameter was found, otherwise false
     */
    public static boolean processBranchmetricsParameters(JSONObject referringParams) {
        // Becomes true when any recognised deep-link key is present, even if its value turns out
        // blank.
        boolean categoryDeepLinkOpened = false;
        String utmId = null;
        try {
            // A blank courseId is ignored entirely, so it neither sets open_index nor marks the
            // link as a deep link.
            if (referringParams.has("courseId") && StringUtils.isNotBlank(referringParams.getString("courseId"))) {
                String courseId = referringParams.getString("courseId");
                SecurePreferences.getInstance().putValue("open_index", "1");
                SecurePreferences.getInstance().putValue("deeplink_course_id", courseId);
                categoryDeepLinkOpened = true;
            }
            // The key's presence alone marks a deep link; a false value stores nothing, and a
            // stale true from an earlier link is left as it was.
            if (referringParams.has("needsLoggedInUser")) {
                boolean needsLoggedInUser = referringParams.getBoolean("needsLoggedInUser");
                if (needsLoggedInUser) {
                    SecurePreferences.getInstance().putValue("deeplink_needs_logged_in_user", true);
                    if (referringParams.has("needsLoggedInUserReason")) {
                        // The has() check above makes this ternary always take the getString
                        // branch.
                        String message = referringParams.has("needsLoggedInUserReason") ? referringParams.getString("needsLoggedInUserReason") : null;
                        if (StringUtils.isNotBlank(message)) {
                            SecurePreferences.getInstance().putValue("deeplink_needs_logged_in_user_message", message);
                        }
                    }
                }
                categoryDeepLinkOpened = true;
            }
            if (referringParams.has("userEmail") || referringParams.has("userTitle") || referringParams.has("userImage")) {
                // Any of these may be missing, so read them without throwing
                String userEmail = referringParams.optString("userEmail");
                if (StringUtils.isNotBlank(userEmail)) {
                    SecurePreferences.getInstance().putValue("deeplink_user_email", userEmail);
                }
                String userTitle = referringParams.optString("userTitle");
                if (StringUtils.isNotBlank(userTitle)) {
                    SecurePreferences.getInstance().putValue("deeplink_user_title", userTitle);
                }
                String userImage = referringParams.optString("userImage");
                if (StringUtils.isNotBlank(userImage)) {
                    SecurePreferences.getInstance().putValue("deeplink_user_image", userImage);
                }
            }
            // Both keys must exist for this block to run; if either is blank nothing is stored,
            // but the link still counts as a deep link.
            if (referringParams.has("organizationName") && referringParams.has("ufbDomain")) {
                String ufbName = referringParams.getString("organizationName");
                String ufbDomain = referringParams.getString("ufbDomain");
                if (StringUtils.isNotBlank(ufbName) && StringUtils.isNotBlank(ufbDomain)) {
                    //Stored only if both are given
                    SecurePreferences.getInstance().putValue("deeplink_ufb_org_name", ufbName);
                    SecurePreferences.getInstance().putValue("deeplink_ufb_domain_name", ufbDomain);

                }
                categoryDeepLinkOpened = true;
            }
            if (referringParams.has("searchQuery")) {
                String searchQuery = referringParams.getString("searchQuery");
                if (StringUtils.isNotBlank(searchQuery)) {
                    SecurePreferences.getInstance().putValue("deeplink_search_query", searchQuery);
                }
                categoryDeepLinkOpened = true;
            }
            if (referringParams.has("utm_id")) {
                // Kept only for the install-source event below and not stored in preferences.
                utmId = referringParams.getString("utm_id");
                categoryDeepLinkOpened = true;
            }
            // Each UTM key present is copied to preferences under its own name, with no blank
            // check.
            for (int i = 0; i < Constants.UTM_CONSTANTS_ARRAY.length; i++) {
                if (referringParams.has(Constants.UTM_CONSTANTS_ARRAY[i])) {
                    SecurePreferences.getInstance().putValue(Constants.UTM_CONSTANTS_ARRAY[i], referringParams.getString(Constants.UTM_CONSTANTS_ARRAY[i]));
                    categoryDeepLinkOpened = true;
                }
            }

            // Runs only if no earlier read threw; an exception thrown before this point skips the
            // install event.
            sendInstallSourceEvent(utmId);
        } catch (Throwable e) {
            L.e(e);
        }
        return categoryDeepLinkOpened;
    }

    /**
     * The event fires only on the first app open on an install that was never marked as installed
     * before; userId is null when nobody is logged in.
     */
    private static void sendInstallSourceEvent(String utmId) {
        //Send install source event only for the first time.
        if (UdemyApplication.getInstance().getOpenCount() == 1 && !SecurePreferences.getInstance().containsKey("UdemyInstalledBefore")) {
            String userId = UdemyApplication.getInstance().getLoggedInUser() != null ? UdemyApplication.getInstance().getLoggedInUser().getId().toString() : null;
            Map<String, String> params = null;
            // A blank utmId sends the event with null params instead of an empty map.
            if (StringUtils.isNotBlank(utmId)) {
                params = new HashMap<>();
                params.put("source_id", utmId);
            }
            UdemyApplication.getInstance().sendEventToBE("7017", userId, params);
        }

    }
}
