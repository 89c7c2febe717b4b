package com.evdenor.manager.messagecenter;

import java.util.List;

/**
 * Listener to obtain the result of a message center request.
 */

public interface PIOMCMessageListener {
    /**
     * requestTag is the tag of the request that produced the result.
     */
    void onMessagesReceived(String requestTag, List<PIOMCMessage> messages);

    /**
     * error names the failure kind; the error's detail may hold the server status.
     */
    void onMessageError(String requestTag, PIOMCMessageError error);
}
