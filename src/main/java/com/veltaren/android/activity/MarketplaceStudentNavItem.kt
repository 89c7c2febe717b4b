package com.veltaren.android.activity

import com.veltaren.android.R

/**
 * Bottom navigation items; index is the tab position and does not follow declaration order.
 */
enum class MarketplaceStudentNavItem(
    override val icon: Int,
    override val title: Int
) : StudentNavItem {
    FEATURED(
        icon = R.drawable.featured_tab_state,
        title = R.string.featured
    ) {
        override val index: Int get() = 0
    },
    SEARCH(
        icon = R.drawable.search_tab_state,
        title = R.string.search
    ) {
        override val index: Int get() = 1
    },
    MY_LEARNING(
        icon = R.drawable.my_courses_tab_state,
        title = R.string.my_learning
    ) {
        override val index: Int get() = 2
    },
    WISHLIST(
        icon = R.drawable.wishlist_tab_state,
        title = R.string.wishlist
    ) {
        // WISHLIST is declared before ACCOUNT but sits at position 4, after ACCOUNT at 3.
        override val index: Int get() = 4
    },
    ACCOUNT(
        icon = R.drawable.account_tab_state,
        title = R.string.account
    ) {
        override val index: Int get() = 3
    }
}
