package com.veltaren.android.util;

import android.os.Bundle;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.Constants;

/**
 * Builders for the argument Bundles of discover list screens. Every variant sets "title" and
 * "paginated"; the rest of the keys pick which kind of list is shown.
 */
public class DiscoverBundleUtil {

    public static Bundle createArgsUnit(String title, Long unitId) {
        Bundle args = new Bundle();
        args.putString("title", title);
        // The Long is auto-unboxed, so a null unitId throws a NullPointerException here.
        args.putLong("unitId", unitId);
        args.putBoolean("isUnit", true);
        args.putBoolean("paginated", true);
        args.putString("analyticsTag", "View see more page");
        return args;
    }

    /**
     * Both ids are auto-unboxed by putLong, so either being null throws. The title is stored
     * twice, as "title" and "categoryName".
     */
    public static Bundle createArgsCategory(String title, Long categoryId, Long CategoryChannelId) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("categoryName", title);
        args.putLong("categoryId", categoryId);
        args.putLong("categoryChannelId", CategoryChannelId);
        args.putBoolean("paginated", true);
        args.putString("analyticsTag", "View category page");
        args.putBoolean("isCategory", true);
        // Building the Bundle also reports the page view, so calling this without opening the page
        // still counts a view.
        UdemyApplication.getInstance().sendToAnalytics("View category page");

        return args;
    }

    /**
     * "isSubCategory" comes from the caller and is not fixed to true like the other flags. A null
     * subCategoryChannelId throws when unboxed.
     */
    public static Bundle createArgsCategory(String title, Long subCategoryChannelId, boolean isSubCategory) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("subCategoryName", title);
        args.putLong("subCategoryChannelId", subCategoryChannelId);
        args.putBoolean("paginated", true);
        args.putString("analyticsTag", "View subcategory page");
        args.putBoolean("isSubCategory", isSubCategory);
        UdemyApplication.getInstance().sendToAnalytics("View subcategory page");
        return args;
    }

    public static Bundle createArgsCustomChannel(String title, Long customChannelId) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("customChannelTitle", title);
        args.putLong("customChannelId", customChannelId);
        args.putBoolean("paginated", true);
        args.putString("analyticsTag", "View custom channel pages");
        args.putBoolean("isCustomChannel", true);
        UdemyApplication.getInstance().sendToAnalytics("View custom channel pages");
        return args;
    }

    public static Bundle createArgsSearch(String searchTerm, String searchSource) {
        Bundle args = new Bundle();
        args.putString("title", "Search");
        args.putString("searchTerm", searchTerm);
        args.putString("searchSource", searchSource);
        args.putBoolean("paginated", true);
        args.putString("analyticsTag", "View search page");
        // Only search sends an event category with its analytics call.
        UdemyApplication.getInstance().sendToAnalytics("View search page", Constants.LP_ANALYTICS_EVENT_CATEGORY_DISCOVERY);
        args.putBoolean("isSearch", true);
        return args;
    }

    public static Bundle createArgsWishlist() {
        Bundle args = new Bundle();
        // The title comes from a string resource, so it follows the app's locale.
        args.putString("title", UdemyApplication.getInstance().getString(R.string.wishlist));
        args.putBoolean("paginated", true);
        args.putString("analyticsTag", "View wishlist page");
        args.putBoolean("isWishlist", true);
        UdemyApplication.getInstance().sendToAnalytics("View wishlist page");
        return args;
    }

    /**
     * Overloads the unit builder by parameter types, but builds instructor-page arguments. The key
     * is spelled "isIntructor", and readers must use that same spelling.
     */
    public static Bundle createArgsUnit(String title, long instructorId, boolean isInstructorPage) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putBoolean("paginated", true);
        args.putBoolean("isIntructor", isInstructorPage);
        args.putLong("instructorId", instructorId);
        return args;
    }

}
