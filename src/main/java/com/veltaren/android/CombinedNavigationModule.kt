package com.veltaren.android

import com.veltaren.android.cart.ShoppingCartManager
import com.veltaren.android.instructor.core.analytics.InstructorAnalytics
import com.veltaren.android.instructor.core.data.InstructorPreferences
import com.veltaren.android.user.UserManager
import com.veltaren.android.util.SecurePreferences

class CombinedNavigationModule {

    /**
     * The secure store is wrapped so callers depend only on the AppPreferences interface.
     */
    fun providePreferences(preferences: SecurePreferences): AppPreferences {
        return CombinedAppPreferences(preferences)
    }

    /**
     * Takes the concrete CombinedAppPreferences rather than AppPreferences, so that class must
     * itself be bound for injection.
     */
    fun provideNavigator(
        preferences: CombinedAppPreferences,
        instructorPreferences: InstructorPreferences,
        userManager: UserManager,
        analytics: InstructorAnalytics,
        shoppingCartManager: ShoppingCartManager
    ): AppNavigator {
        // Named arguments keep the five dependencies matched to the right constructor parameters.
        return CombinedAppNavigator(
            preferences = preferences,
            instructorPreferences = instructorPreferences,
            userManager = userManager,
            analytics = analytics,
            shoppingCartManager = shoppingCartManager
        )
    }
}
