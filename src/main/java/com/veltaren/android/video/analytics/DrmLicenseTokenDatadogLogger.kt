package com.veltaren.android.video.analytics

import com.veltaren.android.datadog.AbstractDatadogLogger

class DrmLicenseTokenDatadogLogger : AbstractDatadogLogger("android.videoplayer.drm.license.token") {

  /**
   * The map keys differ from the parameter names: currentExpirationPeriod is logged as
   * "currentTime" and licenseTokenExpirationPeriod as "expirationTime". A null token, URL or type
   * is passed on as null.
   */
  fun logInvalidToken(
    message: String,
    token: String?,
    licenseUrl: String?,
    courseId: Long,
    lectureId: Long,
    licenseType: String?,
    currentExpirationPeriod: Long,
    licenseTokenExpirationPeriod: Long
  ) {
    logError(
      "DRM token invalid: $message",
      null,
      mapOf(
        "token" to token,
        "courseId" to courseId,
        "licenseUrl" to licenseUrl,
        "lectureId" to lectureId,
        "licenseType" to licenseType,
        "currentTime" to currentExpirationPeriod,
        "expirationTime" to licenseTokenExpirationPeriod
      )
    )
  }

  companion object {
    const val defaultPriority: Int = 0
  }
}
