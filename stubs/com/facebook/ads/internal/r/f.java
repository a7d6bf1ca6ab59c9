// Stand-in for the ad SDK (no ad service is reached here; it serves no ads): the product an ad belongs to.
package com.facebook.ads.internal.r;

public enum f {
    ADS
}
