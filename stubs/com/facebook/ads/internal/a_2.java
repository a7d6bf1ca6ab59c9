// Stand-in for the ad SDK (no ad network here; it serves no ads): the interstitial controller.
// Loads answer later on the main thread; a show has no ad screen for a user to close, so it is
// displayed and then dismissed; after c() it reports nothing more.
package com.facebook.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.EnumSet;

public class a_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private com.facebook.ads.internal.b.f listener;
    private boolean released;

    public a_2(Context context, String placementId, com.facebook.ads.internal.r.i size,
               com.facebook.ads.internal.r.b template, com.facebook.ads.internal.r.g type,
               com.facebook.ads.internal.r.f product, int count, boolean cached,
               EnumSet<com.facebook.ads.CacheFlag> flags) {
        this.placementId = placementId;
    }

    public void a(com.facebook.ads.internal.b.f listener) {
        this.listener = listener;
    }

    public void a(String adm) {
        post(() -> listener.a(new com.facebook.ads.internal.b.a()));
    }

    public void b() {
        Log.i("ads", "interstitial shown: " + placementId);
        post(() -> listener.c());
        post(() -> listener.d());
    }

    public void c() {
        released = true;
    }

    private void post(Runnable report) {
        handler.post(() -> {
            if (!released && listener != null) {
                report.run();
            }
        });
    }
}
