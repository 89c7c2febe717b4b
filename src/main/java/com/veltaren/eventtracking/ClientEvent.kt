package com.veltaren.eventtracking

abstract class ClientEvent : TrackingEvent() {

    private var clientHeader: ClientHeader? = null

    /**
     * Copies the tracking context into a header snapshot; later changes to the context do not
     * alter an already processed event.
     */
    override fun processContext(trackingContext: TrackingContext) {
        clientHeader = ClientHeader(
            appKey = trackingContext.appKey,
            organizationId = trackingContext.organizationId,
            userId = trackingContext.userId,
            visitorUuid = trackingContext.visitorUuid,
            sessionId = trackingContext.sessionId,
            clientId = trackingContext.clientId,
            page = trackingContext.page
        )
    }
}
