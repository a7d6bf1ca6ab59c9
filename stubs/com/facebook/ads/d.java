// Stand-in for the ad SDK (no ad service is reached here; it serves no ads): the ad listener.
package com.facebook.ads;

public interface d {
    /** Loaded. */
    void a(a_2 ad);

    void a(a_2 ad, c error);

    /** Clicked. */
    void b(a_2 ad);

    /** Impression. */
    void c(a_2 ad);
}
