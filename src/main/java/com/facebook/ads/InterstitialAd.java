/*
 * Wraps one internal controller per load for a single interstitial placement and turns the
 * controller's callbacks into InterstitialAdListener calls. Both public loadAd overloads go
 * through the private loadAd. That method builds a fresh controller, attaches a callback that
 * updates adLoaded and adShowing before notifying the listener, and only then starts the load.
 * show() hands display to the controller. The d() callback ends the showing state and drops the
 * controller, so load, show and dismiss must happen in that order before the next load is
 * accepted.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import com.facebook.ads.internal.r.a;

import java.util.EnumSet;

/**
 * Holds one com.facebook.ads.internal.a_2 at a time for a single placement. adLoaded is true only
 * from a successful load callback until the next show() or load. adShowing is true from a
 * successful show() until the d() callback.
 */
public class InterstitialAd implements Ad {
    /**
     * Passed unchanged to every controller this class builds.
     */
    private static final com.facebook.ads.internal.r.f PRODUCT = com.facebook.ads.internal.r.f.ADS;
    /**
     * Null before the first load and after d(); otherwise the controller created by the most
     * recent accepted load.
     */
    private com.facebook.ads.internal.a_2 controller;
    private final Context context;
    /**
     * May stay null; every notification below checks it first, so events without a listener are
     * dropped.
     */
    private InterstitialAdListener adListener;
    private boolean adLoaded;
    private final String placementId;
    private boolean adShowing;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * Every load clears adLoaded first, so isAdLoaded() returns false until this load's callback
     * fires. A load while adShowing is set creates nothing and only reports to the listener. Any
     * previous controller is released with its c() before it is replaced.
     */
    private void loadAd(EnumSet<CacheFlag> flags, String adm) {
        this.adLoaded = false;
        // adLoaded is cleared before this check, so a rejected load also leaves isAdLoaded() false
        // even if an earlier ad had loaded.
        if (this.adShowing) {
            // This report happens whether or not a listener is set; the listener, if any, gets a
            // separate AdError.
            com.facebook.ads.internal.s.d.a.a(new com.facebook.ads.internal.r.d(a.NO_ADAPTER_ON_LOAD, "interstitial load called while showing interstitial "), this.context);
            if (this.adListener != null) {
                // a() supplies the code the listener reads back through getErrorCode();
                // InterstitialTest matches on it.
                this.adListener.onError(this, new AdError(a.LOAD_CALLED_WHILE_SHOWING_INTERSTITIAL.a(), a.LOAD_CALLED_WHILE_SHOWING_INTERSTITIAL.b()));
                return;
            }
            return;
        }
        if (this.controller != null) {
            this.controller.c();
            this.controller = null;
        }
        // Display metrics are read on each load, so every controller is built with the metrics
        // current at load time.
        this.controller = new com.facebook.ads.internal.a_2(this.context, this.placementId, com.facebook.ads.internal.r.i.a(this.context.getResources().getDisplayMetrics()), com.facebook.ads.internal.r.b.INTERSTITIAL, com.facebook.ads.internal.r.g.INTERSTITIAL, PRODUCT, 1, true, flags);
        // One callback object per controller, mapping its events to the listener: a(adData)
        // loaded, a(error) error, b() impression, c() displayed, d() dismissed, a() clicked.
        this.controller.a(new com.facebook.ads.internal.b.f() {
            public void a(com.facebook.ads.internal.b.a adData) {
                // This is set before the listener is notified, so a listener that calls show() from
                // inside this callback, as HeropantiStatus does, finds adLoaded already true.
                InterstitialAd.this.adLoaded = true;
                if (InterstitialAd.this.adListener != null) {
                    InterstitialAd.this.adListener.onAdLoaded(InterstitialAd.this);
                }
            }

            // adLoaded stays false after a failed load, so a later show() reports
            // SHOW_CALLED_BEFORE_LOAD_ERROR.
            public void a(com.facebook.ads.internal.r.c error) {
                if (InterstitialAd.this.adListener != null) {
                    InterstitialAd.this.adListener.onError(InterstitialAd.this, AdError.fromInternalError(error));
                }
            }

            public void a(View view) {
            }

            public void b() {
                if (InterstitialAd.this.adListener != null) {
                    InterstitialAd.this.adListener.onLoggingImpression(InterstitialAd.this);
                }
            }

            public void c() {
                if (InterstitialAd.this.adListener != null) {
                    InterstitialAd.this.adListener.onInterstitialDisplayed(InterstitialAd.this);
                }
            }

            public void d() {
                // Clearing adShowing and releasing the controller here lets the next load go ahead
                // instead of being rejected as a load while showing.
                InterstitialAd.this.adShowing = false;
                if (InterstitialAd.this.controller != null) {
                    InterstitialAd.this.controller.c();
                    InterstitialAd.this.controller = null;
                }
                if (InterstitialAd.this.adListener != null) {
                    InterstitialAd.this.adListener.onInterstitialDismissed(InterstitialAd.this);
                }
            }

            public void a() {
                if (InterstitialAd.this.adListener != null) {
                    InterstitialAd.this.adListener.onAdClicked(InterstitialAd.this);
                }
            }
        });
        // The load starts only after the callback is attached, so no event from this controller
        // can arrive unheard. adm is always null from the public overloads.
        this.controller.a(adm);
    }

    public void loadAd() {
        // Default cache setting when the caller gives none.
        loadAd(EnumSet.of(CacheFlag.NONE), null);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(EnumSet<CacheFlag> settings) {
        loadAd(settings, null);
    }

    public boolean isAdLoaded() {
        return this.adLoaded;
    }

    /**
     * Clearing adLoaded means a second call before another load goes to the listener with
     * SHOW_CALLED_BEFORE_LOAD_ERROR and returns false.
     */
    public boolean show() {
        // controller.b() runs first. Then adShowing rejects loads until d() arrives, and clearing
        // adLoaded makes each show need its own load.
        if (this.adLoaded) {
            this.controller.b();
            this.adShowing = true;
            this.adLoaded = false;
            return true;
        }
        // No state changes on this path; the caller learns of the failure from both the listener
        // and the false result.
        if (this.adListener != null) {
            this.adListener.onError(this, AdError.SHOW_CALLED_BEFORE_LOAD_ERROR);
        }
        return false;
    }
}
