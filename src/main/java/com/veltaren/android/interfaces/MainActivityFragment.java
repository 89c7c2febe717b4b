package com.veltaren.android.interfaces;

import android.content.Context;

/**
 * A screen that MainActivity hosts: it gives the action bar its title and says whether search and
 * the drawer are offered.
 * <p>
 * The newer screens answer the same questions under other names (toolbar title, fixed toolbar,
 * hidden navigation, hidden title); a screen implements one set, and the other set is read from it.
 */
public interface MainActivityFragment {

    /**
     * The old name reads the new one, never the reverse: a screen overriding only getFragmentTitle
     * leaves getToolbarTitle at its default.
     */
    default String getFragmentTitle(Context context) {
        return getToolbarTitle(context);
    }

    /**
     * Search stays off unless the screen overrides this.
     */
    default boolean isSearchEnabled() {
        return false;
    }

    default boolean isInSearchMode() {
        return false;
    }

    default boolean isDrawerEnabled() {
        // The drawer is offered unless the screen hides navigation.
        return !isNavigationHidden();
    }

    default boolean expandAppBar() {
        // Inverted: a fixed toolbar means the app bar is not expanded.
        return !isToolbarFixed();
    }

    /** The title the toolbar shows for this screen (a newer screen's form of getFragmentTitle). */
    default String getToolbarTitle(Context context) {
        return "";
    }

    /** Whether the toolbar stays in place instead of scrolling away (the newer form of expandAppBar). */
    default boolean isToolbarFixed() {
        return false;
    }

    /** Whether the navigation (the drawer) is hidden on this screen (the newer form of isDrawerEnabled). */
    default boolean isNavigationHidden() {
        return false;
    }

    /** Whether the toolbar hides its title on this screen. */
    default boolean isTitleHidden() {
        return false;
    }

    /** Scrolls the screen's content back to its top (e.g. when its navigation item is tapped again). */
    default void scrollToTop() {
    }
}
