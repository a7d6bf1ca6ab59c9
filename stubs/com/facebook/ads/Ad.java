// Stand-in for the ad SDK (no ad service is reached here; it serves no ads): an ad.
package com.facebook.ads;

public interface Ad {
}
