package com.veltaren.android.user.core.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.veltaren.android.R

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

    /**
     * The screen's toolbar: the view with id `toolbar` in its layout.
     */
    val toolbar: Toolbar
        get() = findViewById(R.id.toolbar)

    /**
     * Whether the screen asked for the cart icon in its toolbar (its own menu shows it).
     */
    var displaysCartIcon = false
        private set

    /**
     * Makes the layout's toolbar the action bar, with the up button and the logo as asked, flat.
     */
    fun setupToolbar(displayHomeButton: Boolean, displayCartIcon: Boolean, hasLogo: Boolean) {
        setSupportActionBar(toolbar)
        displaysCartIcon = displayCartIcon
        configureToolbar(backButton = displayHomeButton, addElevation = false, addLogo = hasLogo)
    }
}
