/*
 * Lists the status texts from StatusLoader and opens ReadStatus at the tapped row. onCreate
 * prepares and opens the loader, adds two banner ads, and starts an interstitial that shows itself
 * as soon as it loads. The list from getStatuses() goes into the static statuses field, and the
 * same list backs the adapter. ReadStatus reads that field and indexes it with the row position
 * passed in the intent, so both screens refer to one list.
 */
package com.quavatia.heropantistatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;

public class HeropantiStatus extends AppCompatActivity {
    /**
     * ReadStatus reads this field by index, and fills it itself when it is still null.
     */
    public static List<Status> statuses;
    StatusLoader statusLoader;
    StatusAdapter adapter;
    private ListView statusList;
    private AdView bannerAd,bannerAd1;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dadagiry_status);


        // The prepare-then-open sequence runs before every getStatuses() call in these files.
        statusLoader=new StatusLoader(getApplicationContext());
        statusLoader.prepare();
        statusLoader.open();


        bannerAd = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        // The second banner uses the same placement string as the first and goes into its own
        // container.
        bannerAd1 = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer1 = findViewById(R.id.banner_container1);
        adContainer1.addView(bannerAd1);
        bannerAd1.loadAd();



        interstitialAd=new InterstitialAd(this,getString(R.string.fb_intersial));
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The interstitial is shown as soon as its load completes. Nothing in this class
                // loads it again, so it appears at most once per onCreate.
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError error) {
                Log.d("FacebookFailed", "onError: ");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });




        statusList=findViewById(R.id.lstSubCatTextStatus);
        // The list is stored in the static field before it is handed to the adapter, so the row
        // index and ReadStatus's index refer to the same list.
        statuses=statusLoader.getStatuses();
        adapter=new StatusAdapter(this,statuses);
        statusList.setAdapter(adapter);

        statusList.setOnItemClickListener(new OpenStatusListener());

    }

    class OpenStatusListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Intent intent=new Intent(getApplicationContext(), ReadStatus.class);
            // ReadStatus reads this extra under the same "postion" key with a default of 0, so the
            // two keys must match.
            intent.putExtra("postion",i);
            startActivity(intent);
        }

    }


}
