package com.veltaren.android.viewmodel

import android.arch.lifecycle.LifecycleOwner

import com.veltaren.android.commonui.core.ui.AbstractViewModel
import com.veltaren.android.di.getAppInjector
import com.veltaren.android.event.coursetaking.CurriculumItemClickEvent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base view model that is subscribed to the event bus only between lifecycle start and stop.
 */
abstract class LegacyViewModel : AbstractViewModel() {
    @Inject
    lateinit var eventBus: EventBus

    init {
        // Injected in init, so eventBus is set before any lifecycle callback uses it.
        getAppInjector().inject(this)
    }

    override fun onLifecycleStart(owner: LifecycleOwner) {
        super.onLifecycleStart(owner)

        // register for event bus events if we are not already registered
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onLifecycleStop(owner: LifecycleOwner) {
        super.onLifecycleStop(owner)

        // unregister for event bus events
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: NoOpEvent) {
    }

    /**
     * A curriculum row was clicked; the curriculum rows' view models follow the selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: CurriculumItemClickEvent) {
    }
}
