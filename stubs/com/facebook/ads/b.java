// Stand-in for the ad SDK (no ad service is reached here; it serves no ads): the AdChoices view, empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class b extends View {

    public b(Context context, n ad, boolean expandable) {
        super(context);
    }
}
