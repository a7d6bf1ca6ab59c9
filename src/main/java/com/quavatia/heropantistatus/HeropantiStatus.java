package com.quavatia.heropantistatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.a_2;
import com.facebook.ads.f;
import com.facebook.ads.g;
import com.facebook.ads.i;
import com.facebook.ads.k;

import java.util.List;

/**
 * Lists all statuses. The list is static because ReadStatus pages through this same list by the
 * clicked index, so it must be filled here before any item can be clicked.
 */
public class HeropantiStatus extends AppCompatActivity {
    public static List<Status> statuses;
    StatusLoader statusLoader;
    StatusAdapter adapter;
    private ListView statusList;
    private g bannerAd,bannerAd1;
    private i interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dadagiry_status);


        statusLoader=new StatusLoader(getApplicationContext());
        statusLoader.prepare();
        statusLoader.open();


        bannerAd = new g(this, getString(R.string.fb_banner), f.c);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.a();

        bannerAd1 = new g(this, getString(R.string.fb_banner), f.c);
        LinearLayout adContainer1 = (LinearLayout) findViewById(R.id.banner_container1);
        adContainer1.addView(bannerAd1);
        bannerAd1.a();



        interstitialAd=new i(this,getString(R.string.fb_intersial));
        interstitialAd.a();
        // The listener shows the interstitial from inside its own load callback, so it appears as
        // soon as it has loaded.
        interstitialAd.a(new k() {
            @Override
            public void a(a_2 ad) {
                interstitialAd.c();
            }

            @Override
            public void a(a_2 ad, com.facebook.ads.c error) {
                Log.d("FacebookFailed", "onError: ");
            }

            @Override
            public void b(a_2 ad) {

            }

            @Override
            public void c(a_2 ad) {

            }

            @Override
            public void d(a_2 ad) {

            }

            @Override
            public void e(a_2 ad) {

            }
        });




        statusList=(ListView)findViewById(R.id.lstSubCatTextStatus);
        statuses=statusLoader.getStatuses();
        adapter=new StatusAdapter(this,statuses);
        statusList.setAdapter(adapter);

        statusList.setOnItemClickListener(new OpenStatusListener());

    }

    class OpenStatusListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Intent intent=new Intent(getApplicationContext(), ReadStatus.class);
            // The key "postion" must match the one ReadStatus reads. The list position is also the
            // index into statuses.
            intent.putExtra("postion",i);
            startActivity(intent);
        }

    }


}
