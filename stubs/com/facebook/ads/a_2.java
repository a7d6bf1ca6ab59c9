// Stand-in for the ad SDK (not served here; it serves no ads): an ad.
package com.facebook.ads;

public interface a_2 {
}
