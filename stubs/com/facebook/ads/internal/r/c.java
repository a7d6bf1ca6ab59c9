// Stand-in for the ad SDK (no ad network here; it serves no ads): an internal error.
package com.facebook.ads.internal.r;

public class c {
    public final a a;
    public final String b;

    public c(a type, String message) {
        this.a = type;
        this.b = message;
    }
}
