// Stand-in for the ad SDK (no ad service is reached here; it serves no ads): an ad error.
package com.facebook.ads;

public class c {
    /** A show before a successful load. */
    public static final c e = new c(3, "Show called before the ad loaded");
    private final int code;

    public c(int code, String message) {
        this.code = code;
    }

    public static c a(com.facebook.ads.internal.r.c error) {
        return new c(error.a.a(), error.b);
    }

    public int a() {
        return code;
    }
}
