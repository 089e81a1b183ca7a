package com.facebook.ads;

/** Stand-in for Facebook Audience Network 5.x (not served): why a load failed. */
public class AdError {

    /** The only answer the stand-in gives: it serves no ads. */
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
