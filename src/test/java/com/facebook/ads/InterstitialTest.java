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

/** The flag rules of i, the interstitial holder. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private final List<String> heard = new ArrayList<>();
    private final i ad = new i(RuntimeEnvironment.getApplication(), "placement");

    {
        ad.a(new k() {
            public void a(a_2 ad) { heard.add("loaded"); }
            public void a(a_2 ad, c error) { heard.add(error == c.e ? "not loaded" : "error " + error.a()); }
            public void b(a_2 ad) { heard.add("clicked"); }
            public void c(a_2 ad) { heard.add("impression"); }
            public void d(a_2 ad) { heard.add("displayed"); }
            public void e(a_2 ad) { heard.add("dismissed"); }
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showNeedsAFreshLoad() {
        assertFalse(ad.c());
        ad.a();
        assertFalse(ad.b());
        idle();
        assertTrue(ad.b());
        assertTrue(ad.c());
        assertFalse(ad.b());
        assertFalse(ad.c());
        idle();
        assertEquals(List.of("not loaded", "loaded", "not loaded", "displayed", "dismissed"), heard);
    }

    @Test
    public void loadWhileShowingCreatesNothing() {
        ad.a();
        idle();
        ad.c();
        ad.a();
        idle();
        assertEquals(List.of("loaded", "error " + a.LOAD_CALLED_WHILE_SHOWING_INTERSTITIAL.a(), "displayed", "dismissed"), heard);
        assertFalse(ad.b());
    }

    @Test
    public void dismissalLetsTheNextLoadGoAhead() {
        ad.a();
        idle();
        ad.c();
        idle();
        ad.a();
        idle();
        assertEquals(List.of("loaded", "displayed", "dismissed", "loaded"), heard);
        assertTrue(ad.b());
    }
}
