// Stand-in for the ad SDK (not served here; it serves no ads): an ad kind.
package com.facebook.ads.internal.r;

public enum g {
    INTERSTITIAL
}
