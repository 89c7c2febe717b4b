package com.veltaren.android.badging

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import com.veltaren.android.R
import com.veltaren.android.commonui.ui.isDarkThemeEnabled
import com.veltaren.android.commonui.ui.isInDarkMode
import com.veltaren.android.core.ui.Filterable
import com.veltaren.android.core.ui.ToolbarIconsToggle
import com.veltaren.android.extensions.MenuExtensions
import com.veltaren.android.interfaces.FilterUpdateListener
import com.veltaren.android.user.core.activity.UserBoundActivity

/**
 * Hosts the badge fragment and shows its filter action, with the icon reflecting whether a filter
 * is applied.
 */
class BadgeLandingScreenActivity : UserBoundActivity(), FilterUpdateListener {

    private var filterApplied = false

    override fun onFilterUpdated(isFilterApplied: Boolean) {
        filterApplied = isFilterApplied
        // Rebuilds the menu so the filter icon matches the new state.
        invalidateOptionsMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_badge_landing)
        setupToolbar(displayHomeButton = true, displayCartIcon = false, hasLogo = true)
        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself.
        if (savedInstanceState == null) {
            val badgeId = intent.getStringExtra("badge_id")
            val topicId = intent.getStringExtra("topic_id")
            // Missing extras throw IllegalArgumentException; createIntent always sets both.
            requireNotNull(badgeId) { "badgeId and topicId must not be null" }
            requireNotNull(topicId) { "badgeId and topicId must not be null" }

            supportFragmentManager.commit {
                replace(R.id.fragment_container, BadgeScreenFragment.newInstance(badgeId, topicId, false))
            }.also {
                // Runs the commit now so the fragment is already in the container when the menu
                // looks it up.
                supportFragmentManager.executePendingTransactions()
            }
        }
        ContextCompat.getColor(this, if (isDarkThemeEnabled()) R.color.black else R.color.white).let {
            toolbar.setBackgroundColor(it)
            window.statusBarColor = it
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_filter, menu)
        val filterMenuItem = menu?.findItem(R.id.filter)
        filterMenuItem?.setIcon(
            if (isInDarkMode()) {
                when (filterApplied) {
                    true -> R.drawable.filter_enabled_dark
                    else -> R.drawable.filter_dark
                }
            } else {
                when (filterApplied) {
                    true -> R.drawable.filter_on_white_icon
                    else -> R.drawable.filter_icon
                }
            }
        )
        filterMenuItem?.let {
            val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
            // The filter item shows only if the fragment implements ToolbarIconsToggle and returns
            // true.
            MenuExtensions.setShown(it, (fragment as? ToolbarIconsToggle)?.shouldShowToolbarIcons() == true)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The filter click falls through to the super call rather than returning true.
            R.id.filter -> {
                (supportFragmentManager.findFragmentById(R.id.fragment_container) as? Filterable)?.onFilterClicked()
            }

            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(context: Context, badgeId: String, topicId: String): Intent {
            return Intent(context, BadgeLandingScreenActivity::class.java).apply {
                putExtra("badge_id", badgeId)
                putExtra("topic_id", topicId)
            }
        }
    }
}
