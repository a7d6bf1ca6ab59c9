// Stand-in for the ad SDK (no ad service is reached here; it serves no ads): an ad kind.
package com.facebook.ads.internal.r;

public enum g {
    INTERSTITIAL
}
