@file:JvmName("BottomSheetMenuKt")

package com.veltaren.android.view

import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.veltaren.android.legacy.R

fun Fragment.bottomSheetMenu(
    @MenuRes menuId: Int,
    onItemSelected: (menuItem: MenuItem) -> Unit
): BottomSheetMenu {
    // Fragments delegate to their host activity, so the sheet follows the activity lifecycle
    // rather than the fragment's.
    return requireActivity().bottomSheetMenu(menuId, BottomSheetMenu.NO_PREPARE, onItemSelected)
}

fun Fragment.bottomSheetMenu(
    @MenuRes menuId: Int,
    onPrepareMenu: (menu: Menu) -> Unit,
    onItemSelected: (menuItem: MenuItem) -> Unit
): BottomSheetMenu {
    return requireActivity().bottomSheetMenu(menuId, onPrepareMenu, onItemSelected)
}

fun FragmentActivity.bottomSheetMenu(
    @MenuRes menuId: Int,
    onPrepareMenu: (menu: Menu) -> Unit,
    onItemSelected: (menuItem: MenuItem) -> Unit
): BottomSheetMenu {
    val contentView = View.inflate(this, R.layout.bottom_sheet_menu, null) as ViewGroup

    // The PopupMenu is never shown; it only supplies a Menu instance and an inflater for the menu
    // resource.
    val popup = PopupMenu(this, contentView, Gravity.START)
    val menu = popup.menu
    popup.menuInflater.inflate(menuId, menu)

    val fragmentMenu = BottomSheetMenu(this, contentView, menu, onPrepareMenu, onItemSelected)

    // The sheet is dismissed when the activity is destroyed so the dialog window does not outlive
    // it.
    lifecycle.addObserver((object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            if (fragmentMenu.isShowing) {
                fragmentMenu.dismiss()
                // The observer removes itself only when the sheet was still showing at destroy
                // time.
                lifecycle.removeObserver(this)
            }
        }
    }))

    // The sheet is shown right away; callers receive an already visible dialog they can refresh or
    // dismiss.
    fragmentMenu.show()

    return fragmentMenu
}

/**
 * The same sheet for a support-library fragment (the curriculum tab): it follows the host
 * activity's lifecycle and is shown at once.
 */
fun android.support.v4.app.Fragment.showBottomSheetMenu(
    @MenuRes menuId: Int,
    onPrepareMenu: (menu: Menu) -> Unit,
    onItemSelected: (menuItem: MenuItem) -> Unit
): BottomSheetMenu {
    val activity = requireActivity()
    val contentView = View.inflate(activity, R.layout.bottom_sheet_menu, null) as ViewGroup

    val popup = PopupMenu(activity, contentView, Gravity.START)
    val menu = popup.menu
    popup.menuInflater.inflate(menuId, menu)

    val fragmentMenu = BottomSheetMenu(activity, contentView, menu, onPrepareMenu, onItemSelected)

    activity.lifecycle.addObserver(object : android.arch.lifecycle.LifecycleObserver {
        @android.arch.lifecycle.OnLifecycleEvent(android.arch.lifecycle.Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            if (fragmentMenu.isShowing) {
                fragmentMenu.dismiss()
                activity.lifecycle.removeObserver(this)
            }
        }
    })

    fragmentMenu.show()

    return fragmentMenu
}
