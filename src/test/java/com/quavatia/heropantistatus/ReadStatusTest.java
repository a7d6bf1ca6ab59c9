/*
 * Drives ReadStatus, the status pager screen, under Robolectric. open(n) taps row n of a fresh
 * HeropantiStatus list and creates ReadStatus from the intent that tap starts, stopping at
 * create(). settle() makes the screen visible when needed, lets the pager's scroll finish and lays
 * it out at 480 by 800, so the page in view and swipe coordinates behave as on a device.
 * Interstitials are counted from the shared log minus the count taken in open(), so only those
 * shown since then are counted.
 */
package com.quavatia.heropantistatus;

import static com.quavatia.heropantistatus.HeropantiStatusTest.adsShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReadStatusTest {
    private long adsShownBefore;
    private ActivityController<ReadStatus> screen;

    /**
     * Taps row n of the status list and creates the screen that it starts; its ads answer when
     * the main looper idles.
     */
    private ReadStatus open(int n) {
        HeropantiStatus list = Robolectric.buildActivity(HeropantiStatus.class).setup().get();
        ListView listView = list.findViewById(R.id.lstSubCatTextStatus);
        listView.performItemClick(null, n, n);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The extra is read under the key "postion", spelled as the screen expects it. The row
        // index is passed as both position and id.
        assertEquals(n, intent.getIntExtra("postion", -1));
        // Taken before ReadStatus is created, so newAdsShown() counts only interstitials shown
        // from here on.
        adsShownBefore = adsShown();
        return create(intent);
    }

    private ReadStatus create(Intent intent) {
        // Only create() runs here; settle() calls visible() the first time the pager must be laid
        // out.
        screen = Robolectric.buildActivity(ReadStatus.class, intent).create();
        return screen.get();
    }

    private long newAdsShown() {
        return adsShown() - adsShownBefore;
    }

    /** The text of the page in view once the pager is laid out and its scroll has ended. */
    private String shownText(ReadStatus activity) {
        ViewPager pager = settle(activity.statusPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // After layout each page's left edge sits at its index times the 480 pixel width, so
            // the page in view is the one whose left equals scrollX; for example page 5 at 2400
            // when scrollX is 2400.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return ((TextView) pager.getChildAt(i)).getText().toString();
            }
        }
        // Null if no child lines up, for example when the pager stops between pages.
        return null;
    }

    /**
     * Shows the screen if it is not yet shown (its ads answer then), and does what the next frames
     * would: ends the pager's page scroll and lays it out.
     */
    private ViewPager settle(ViewPager pager) {
        if (!pager.isAttachedToWindow()) {
            screen.visible();
        }
        // Advancing the clock past the scroll animation's duration makes computeScroll() jump to
        // the final scroll position.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        pager.computeScroll();
        // Exact measure specs fix the page width at 480, which the swipe coordinates below rely
        // on.
        pager.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        return pager;
    }

    /** A swipe to the left, as a finger makes it. */
    private void swipe(ReadStatus activity, int times) {
        for (int i = 0; i < times; i++) {
            // Each swipe starts from a settled, laid-out pager, so the previous page change has
            // ended.
            settle(activity.statusPager);
            long now = SystemClock.uptimeMillis();
            // From x 400 to 100 in 100 ms, 300 pixels to the left: well past touch slop, so each
            // swipe moves the pager one page forward.
            activity.statusPager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, 300, 0));
            activity.statusPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 250, 300, 0));
            activity.statusPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 300, 0));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappedStatusOpensAtItsPage() {
        ReadStatus activity = open(5);
        assertEquals(HeropantiStatus.statuses.get(5).getText(), shownText(activity));
    }

    @Test
    public void recreatedAloneAfterProcessDeathOpensAtItsPage() {
        Intent intent = open(5).getIntent();
        String text = HeropantiStatus.statuses.get(5).getText();
        // Clearing the static list imitates a process restart that keeps only the intent. The text
        // is saved beforehand because it can no longer be read from statuses.
        HeropantiStatus.statuses = null;
        ReadStatus activity = create(intent);
        assertEquals(text, shownText(activity));
        activity.findViewById(R.id.fab_copy).performClick();
        assertEquals("Copy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyFourthPageChangeShowsTheReloadedAd() {
        ReadStatus activity = open(2);
        // Lets the interstitial load answer before any page changes.
        idle();
        swipe(activity, 3);
        // Three page changes from 2 reach 5; none of them shows an ad.
        assertEquals(5, activity.currentPosition);
        assertEquals(HeropantiStatus.statuses.get(5).getText(), shownText(activity));
        assertEquals(0, newAdsShown());
        // The fourth change, to page 6, shows the ad loaded during the first idle.
        swipe(activity, 1);
        assertEquals(1, newAdsShown());
        // Lets a new load answer; four more changes from 6 reach 10 and show the second ad.
        idle();
        swipe(activity, 4);
        assertEquals(10, activity.currentPosition);
        assertEquals(2, newAdsShown());
    }

    @Test
    public void copyPutsShownStatusOnClipboard() {
        ReadStatus activity = open(1);
        // One swipe from row 1 moves to page 2; the copied text below is page 2's, not the tapped
        // row's.
        swipe(activity, 1);
        activity.findViewById(R.id.fab_copy).performClick();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals(HeropantiStatus.statuses.get(2).getText(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsShownStatusToEachApp() {
        ReadStatus activity = open(3);
        int[] buttons = {R.id.fab_facebook, R.id.fab_instagram, R.id.fab_twitter, R.id.fab_whats};
        // Package names listed in the same order as the four buttons above.
        String[] apps = {"com.facebook.katana", "com.instagram.android", "com.twitter.android", "com.whatsapp"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("text/plain", sent.getType());
            assertEquals(apps[i], sent.getPackage());
            assertEquals(HeropantiStatus.statuses.get(3).getText(), sent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void shareToMissingAppToasts() {
        ReadStatus activity = open(0);
        // With checkActivities(true), Robolectric's startActivity throws ActivityNotFoundException
        // when nothing resolves the intent, and the screen answers with the toast checked below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.fab_whats).performClick();
        assertEquals("WhatsApp Not Installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsLoadedAdThenFinishes() {
        // No idle has run, so no ad is loaded and back finishes at once.
        ReadStatus notLoaded = open(0);
        notLoaded.onBackPressed();
        assertTrue(notLoaded.isFinishing());

        ReadStatus activity = open(0);
        idle();
        activity.onBackPressed();
        // With an ad loaded, back shows it instead of finishing; the finish comes only after the
        // idle that delivers the dismissal.
        assertFalse(activity.isFinishing());
        assertEquals(1, newAdsShown());
        idle();
        assertTrue(activity.isFinishing());
    }
}
