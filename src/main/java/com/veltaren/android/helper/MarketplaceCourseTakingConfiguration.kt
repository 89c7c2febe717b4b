package com.veltaren.android.helper

import com.veltaren.android.interfaces.CourseTakingConfiguration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MarketplaceCourseTakingConfiguration @Inject constructor() : CourseTakingConfiguration {

    /**
     * This configuration turns reviews off but still shows the reviews promo.
     */
    override val reviewsEnabled: Boolean
        get() = false

    override val showReviewsPromoFragment: Boolean
        get() = true

    /**
     * Typed as Nothing?, so this configuration can only ever return null here.
     */
    override val plusTestUserEmailPattern: Nothing?
        get() = null
}
