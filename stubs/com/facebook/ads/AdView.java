// Stand-in for the ad SDK (no ad network here; it serves no ads): the banner view, which takes its
// height once its load has answered.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    /** Loads: the answer comes later on the main thread, as from the network. */
    public void loadAd() {
        // Unlike the SDK, fetches nothing; it only sets the banner's height.
        new Handler(Looper.getMainLooper()).post(() ->
                setMinimumHeight((int) (size.heightDp * getResources().getDisplayMetrics().density)));
    }
}
