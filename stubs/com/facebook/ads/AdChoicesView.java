// Stand-in for the ad SDK (no ad network here; it serves no ads): the AdChoices view, empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {

    /**
     * The ad and expandable arguments are ignored and nothing is drawn; the SDK's view shows the
     * AdChoices icon for the ad.
     */
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
    }
}
