// Stand-in for the ad SDK (no ad network here; it serves no ads): the product an ad belongs to.
package com.facebook.ads.internal.r;

public enum f {
    ADS
}
