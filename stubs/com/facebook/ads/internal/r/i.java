// Stand-in for the ad SDK (no ad network here; it serves no ads): the ad size for a screen.
package com.facebook.ads.internal.r;

import android.util.DisplayMetrics;

public enum i {
    INTERSTITIAL;

    public static i a(DisplayMetrics metrics) {
        return INTERSTITIAL;
    }
}
