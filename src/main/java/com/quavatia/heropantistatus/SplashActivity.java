/*
 * Entry screen that checks the network, asks for storage write permission, starts a StatusLoader,
 * and shows a native ad and a banner. onCreate takes one of three paths. With no network it shows
 * a dialog that ends the process. With the permission missing it requests it, and
 * onRequestPermissionsResult loads the statuses later. Otherwise it loads them at once. Both ads
 * load on every path. The clickDadagiriStatus and clickMoreApps methods take a View, the signature
 * of layout click handlers, and a back press shows a rate dialog instead of leaving.
 */
package com.quavatia.heropantistatus;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity {
    /**
     * onRequestPermissionsResult compares against this value to recognize the result of the
     * request made in onCreate.
     */
    private static int requestCode = 123;
    private NativeAd nativeAd;
    private LinearLayout nativeAdView, adContainer;
    private AdView bannerAd;
    /**
     * Only prepare() and open() are called on this loader. HeropantiStatus builds its own loader
     * to read the list.
     */
    private StatusLoader dadagiryStatusLoader;

    /**
     * The listener is set before loadAd(), and the ad views are built only in onAdLoaded, so a
     * failed load leaves the native container empty.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, getString(R.string.fb_native));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAd != null) {
                    // unregisterView releases any earlier view registration of this ad before the
                    // new one made at the end of this callback.
                    nativeAd.unregisterView();
                }
                adContainer = findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(SplashActivity.this);
                // The layout is inflated with attachToRoot false so that it gets the container's
                // layout params, and then it is added once with addView.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, adContainer, false);
                adContainer.addView(nativeAdView);
                ImageView adIconView = nativeAdView.findViewById(R.id.native_ad_icon);
                TextView adTitle = nativeAdView.findViewById(R.id.native_ad_title);
                MediaView adMedia = nativeAdView.findViewById(R.id.native_ad_media);
                TextView adSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView adBody = nativeAdView.findViewById(R.id.native_ad_body);
                Button adCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
                adTitle.setText(nativeAd.getAdTitle());
                adSocialContext.setText(nativeAd.getAdSocialContext());
                adBody.setText(nativeAd.getAdBody());
                adCallToAction.setText(nativeAd.getAdCallToAction());
                // The SDK helper downloads the icon and sets it on the view. The media view
                // receives the ad itself.
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), adIconView);
                adMedia.setNativeAd(nativeAd);
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(SplashActivity.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(adTitle);
                clickableViews.add(adCallToAction);
                // The whole container is registered, but the list limits clicks to the title and
                // the call-to-action button.
                nativeAd.registerViewForInteraction(adContainer, clickableViews);
            }

            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeAd.loadAd();
    }

    /**
     * Returns true only when the active network is connected or connecting and the mobile or Wi-Fi
     * network is as well. No active network, or only some other network type, returns false.
     */
    public boolean isNetworkAvailable(Context context) {
        // Example: an active Ethernet link with mobile and Wi-Fi both down passes the first check
        // but returns false at the last line.
        ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            return false;
        }
        NetworkInfo mobNetInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobNetInfo != null && mobNetInfo.isConnectedOrConnecting()) || (wifiNetInfo != null && wifiNetInfo.isConnectedOrConnecting());
    }

    public AlertDialog.Builder createNoInternetDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Internet connection.");
        builder.setMessage("You have no internet connection");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
                // The dialog is dismissed and the activity finished before System.exit(0) ends the
                // whole process, so the app does not go on offline.
                System.exit(0);
            }
        });
        return builder;
    }

    public void clickDadagiriStatus(View v) {
        // The list screen loads its own statuses, so nothing from this activity's loader is passed
        // along.
        startActivity(new Intent(this, HeropantiStatus.class));
    }

    public void clickMoreApps(View v) {
        try {
            // The market scheme opens the store app. When no activity handles it,
            // ActivityNotFoundException switches to the web page of the same search.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Studio")));
        }
    }

    public void loadStatuses() {
        // Each call builds a new loader and replaces the previous reference. It is reached either
        // from onCreate or after the permission result.
        this.dadagiryStatusLoader = new StatusLoader(getApplicationContext());
        this.dadagiryStatusLoader.prepare();
        this.dadagiryStatusLoader.open();
    }

    public void onBackPressed() {
        AlertDialog.Builder builder;
        // Both branches build the same builder, so the SDK version makes no difference to the
        // dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        // "RATE APP" opens the store page for this package and finishes. "Exit" only finishes.
        // "More App" opens the store but leaves this screen open.
        builder.setTitle("Rate App").setMessage("Please Rate the app. If you already Rate app then Ignore it ").setPositiveButton("RATE APP", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                finish();
            }
        }).setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).setNeutralButton("More App", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Studio")));
                }
            }
        }).setIcon(R.mipmap.ic_launcher).show();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The network is checked first, so the permission is requested only when a connection
        // exists. Offline, no statuses load at all.
        if (!isNetworkAvailable(this)) {
            createNoInternetDialog(this).show();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        } else {
            loadStatuses();
            Log.d("permit", "onCreate: permit");
        }
        // The ads start loading on every branch, even while the no-internet dialog is showing.
        loadNativeAd();
        this.bannerAd = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        this.bannerAd.loadAd();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Statuses load for every result except a refusal of exactly this single-permission
        // request, which shows a toast and finishes.
        if (requestCode != SplashActivity.requestCode || permissions.length != 1 || !permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d("permit", "onRequestPermissionsResult: success");
            loadStatuses();
        } else {
            Toast.makeText(this, "Please Allow The Permission", Toast.LENGTH_LONG).show();
            // A refusal closes the screen without loading any statuses.
            finish();
        }
    }
}
