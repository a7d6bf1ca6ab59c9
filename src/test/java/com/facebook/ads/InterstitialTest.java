/*
 * Runs InterstitialAd under Robolectric and records each listener event as a word in heard, so
 * each test checks both the flags and the order of events. Load results, display and dismissal
 * arrive only when the main looper idles. Errors from show() and from a load during showing are
 * reported at once. That is why isAdLoaded() is still false right after loadAd() and why
 * "displayed" and "dismissed" follow a later idle().
 */
package com.facebook.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.ads.internal.r.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The flag rules of InterstitialAd, the interstitial holder. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private final List<String> heard = new ArrayList<>();
    private final InterstitialAd ad = new InterstitialAd(RuntimeEnvironment.getApplication(), "placement");

    {
        ad.setAdListener(new InterstitialAdListener() {
            public void onAdLoaded(Ad ad) { heard.add("loaded"); }
            // show() passes that very constant, so an identity comparison picks it out; any other
            // error is recorded by its code.
            public void onError(Ad ad, AdError error) { heard.add(error == AdError.SHOW_CALLED_BEFORE_LOAD_ERROR ? "not loaded" : "error " + error.getErrorCode()); }
            public void onAdClicked(Ad ad) { heard.add("clicked"); }
            public void onLoggingImpression(Ad ad) { heard.add("impression"); }
            public void onInterstitialDisplayed(Ad ad) { heard.add("displayed"); }
            public void onInterstitialDismissed(Ad ad) { heard.add("dismissed"); }
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showNeedsAFreshLoad() {
        // Before any load, show() fails and reports "not loaded".
        assertFalse(ad.show());
        ad.loadAd();
        assertFalse(ad.isAdLoaded());
        idle();
        assertTrue(ad.isAdLoaded());
        assertTrue(ad.show());
        assertFalse(ad.isAdLoaded());
        // The first show() cleared adLoaded, so a second one fails even though the ad loaded once.
        assertFalse(ad.show());
        idle();
        assertEquals(List.of("not loaded", "loaded", "not loaded", "displayed", "dismissed"), heard);
    }

    @Test
    public void loadWhileShowingCreatesNothing() {
        ad.loadAd();
        idle();
        ad.show();
        // This load comes after show() and before the idle that delivers the dismissal, so it is
        // rejected. Its error is heard before "displayed", which waits for the idle.
        ad.loadAd();
        idle();
        assertEquals(List.of("loaded", "error " + a.LOAD_CALLED_WHILE_SHOWING_INTERSTITIAL.a(), "displayed", "dismissed"), heard);
        // The rejected load cleared adLoaded as well.
        assertFalse(ad.isAdLoaded());
    }

    @Test
    public void dismissalLetsTheNextLoadGoAhead() {
        ad.loadAd();
        idle();
        ad.show();
        idle();
        // The idle before this delivered d(), which cleared adShowing, so this load goes ahead and
        // reports "loaded" again.
        ad.loadAd();
        idle();
        assertEquals(List.of("loaded", "displayed", "dismissed", "loaded"), heard);
        assertTrue(ad.isAdLoaded());
    }
}
