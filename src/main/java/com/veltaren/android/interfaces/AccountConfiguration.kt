package com.veltaren.android.interfaces

import android.content.Context

/**
 * What the app's flavour gives the account and support screens: the help-centre categories and
 * the support request's subject, tags and form, and whether a user is signed in.
 */
interface AccountConfiguration {
    /**
     * The help-centre categories the support screens offer.
     */
    val categoryIds: List<Long>
    val tags: List<String>
    /**
     * The support request's form, by its id.
     */
    val ticketForm: Long

    fun getRequestSubject(context: Context): String

    fun isLoggedIn(): Boolean
}
