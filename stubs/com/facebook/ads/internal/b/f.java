// Stand-in for the ad SDK (no ad network here; it serves no ads): the controller's listener.
package com.facebook.ads.internal.b;

import android.view.View;

public interface f {
    /** Loaded. */
    void a(a ad);

    void a(com.facebook.ads.internal.r.c error);

    void a(View view);

    /** Impression. */
    void b();

    /** Displayed. */
    void c();

    /** Dismissed. */
    void d();

    /** Clicked. */
    void a();
}
