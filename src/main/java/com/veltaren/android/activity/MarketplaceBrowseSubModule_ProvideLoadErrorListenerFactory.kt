package com.veltaren.android.activity

import androidx.fragment.app.FragmentActivity
import com.veltaren.android.student.discover.browse.ErrorListener
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Dagger factory that resolves the activity from its provider on each get and delegates to the
 * module.
 */
class MarketplaceBrowseSubModule_ProvideLoadErrorListenerFactory(
    @JvmField val module: MarketplaceBrowseSubModule,
    @JvmField val activityProvider: Provider<FragmentActivity>
) : Factory<ErrorListener> {

    /**
     * Each call asks the provider again, so the result is not cached here.
     */
    override fun get(): ErrorListener {
        return provideLoadErrorListener(module, activityProvider.get())
    }

    companion object {
        /**
         * Static so other generated code can call the module method without a factory instance.
         */
        @JvmStatic
        fun provideLoadErrorListener(
            instance: MarketplaceBrowseSubModule,
            activity: FragmentActivity
        ): ErrorListener {
            return instance.provideLoadErrorListener(activity)
        }
    }
}
