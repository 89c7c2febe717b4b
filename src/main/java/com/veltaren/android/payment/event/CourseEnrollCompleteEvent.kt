package com.veltaren.android.payment.event

import com.veltaren.android.payment.PaymentController

/**
 * Posted when a paid enrolment finished, enrolled or not, with the store's transaction and the
 * server's codes.
 */
class CourseEnrollCompleteEvent(
    val courseId: Long,
    val success: Boolean,
    val errorMessage: String?,
    val couponUsed: Boolean,
    val transactionResponse: PaymentController.TransactionResponse?,
    val errorCode: Int,
    val statusCode: Int,
    val enrollmentType: String
)
