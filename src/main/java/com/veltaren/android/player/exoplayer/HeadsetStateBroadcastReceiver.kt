package com.veltaren.android.player.exoplayer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.veltaren.android.UdemyApplication
import com.veltaren.android.event.HeadsetStateChangeEvent
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class HeadsetStateBroadcastReceiver : BroadcastReceiver() {

    @Inject lateinit var eventBus: EventBus

    init {
        // Injection runs in the constructor because the system creates receivers without passing
        // dependencies.
        UdemyApplication.getInstance().appComponent().inject(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_HEADSET_PLUG -> {
                // State 1 means plugged in; a missing extra defaults to 0, read as unplugged.
                val state = intent.getIntExtra("state", 0)
                eventBus.post(HeadsetStateChangeEvent(state == 1))
            }
        }
    }

    companion object
}
