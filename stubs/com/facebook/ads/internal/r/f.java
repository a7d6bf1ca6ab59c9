// Stand-in for the ad SDK (not served here; it serves no ads): the product an ad belongs to.
package com.facebook.ads.internal.r;

public enum f {
    ADS
}
