package com.veltaren.billing.util;

import com.veltaren.android.payment.PaymentController;

/**
 * The outcome of an in-app billing operation: a response code (0 is success) and a message.
 */
public class IabResult implements PaymentController.TransactionResult {
    public int mResponse;
    String message;

    public IabResult(int response, String message) {
        mResponse = response;
        // Without a message only the description is kept. Otherwise the result reads, for example,
        // "Unable to buy item (response: 7:Item Already Owned)".
        if (message == null || message.trim().length() == 0) {
            this.message = IabHelper.getResponseDesc(response);
        } else {
            this.message = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        }
    }

    public int getResponse() { return mResponse; }

    @Override
    public int responseCode() { return mResponse; }
    public String getMessage() { return message; }
    public boolean isSuccess() { return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK; }
    public boolean isFailure() { return !isSuccess(); }

    @Override
    public String toString() { return "IabResult: " + getMessage(); }
}
