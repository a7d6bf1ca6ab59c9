// Stand-in for the ad SDK (no ad service is reached here; it serves no ads): the interstitial listener.
package com.facebook.ads;

public interface k extends d {
    /** Displayed. */
    void d(a_2 ad);

    /** Dismissed. */
    void e(a_2 ad);
}
