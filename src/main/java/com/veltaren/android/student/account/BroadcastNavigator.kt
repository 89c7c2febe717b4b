package com.veltaren.android.student.account

import com.veltaren.android.activity.BroadcastTakeoverActivity
import com.veltaren.android.activity.WebViewActivity

import javax.inject.Inject

/**
 * Opens the feed page in a web view on top of the broadcast takeover screen.
 */
class BroadcastNavigator @Inject constructor(
  private val activity: BroadcastTakeoverActivity
) {

  fun openFeed() {
    activity.startActivity(WebViewActivity.newIntent(activity, "https://www.learning.example/feed/"))
  }
}
