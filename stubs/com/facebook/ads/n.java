// Stand-in for the ad SDK (no ad service is reached here; it serves no ads): the native ad, with no content.
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class n implements a_2 {
    private final List<View> clickableViews = new ArrayList<>();
    private d listener;

    public n(Context context, String placementId) {
    }

    public void a(d listener) {
        this.listener = listener;
    }

    /** Loads: the answer comes later on the main thread, as from the network. */
    public void c() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(this);
            }
        });
    }

    /** Title. */
    public String g() {
        return "";
    }

    /** Body. */
    public String h() {
        return "";
    }

    /** Call to action. */
    public String i() {
        return "";
    }

    /** Social context. */
    public String j() {
        return "";
    }

    /** Icon. */
    public Drawable e() {
        return null;
    }

    public static void a(Drawable icon, ImageView view) {
        view.setImageDrawable(icon);
    }

    /** Registers the views that report a click. */
    public void a(View adView, List<View> views) {
        for (View view : views) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.b(this);
                }
            });
        }
        clickableViews.addAll(views);
    }

    public void u() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
