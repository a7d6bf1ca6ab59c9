// Stand-in for the ad SDK (no ad network here; it serves no ads): the cache flags of a load.
package com.facebook.ads;

public enum CacheFlag {
    NONE
}
