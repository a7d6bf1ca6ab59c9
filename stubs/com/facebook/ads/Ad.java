// Stand-in for the ad SDK (no ad network here; it serves no ads): an ad.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad interface, which declares destroy().
 */
public interface Ad {
}
