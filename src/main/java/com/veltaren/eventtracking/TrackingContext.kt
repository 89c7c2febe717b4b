package com.veltaren.eventtracking

class TrackingContext(
    var appKey: String? = null,
    val organizationId: Int? = null,
    var userId: Long? = null,
    var visitorUuid: String? = null,
    var sessionId: String? = null,
    var clientId: String? = null,
    var page: Page? = null
)
