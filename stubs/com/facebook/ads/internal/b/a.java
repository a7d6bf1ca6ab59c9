// Stand-in for the ad SDK (not served here; it serves no ads): a loaded ad.
package com.facebook.ads.internal.b;

public class a {
}
