package com.veltaren.android.dao.model;

/**
 * Sign-on data for the support site: the multipass token and its signature.
 */
public class SupportSSOItem {

    /**
     * No JSON names are set, so both fields map under the mapper's default naming.
     */
    private String multipass;
    private String signature;

    public String getMultipass() {
        return multipass;
    }

    public void setMultipass(String multipass) {
        this.multipass = multipass;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
