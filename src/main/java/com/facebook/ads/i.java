package com.facebook.ads;

import android.content.Context;
import android.view.View;

import com.facebook.ads.internal.r.a;

import java.util.EnumSet;

/**
 * Holds one com.facebook.ads.internal.a_2 at a time for a single placement. Flag e is true only
 * from a successful load callback until the next c() or load. Flag f_3 is true from a successful
 * c() until the d() callback.
 */
public class i implements a_2 {
    private static final com.facebook.ads.internal.r.f a_4 = com.facebook.ads.internal.r.f.ADS;
    private com.facebook.ads.internal.a_2 d;
    private final Context b_3;
    private k g_3;
    private boolean e;
    private final String c_3;
    private boolean f_3;

    public i(Context context, String placementId) {
        this.b_3 = context;
        this.c_3 = placementId;
    }

    /**
     * Every load clears e first, so b() returns false until this load's callback fires. A load
     * while f_3 is set creates nothing and only reports to the listener. Any previous instance is
     * released with c() before it is replaced.
     */
    private void a(EnumSet<h> flags, String adm) {
        this.e = false;
        if (this.f_3) {
            com.facebook.ads.internal.s.d.a.a(new com.facebook.ads.internal.r.d(a.NO_ADAPTER_ON_LOAD, "interstitial load called while showing interstitial "), this.b_3);
            if (this.g_3 != null) {
                this.g_3.a(this, new c(a.LOAD_CALLED_WHILE_SHOWING_INTERSTITIAL.a(), a.LOAD_CALLED_WHILE_SHOWING_INTERSTITIAL.b()));
                return;
            }
            return;
        }
        if (this.d != null) {
            this.d.c();
            this.d = null;
        }
        this.d = new com.facebook.ads.internal.a_2(this.b_3, this.c_3, com.facebook.ads.internal.r.i.a(this.b_3.getResources().getDisplayMetrics()), com.facebook.ads.internal.r.b.INTERSTITIAL, com.facebook.ads.internal.r.g.INTERSTITIAL, a_4, 1, true, flags);
        this.d.a(new com.facebook.ads.internal.b.f() {
            public void a(com.facebook.ads.internal.b.a adData) {
                // This is set before the listener is notified, so a listener that calls c() from
                // inside this callback, as HeropantiStatus does, finds e already true.
                i.this.e = true;
                if (i.this.g_3 != null) {
                    i.this.g_3.a(i.this);
                }
            }

            public void a(com.facebook.ads.internal.r.c error) {
                if (i.this.g_3 != null) {
                    i.this.g_3.a(i.this, c.a(error));
                }
            }

            public void a(View view) {
            }

            public void b() {
                if (i.this.g_3 != null) {
                    i.this.g_3.c(i.this);
                }
            }

            public void c() {
                if (i.this.g_3 != null) {
                    i.this.g_3.d(i.this);
                }
            }

            public void d() {
                // Clearing f_3 and releasing d here lets the next load go ahead instead of being
                // rejected as a load while showing.
                i.this.f_3 = false;
                if (i.this.d != null) {
                    i.this.d.c();
                    i.this.d = null;
                }
                if (i.this.g_3 != null) {
                    i.this.g_3.e(i.this);
                }
            }

            public void a() {
                if (i.this.g_3 != null) {
                    i.this.g_3.b(i.this);
                }
            }
        });
        this.d.a(adm);
    }

    public void a() {
        a(EnumSet.of(h.NONE), null);
    }

    public void a(k listener) {
        this.g_3 = listener;
    }

    public void a(EnumSet<h> settings) {
        a(settings, null);
    }

    public boolean b() {
        return this.e;
    }

    /**
     * Clearing e means a second call before another load goes to the listener with c.e and returns
     * false.
     */
    public boolean c() {
        if (this.e) {
            this.d.b();
            this.f_3 = true;
            this.e = false;
            return true;
        }
        if (this.g_3 != null) {
            this.g_3.a(this, c.e);
        }
        return false;
    }
}
