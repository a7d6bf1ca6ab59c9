// Stand-in for the ad SDK (no ad network here; it serves no ads): an error report.
package com.facebook.ads.internal.r;

public class d extends c {

    public d(a type, String message) {
        super(type, message);
    }
}
