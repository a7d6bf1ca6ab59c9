/*
 * Walks from the splash screen into the status list and checks that the list has all twelve
 * statuses, draws row text from HeropantiStatus.statuses and puts an AdView in both banner
 * containers. Interstitials are counted from Robolectric's log entries under the tag ads. The
 * count is 0 right after create() and 1 after the main looper idles, when the load has answered.
 */
package com.quavatia.heropantistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HeropantiStatusTest {

    /** Interstitials that the ad stand-in has shown. */
    static long adsShown() {
        // ShadowLog keeps the entries for the whole test, so this is a running total;
        // ReadStatusTest subtracts a count taken earlier.
        return ShadowLog.getLogsForTag("ads").stream().filter(log -> log.msg.startsWith("interstitial shown")).count();
    }

    @Test
    public void splashButtonOpensListOfAllStatusesWithAds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        // The button is found by its position as the third child of the splash layout's root, so
        // reordering that layout breaks this test.
        screen.getChildAt(2).performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(HeropantiStatus.class.getName(), intent.getComponent().getClassName());

        HeropantiStatus activity = Robolectric.buildActivity(HeropantiStatus.class, intent).create().get();
        ListView list = activity.findViewById(R.id.lstSubCatTextStatus);
        assertEquals(12, list.getAdapter().getCount());
        // Index 11 is the last of the twelve rows.
        TextView row = list.getAdapter().getView(11, null, list).findViewById(R.id.tv_name);
        assertEquals(HeropantiStatus.statuses.get(11).getText(), row.getText().toString());
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container1)).getChildAt(0) instanceof AdView);

        assertEquals(0, adsShown());
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one interstitial, shown once the load answered during the idle.
        assertEquals(1, adsShown());
    }
}
