// Stand-in for the ad SDK (no ad network here; it serves no ads): an ad error.
package com.facebook.ads;

public class AdError {
    /** A show before a successful load. */
    public static final AdError SHOW_CALLED_BEFORE_LOAD_ERROR =
            new AdError(3, "Show called before the ad loaded");
    private final int code;

    /**
     * The message is dropped and only the code kept; the SDK's AdError keeps the message for
     * getErrorMessage().
     */
    public AdError(int code, String message) {
        this.code = code;
    }

    public static AdError fromInternalError(com.facebook.ads.internal.r.c error) {
        return new AdError(error.a.a(), error.b);
    }

    public int getErrorCode() {
        return code;
    }
}
