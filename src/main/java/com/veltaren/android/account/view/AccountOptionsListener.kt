package com.veltaren.android.account.view

import androidx.fragment.app.Fragment

/**
 * Receives option picks by id and requests to show a fragment.
 */
interface AccountOptionsListener {
    fun onOptionSelected(optionId: Int)
    fun showFragment(fragment: Fragment, addToBackStack: Boolean)
}
