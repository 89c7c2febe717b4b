package com.veltaren.android.core.data.model

import com.veltaren.android.UdemyApplication
import java.util.concurrent.atomic.AtomicLong

/**
 * Ids of the screens that keep models for each other (a screen hands its id to the screen it
 * opens, which copies what the first one held).
 */
object CoreModelHolder {

    /**
     * The id of no screen.
     */
    const val DEFAULT_SCREEN_ID = -1L

    /**
     * Hands out new screen ids.
     */
    @JvmStatic
    val idCounter = AtomicLong(0L)

    /**
     * The id of the signed-in user, or null when nobody is signed in.
     */
    @JvmStatic
    fun currentUserId(): Long? = UdemyApplication.getInstance()?.loggedInUser?.id

    /**
     * What the core of the app holds for the screens: the models of the signed-in user.
     */
    val component = Component()

    class Component {
        // Each call reads the signed-in user anew. A CoreModels taken earlier keeps its old id
        // after a sign-out, and two are equal when their ids are.
        fun coreModels(): CoreModels = CoreModels(currentUserId())
    }

    /**
     * The models of one signed-in user ([userId], null when nobody is signed in).
     */
    data class CoreModels(val userId: Long?)
}
