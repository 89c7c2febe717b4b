package com.veltaren.android.core.fragment

import android.content.Context
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Use this for any fragment that requires Dagger injection. If the fragment is attaching to a [ViewModel],
 * use [AbstractViewModelFragment] instead.
 */
abstract class AbstractInjectedFragment : AbstractFragment(), HasAndroidInjector {

    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Any>


    override fun onAttach(context: Context) {
        // Inject any Dagger dependencies
        AndroidSupportInjection.inject(this)

        // Injection must come before super.onAttach because subclasses, such as the ViewModel
        // fragment, read injected fields right after calling super.
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        // Child fragments are injected through this injector, so it must be set by onAttach before
        // any child attaches.
        return fragmentInjector
    }
}
