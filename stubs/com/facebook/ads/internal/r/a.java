// Stand-in for the ad SDK (no ad network here; it serves no ads): the error types.
package com.facebook.ads.internal.r;

public enum a {
    NO_ADAPTER_ON_LOAD(1, "No adapter for this load"),
    LOAD_CALLED_WHILE_SHOWING_INTERSTITIAL(2, "Load called while the interstitial is showing");

    private final int code;
    private final String message;

    a(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
