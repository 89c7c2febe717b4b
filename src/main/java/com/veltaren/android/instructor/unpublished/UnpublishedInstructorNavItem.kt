package com.veltaren.android.instructor.unpublished

import com.veltaren.android.R
import com.veltaren.android.commonui.view.bottomnav.BottomNavigationItem

enum class UnpublishedInstructorNavItem(
    override val icon: Int,
    override val title: Int
) : BottomNavigationItem {
    COMMUNITY(R.drawable.community_tab_state, R.string.community),
    ACCOUNT(R.drawable.account_tab_state, R.string.account);

    /**
     * Tab index is the declaration order; moving an entry moves its tab in the bottom bar.
     */
    override val index = ordinal
}
