package com.veltaren.eventtracking

/**
 * All fields default to null so a header can be built with whatever the tracking context has.
 */
class ClientHeader(
  val appKey: String? = null,
  val organizationId: Int? = null,
  val userId: Long? = null,
  val visitorUuid: String? = null,
  val sessionId: String? = null,
  val clientId: String? = null,
  val page: Page? = null
) : EventNode()
