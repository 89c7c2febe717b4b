package com.evdenor.manager.exception;

/**
 * A preference key, label, type or value that the push SDK refuses.
 */
public class ValidationException extends Exception {

    /**
     * Checked, so each caller of a validating method must catch or declare it.
     */
    public ValidationException(String message) {
        super(message);
    }
}
