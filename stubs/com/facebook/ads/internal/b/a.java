// Stand-in for the ad SDK (no ad service is reached here; it serves no ads): a loaded ad.
package com.facebook.ads.internal.b;

public class a {
}
