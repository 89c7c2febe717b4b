package com.veltaren.android.dao.model;

import java.util.Map;

/**
 * The body of a rejected form: the error and, per form field, the warning to show.
 */
public class FormValidationResponseError {

    private Error error;

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    /**
     * Inside this class the name Error means this nested type, not java.lang.Error.
     */
    public static class Error {

        private String message;
        private Details details;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Details getDetails() {
            return details;
        }

        public void setDetails(Details details) {
            this.details = details;
        }
    }

    public static class Details {

        /**
         * Maps a form field to the warning for it. It is null, not empty, when the body has none.
         */
        private Map<String, String> warningItems;

        public Map<String, String> getWarningItems() {
            return warningItems;
        }

        public void setWarningItems(Map<String, String> warningItems) {
            this.warningItems = warningItems;
        }
    }
}
