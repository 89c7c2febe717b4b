package com.veltaren.android.user.core.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the newer version's androidx screens that belong to the signed-in user.
 */
abstract class UserBoundActivity : AppCompatActivity() {

    /**
     * Sets up the action bar: the up button, its shadow and whether the app's logo stands in for the
     * title.
     */
    fun configureToolbar(backButton: Boolean, addElevation: Boolean, addLogo: Boolean) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(backButton)
            elevation = if (addElevation) resources.displayMetrics.density * 4 else 0f
            setDisplayUseLogoEnabled(addLogo)
            setDisplayShowTitleEnabled(!addLogo)
        }
    }
}
