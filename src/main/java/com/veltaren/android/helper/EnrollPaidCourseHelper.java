package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.event.CourseEnrollCompleteEvent;
import com.veltaren.android.util.MetricsHelper;
import com.veltaren.android.util.SecurePreferences;

import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Enrolls the user in a purchased course on the server, records the purchase, and always posts a
 * CourseEnrollCompleteEvent, whether enrollment succeeded or failed.
 */
public class EnrollPaidCourseHelper {

	@Inject
	UdemyAPI20.UdemyAPI20Client apiClient;
	@Inject
	PaymentController paymentController;
	@Inject
	EventBus eventBus;
	@Inject
	CourseModel courseModel;
	@Inject
	UdemyApplication application;
	@Inject
	SecurePreferences securePreferences;
	@Inject
	MetricsHelper metricsHelper;

	/**
	 * Fields are filled from the application component here, so the component must exist before
	 * any instance is created.
	 */
	public EnrollPaidCourseHelper() {
		UdemyApplication.getInstance().getComponent().inject(this);
	}

	/**
	 * Enrols after a store purchase: the purchase token is the transaction and the product id the
	 * payment method.
	 */
	public void enrollToCourse(String token, String sku, long courseId, String purchaseData, String price, String signature) {
		enroll(new PurchaseData(token, sku, courseId, null, null, null));
	}

	public void enroll(PurchaseData purchaseData) {
		Boolean success = false;
		boolean isCoupon = false;
		String error = "";
		try {
			Course course = courseModel.load(purchaseData.getCourseId());
			// An empty device country falls back to "US" further down.
			String country = Locale.getDefault().getCountry();
			if (StringUtils.isBlank(country)) {
				country = "US";
			}
			float priceAmountMillis = 0f;
			String priceCurrencyCode = "USD";
			// Coupon tracking fires before the server call, so a coupon attempt is counted even
			// when enrollment later fails.
			if (StringUtils.isNotBlank(purchaseData.getPaymentType()) && "Coupon".equalsIgnoreCase(purchaseData.getPaymentType())) {
				isCoupon = true;
				application.trackEvent("Coupon redeemed", Constants.COUPON_EVENT);
			}
			if (course != null) {
				if (StringUtils.isNotBlank(course.getLocalPriceCurrencyCode())) {
					priceCurrencyCode = course.getLocalPriceCurrencyCode();
				}
				if (course.getLocalPriceAmountMicros() != null) {
					// Micros are divided by one million, so the name's "millis" is really whole
					// units: 19990000 micros becomes 19.99.
					priceAmountMillis = (float) (course.getLocalPriceAmountMicros() / 1000000f);
				}
			}
			Course myCourse = apiClient.enrollPaidCourse(purchaseData.getCourseId(), purchaseData.getPaymentMethod(), purchaseData.getPromoCode(),
			  purchaseData.getPaymentType(), priceAmountMillis, priceCurrencyCode, country, purchaseData.getPaymentSource());
			// A null response throws here and goes to the catch block, so the null check below
			// never sees null.
			myCourse.setIsWishlisted(Boolean.FALSE);
			courseModel.saveMyCourse(myCourse);
			if (myCourse != null) {
				paymentController.completePurchase(purchaseData.getTransactionId(), purchaseData.getPaymentMethod());
			}
			// Success is set only once saving and completing the purchase have returned without
			// throwing.
			success = true;
			metricsHelper.trackPurchase(purchaseData.getCourseId(), priceAmountMillis, priceCurrencyCode);
		} catch (Throwable t) {
			L.logException(t);
			error = t.getMessage();
			success = false;
			application.trackEvent("Course purchase failed", Constants.PURCHASE_FAILED_EVENT);
		} finally {
			// Posting from finally means every caller gets exactly one completion event per call.
			eventBus.post(new CourseEnrollCompleteEvent(purchaseData.getCourseId(), success, error));
		}
	}

	/**
	 * Value holder for one purchase; the course id is a primitive and is never null.
	 */
	public static class PurchaseData {
		private String transactionId, paymentMethod, promoCode, paymentType, paymentSource;
		private long courseId;

		public PurchaseData(String transactionId, String paymentMethod, long courseId, String promoCode, String paymentType, String paymentSource) {
			this.transactionId = transactionId;
			this.paymentMethod = paymentMethod;
			this.courseId = courseId;
			this.promoCode = promoCode;
			this.paymentType = paymentType;
			this.paymentSource = paymentSource;
		}

		public String getTransactionId() {
			return transactionId;
		}

		public String getPaymentMethod() {
			return paymentMethod;
		}

		public long getCourseId() {
			return courseId;
		}

		public String getPromoCode() {
			return promoCode;
		}

		public String getPaymentType() {
			return paymentType;
		}

		public String getPaymentSource() {
			return paymentSource;
		}
	}
}
