// Stand-in for the ad SDK (no ad network here; it serves no ads): the error reporter, which logs.
package com.facebook.ads.internal.s.d;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.internal.r.d;

public class a {

    public static void a(d report, Context context) {
        Log.w("ads", report.a + ": " + report.b);
    }
}
