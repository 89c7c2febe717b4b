package com.veltaren.android.rx

import com.veltaren.android.user.UserBound
import com.veltaren.android.user.UserLifecycle
import javax.inject.Inject

class UserBoundRxRestarter @Inject
constructor(userLifecycle: UserLifecycle) : AbstractRxRestarter(), UserBound {

  // Starts listening as soon as it is injected, and stops for good when the user is unbound.
  init {
    userLifecycle.addUserBoundListener(this)
    subscribe()
  }

  override fun onUserUnbound() {
    unsubscribe()
  }
}
