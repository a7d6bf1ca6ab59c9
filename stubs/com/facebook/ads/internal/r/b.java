// Stand-in for the ad SDK (no ad network here; it serves no ads): an ad kind.
package com.facebook.ads.internal.r;

public enum b {
    INTERSTITIAL
}
