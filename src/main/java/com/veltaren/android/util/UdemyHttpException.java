package com.veltaren.android.util;

import android.content.Context;

import com.veltaren.android.legacy.R;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class UdemyHttpException extends RuntimeException {

    private int httpCode;
    private int errorCode;
    private String statusMessage;
    private String detail;
    private String body;
    private final Response<?> response;
    private boolean ufbOnlyDomain;
    private boolean emailUsed;
    private String errorType;

    public UdemyHttpException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        httpCode = response.code();
        statusMessage = response.message();
        this.response = response;
        // Any failure while reading or parsing the body is swallowed. Fields set before the
        // failure keep their values and the rest stay at their defaults.
        try {
            body = response.errorBody().string();
            JSONObject json = new JSONObject(body);
            detail = json.optString("detail");
            // The error code comes from the JSON body and defaults to 0 if it is absent, so it is
            // separate from httpCode.
            errorCode = json.optInt("error_code");
            emailUsed = json.optBoolean("email_used");
            ufbOnlyDomain = json.optBoolean("ufb_only_domain");
            //Read the error type of the first error message in the body of the response.
            JSONArray array = json.optJSONArray("body");
            if (array != null) {
                // Only the first entry of the body array is examined, and error_type is read only
                // if that entry has a messages array.
                JSONObject messages = array.optJSONObject(0);
                if (messages != null) {
                    if (messages.optJSONArray("messages") != null) {
                        errorType = messages.optString("error_type");
                    }
                }
            }
        } catch (Throwable e) {
            //If we fail to retrieve the body we have no details, so do nothing.
        }
    }

    /**
     * Leaves httpCode at 0 and the message null; only errorCode is set.
     */
    public UdemyHttpException(int code) {
        response = null;
        errorCode = code;
    }

    /**
     * The response's error body as it came, or null when it couldn't be read.
     */
    public String getErrorBody() {
        return body;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Response<?> getResponse() {
        return response;
    }

    public String getErrorMessage(Context context) {
        // Falls back to the generic auth error string when detail is empty or missing.
        if (StringUtils.isEmpty(detail)) {
            return context.getString(R.string.generic_auth_error);
        } else {
            return detail;
        }
    }

    /**
     * The server's own message (the body's "detail"), or "" when it sent none.
     */
    public String getErrorMessage() {
        return StringUtils.defaultString(detail);
    }

    /** The body's "detail", or null. */
    public String getErrorDetail() {
        return detail;
    }

    /** The body flags the email as used by another account. */
    public boolean hasFieldError() {
        return emailUsed;
    }

    /** The body flags the email's domain as one of a business account. */
    public boolean isBusinessAccountError() {
        return ufbOnlyDomain;
    }

    /** The text was refused for the links it holds. */
    public boolean isLinkError() {
        return isUrlForbidden();
    }

    /** The status message of the HTTP answer, or null. */
    public String getMessageText() {
        return statusMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isUrlForbidden() {
        return (errorType != null) && (errorType.equals("external_url_forbidden") || errorType.equals
                ("udemy_url_forbidden"));
    }

    public boolean isCouponForbidden() {
        return (errorType != null) && (errorType.equals("coupon_forbidden"));
    }

    public String getBody() {
        return body;
    }

    public boolean isServerError() {
        // Checks errorCode rather than httpCode, so a plain HTTP 503 with no error_code in the
        // body gives false.
        return errorCode >= 500 && errorCode < 600;
    }

    /**
     * The HTTP status code of the failed answer (the same as {@link #getHttpCode()}).
     */
    public int statusCode() {
        return getHttpCode();
    }
}
