package com.veltaren.billing.util;

public class IabException extends Exception {
    public IabResult mResult;

    /**
     * The cause stays null here.
     */
    public IabException(IabResult r) {
        this(r, null);
    }
    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }
    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }
    /**
     * Every other constructor ends here. r must be non-null because r.message is read.
     */
    public IabException(IabResult r, Exception cause) {
        super(r.message, cause);
        mResult = r;
    }
}
