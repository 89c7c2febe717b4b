package com.veltaren.android.viewmodel

import android.content.Context
import com.veltaren.android.student.account.BroadcastNavigator
import javax.inject.Inject

class BroadcastTakeoverViewModel @Inject constructor(context: Context,
                                                     private val broadcastNavigator: BroadcastNavigator
): RxViewModel<FeedEvent>(context) {

    /**
     * Opens the feed first, then emits the event so the view can close the takeover.
     */
    fun continueBroadcast() {
        broadcastNavigator.openFeed()
        emit(FeedEvent.instance)
    }

    fun dismiss() {
        emit(FeedEvent.instance)
    }
}
