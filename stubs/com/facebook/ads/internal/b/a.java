// Stand-in for the ad SDK (no ad network here; it serves no ads): a loaded ad.
package com.facebook.ads.internal.b;

public class a {
}
