/*
 * Covers SplashActivity's start-up branches under Robolectric. These are loading statuses and ads
 * once storage permission is held, a dialog when offline, the permission request and its answer,
 * the network check, the more-apps link and the rate dialog on back. Whether statuses were loaded
 * is judged by the database file that StatusLoader.prepare() writes. start() idles the main looper
 * after setup() so ads and posted work have answered before assertions. Links are checked through
 * the next intent the activity starts. onlyBrowserOpens makes store links fail, to exercise the
 * web fallbacks.
 */
package com.quavatia.heropantistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The permission the activity requests at start and that tests grant to skip the request.
     */
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private SplashActivity start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private boolean statusesLoaded() {
        // The same file name as StatusLoader's DB_NAME; the file exists only after prepare() has
        // run.
        return app.getDatabasePath("statuses.db").exists();
    }

    /**
     * Builds a NetworkInfo of the given type, marked available, whose state is CONNECTED or
     * DISCONNECTED as asked.
     */
    private static NetworkInfo network(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /**
     * The activity is started before the network state is set, so these values reach only the
     * isNetworkAvailable call below, not the check made at start-up.
     */
    private boolean networkAvailable(NetworkInfo active, boolean mobile, boolean wifi) {
        SplashActivity activity = start();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(active);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, mobile));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, wifi));
        return activity.isNetworkAvailable(app);
    }

    private AlertDialog pressBack(SplashActivity activity) {
        activity.onBackPressed();
        AlertDialog dialog = latestDialog();
        assertEquals("Rate App", title(dialog));
        return dialog;
    }

    private static AlertDialog latestDialog() {
        // The cast fails with ClassCastException if the latest dialog is not a support library
        // AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles so that work the button click posts has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves no app for market: links, and a browser for this one web page. */
    private Uri onlyBrowserOpens(String url) {
        Uri web = Uri.parse(url);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser only for ACTION_VIEW on this exact Uri. checkActivities(true) then
        // makes starting any other intent, such as a market: link, throw, which sends the activity
        // to its web fallback.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(app).checkActivities(true);
        return web;
    }

    @Test
    public void startLoadsStatusesAndShowsAds() {
        // Granted beforehand, so start() loads at once instead of asking.
        shadowOf(app).grantPermissions(STORAGE);
        SplashActivity activity = start();
        assertTrue(statusesLoaded());
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        ViewGroup nativeAd = activity.findViewById(R.id.native_ad_container);
        // Exactly one child: the native ad layout with its clickable title and call-to-action.
        assertEquals(1, nativeAd.getChildCount());
        assertTrue(nativeAd.findViewById(R.id.native_ad_title).hasOnClickListeners());
        assertTrue(nativeAd.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ad_choices_container)).getChildCount());
    }

    @Test
    public void noConnectionShowsDialog() {
        // A null active network is the offline case.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet connection.", title(dialog));
        assertEquals("Ok", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Offline, no database is copied.
        assertFalse(statusesLoaded());
    }

    @Test
    public void storagePermissionIsRequestedThenGrantLoads() {
        // Without a grant, start() asks for the permission and loads nothing yet.
        SplashActivity activity = start();
        assertFalse(statusesLoaded());
        assertEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // 123 is the request code, and 0 is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(123, new String[]{STORAGE}, new int[]{0});
        assertTrue(statusesLoaded());
    }

    @Test
    public void refusedPermissionToastsAndFinishes() {
        SplashActivity activity = start();
        // -1 is PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(123, new String[]{STORAGE}, new int[]{-1});
        assertEquals("Please Allow The Permission", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertFalse(statusesLoaded());
    }

    @Test
    public void networkAvailableOnlyOnMobileOrWifi() {
        NetworkInfo wifi = network(ConnectivityManager.TYPE_WIFI, true);
        // Connected wifi counts; no active network does not, even with both types connected; a
        // connected ethernet network does not when mobile and wifi are both down.
        assertTrue(networkAvailable(wifi, false, true));
        assertFalse(networkAvailable(null, true, true));
        assertFalse(networkAvailable(network(ConnectivityManager.TYPE_ETHERNET, true), false, false));
    }

    @Test
    public void moreAppsOpensStoreSearchOrWebPage() {
        SplashActivity activity = start();
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The more-apps button is found as the fourth child of the layout root.
        screen.getChildAt(3).performClick();
        // Without checkActivities, Robolectric records the started intent whether or not anything
        // resolves it, so the store search link is seen here.
        assertEquals("market://search?q=pub:Example Studio", shadowOf(activity).getNextStartedActivity().getDataString());

        Uri web = onlyBrowserOpens("http://play.google.com/store/apps/developer?id=Example+Studio");
        // The same click, with store links now failing, opens the web page instead.
        screen.getChildAt(3).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backAsksToRateMoreAppStaysRateAppFinishes() {
        SplashActivity activity = start();
        // The neutral button opens the store search and keeps the activity open.
        press(pressBack(activity), AlertDialog.BUTTON_NEUTRAL);
        assertEquals("market://search?q=pub:Example Studio", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());
        // The positive button opens this app's store page and finishes.
        press(pressBack(activity), AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.quavatia.heropantistatus", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateAppWithoutStoreOpensWebPageAndFinishes() {
        SplashActivity activity = start();
        Uri web = onlyBrowserOpens("http://play.google.com/store/apps/details?id=com.quavatia.heropantistatus");
        // With no store, the positive button falls back to the app's web page and still finishes.
        press(pressBack(activity), AlertDialog.BUTTON_POSITIVE);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());
    }
}
