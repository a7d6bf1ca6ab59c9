// Stand-in for the ad SDK (not served here; it serves no ads): the cache flags of a load.
package com.facebook.ads;

public enum h {
    NONE
}
