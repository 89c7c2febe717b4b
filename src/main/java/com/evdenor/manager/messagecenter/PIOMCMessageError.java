package com.evdenor.manager.messagecenter;

/**
 * Enum for error constants
 */

public enum PIOMCMessageError {
    ERROR_EMPTY_RESPONSE("Empty Response Payload"),
    ERROR_INVALID_PAYLOAD("Invalid Response Payload"),
    ERROR_INVALID_URL("Invalid Url"),
    ERROR_INVALID_RESPONSE_STATUS("Invalid Server Response Status"),
    ERROR_MAX_RETRY_COUNT_REACHED("Request timeout due to max no. of retries reached.");

    /**
     * Enum constants are shared, so a detail set on one is seen by every later user of that error.
     */
    private String description;
    private String detail;

    PIOMCMessageError(String description) {
        this.description = description;
    }

    /**
     * Overwrites the detail on the shared constant.
     */
    protected void setDetail(String detail) {
        this.detail = detail;
    }
}
