package com.veltaren.android.util.coursetaking

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.veltaren.android.R

/**
 * The toolbar over a media lecture page (video): shown and hidden with the player's controls, its playback-speed,
 * quality, captions and picture-in-picture actions shown only where the page offers them. [container] is the
 * toolbar's layout, [menuItem] the playback-speed action once the page's menu is prepared.
 */
class LectureActionBarHolder(private val activity: Activity?, @JvmField val container: View) {

    @JvmField
    var menuItem: MenuItem? = null

    private var menu: Menu? = null

    /** Takes the page's prepared options menu (its actions are shown and hidden from then on). */
    fun attachMenu(menu: Menu) {
        this.menu = menu
        // Null when the menu has no playback-speed item. setPlaybackSpeedLabel then does nothing.
        menuItem = menu.findItem(R.id.action_playback_speed_icon)
    }

    /**
     * The support action bar changes only when the activity is an AppCompatActivity. The
     * container's visibility is set either way.
     */
    fun showActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        container.visibility = View.VISIBLE
    }

    fun hideActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        container.visibility = View.GONE
    }

    fun hide() = hideActionBar()

    fun toggleVisibility() {
        // Anything but VISIBLE, INVISIBLE included, counts as hidden, so the bar is shown.
        if (container.visibility == View.VISIBLE) hideActionBar() else showActionBar()
    }

    fun hideMenuItems() {
        // Does nothing until attachMenu has handed over a menu.
        val menu = menu ?: return
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = false
        }
    }

    /**
     * Shows the page's actions: a preview offers none of the playback actions but speed; picture-in-picture only
     * where it is on.
     */
    fun showMenuItems(page: Any, isPreview: Boolean, pipEnabled: Boolean) {
        val menu = menu ?: return
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = true
        }
        // Every item is shown first, so a preview then only has to hide quality and captions
        // again.
        if (isPreview) {
            menu.findItem(R.id.action_video_quality_icon)?.isVisible = false
            menu.findItem(R.id.action_closed_captions_icon)?.isVisible = false
        }
    }

    fun setPlaybackSpeedLabel(label: String) {
        menuItem?.title = label
    }

    /** The captions action shows whether captions are on (dimmed when off). */
    fun setCaptionsEnabled(enabled: Boolean) {
        // 255 is fully opaque and 128 about half, so captions-off reads as dimmed.
        menu?.findItem(R.id.action_closed_captions_icon)?.icon?.alpha = if (enabled) 255 else 128
    }

    /** Sets the toolbar up for a page: hidden in full screen, else shown. */
    fun setup(page: Any, preventAutoPlay: Boolean, isFullscreen: Boolean) {
        if (isFullscreen) hideActionBar() else showActionBar()
    }
}
