package com.evdenor.manager;

/**
 * Told the server's response to a push SDK request.
 */
public interface PIOCompletionListener {

    void onSuccess(String response);

    /**
     * Gets the error body, or the exception's message when no response came.
     */
    void onFailure(String response);
}
