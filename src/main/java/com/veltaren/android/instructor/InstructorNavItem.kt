package com.veltaren.android.instructor

import com.veltaren.android.R
import com.veltaren.android.commonui.view.bottomnav.BottomNavigationItem

enum class InstructorNavItem(
    override val icon: Int,
    override val title: Int
) : BottomNavigationItem {
    INBOX(R.drawable.inbox_tab_state, R.string.inbox),
    INSIGHTS(R.drawable.performance_tab_state, R.string.insights),
    ACCOUNT(R.drawable.account_tab_state, R.string.account);

    /**
     * Tab index comes from declaration order, so reordering these entries changes each tab's
     * position.
     */
    override val index = ordinal
}
