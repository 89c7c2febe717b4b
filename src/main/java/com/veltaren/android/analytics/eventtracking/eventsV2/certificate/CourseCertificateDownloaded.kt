package com.veltaren.android.analytics.eventtracking.eventsV2.certificate

import com.veltaren.android.analytics.eventtracking.eventnode.Course
import com.veltaren.android.analytics.eventtracking.eventnode.CourseCertificate
import com.veltaren.eventtracking.ClientEvent

/**
 * The constructor is private, so instances come only from companion factories; type holds a
 * Type.value string.
 */
class CourseCertificateDownloaded private constructor(val courseCertificate: CourseCertificate, val type: String, val course: Course, val isOwner: Boolean) : ClientEvent() {
    enum class Type(val value: String) {
        PDF("pdf"),
        IMAGE("image")
    }

    companion object
}
