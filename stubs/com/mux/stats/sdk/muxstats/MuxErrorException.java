/*
 * Stand-in for the Mux Data SDK's MuxErrorException (com.mux.stats.sdk, which no registry here
 * serves): a playback error, with its code, that a Mux monitor reports.
 */
package com.mux.stats.sdk.muxstats;

public class MuxErrorException extends Exception {
    private final int code;

    public MuxErrorException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
