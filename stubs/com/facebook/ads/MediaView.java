// Stand-in for the ad SDK (no ad network here; it serves no ads): the native ad's media view,
// empty.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing; the SDK's version shows the ad's media.
     */
    public void setNativeAd(NativeAd ad) {
    }
}
