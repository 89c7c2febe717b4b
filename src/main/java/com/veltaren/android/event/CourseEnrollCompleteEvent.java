package com.veltaren.android.event;

import com.veltaren.android.controller.PaymentController;

/**
 * Result of a course enrollment attempt. paid, transactionResponse and statusCode are set only by
 * the six-argument constructor.
 */
public class CourseEnrollCompleteEvent {
	private long courseId;
    private boolean enrolled;
    private boolean paid = false;
    private String message;
    private PaymentController.TransactionResponse transactionResponse;
    private int statusCode;

	public CourseEnrollCompleteEvent(long courseId, Boolean enrolled) {
        this.courseId = courseId;
        // A null Boolean is treated as false, so enrolled is never left unset. For example,
        // passing null gives isEnrolled() false.
        this.enrolled = Boolean.TRUE.equals(enrolled);
	}

    public CourseEnrollCompleteEvent(long courseId, Boolean enrolled, String message) {
        this(courseId, enrolled);
        this.message = message;
    }

    public CourseEnrollCompleteEvent(long courseId, Boolean enrolled, String message, boolean paid,
                                     PaymentController.TransactionResponse transactionResponse, int statusCode) {
        this(courseId, enrolled, message);
        this.paid = paid;
        this.transactionResponse = transactionResponse;
        this.statusCode = statusCode;
    }

    public long getCourseId() {
		return courseId;
	}

    public boolean isEnrolled() {
        return enrolled;
    }

    public boolean isPaid() {
        return paid;
    }

    public PaymentController.TransactionResponse getTransactionResponse() {
        return transactionResponse;
    }

    /**
     * Returns 0 when the event was created without a status code.
     */
    public int getStatusCode() {
        return statusCode;
    }
}
