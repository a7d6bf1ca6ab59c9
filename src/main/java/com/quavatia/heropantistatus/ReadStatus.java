/*
 * Shows one status per ViewPager page, starting at the position passed in the intent, and copies
 * or shares the text of the page on screen. PageChangeListener updates currentPosition, and
 * onClick uses it to pick the text from HeropantiStatus.statuses, so the pager and the buttons
 * read the same list. Three ads run alongside. A banner loads once. pageAd is shown on every
 * fourth page change and reloaded after each dismissal. backPressAd holds back the finish of a
 * back press until the ad is dismissed.
 */
package com.quavatia.heropantistatus;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class ReadStatus extends AppCompatActivity implements View.OnClickListener {
    ViewPager statusPager;
    /**
     * This is the index into HeropantiStatus.statuses of the page on screen. It is set first from
     * the "postion" extra and then by onPageSelected.
     */
    int currentPosition;
    /**
     * changeCounter counts page selections since the last ad attempt and goes back to 0 once it
     * reaches 4.
     */
    int changeCounter=0,pageChangeCount;
    StatusPagerAdapter pagerAdapter;
    private FloatingActionButton copyFab,facebookFab,instagramFab,twitterFab,whatsFab;
    /**
     * A new Intent is built on every share click, so no extras carry over from an earlier share.
     */
    private Intent shareIntent;
    private int initialCount=1;
    private InterstitialAd backPressAd,pageAd;
    private AdView bannerAd;


    @Override
    public void onBackPressed() {
        // When the back-press interstitial is ready it is shown instead of finishing, and
        // FinishAdListener finishes the activity when that ad's onInterstitialDismissed() callback
        // fires. Otherwise the activity finishes at once.
        if(backPressAd.isAdLoaded()){
            backPressAd.show();
        }else {
            finish();
        }
    }



    @Override
    public void onClick(View view) {

        // All five buttons are registered with this activity in onCreate, so the view id alone
        // picks the action.
        switch (view.getId()){
            case R.id.fab_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // This reads the shared static list, which HeropantiStatus or onCreate has filled.
                ClipData clip = ClipData.newPlainText("Dadagiri Status", HeropantiStatus.statuses.get(currentPosition).getText());
                // The copied text replaces whatever the clipboard held before.
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "Copy", Toast.LENGTH_SHORT).show();
            break;

            case R.id.fab_facebook:

                shareIntent=new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // setPackage limits the send to that one app. If it is not installed,
                // startActivity throws ActivityNotFoundException, and the catch shows a toast
                // instead of letting the activity crash. The other share cases follow the same
                // pattern.
                shareIntent.setPackage("com.facebook.katana");
                shareIntent.putExtra(Intent.EXTRA_TEXT,HeropantiStatus.statuses.get(currentPosition).getText());
                try {
                    startActivity(shareIntent);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(this,"Facebook Not Installed",Toast.LENGTH_SHORT).show();
                }
            break;

            case R.id.fab_instagram:
                shareIntent=new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.setPackage("com.instagram.android");
                shareIntent.putExtra(Intent.EXTRA_TEXT,HeropantiStatus.statuses.get(currentPosition).getText());
                try {
                    startActivity(shareIntent);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(this,"Instagram Not Installed",Toast.LENGTH_SHORT).show();

                }
            break;
            case R.id.fab_twitter:
                shareIntent=new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.setPackage("com.twitter.android");
                shareIntent.putExtra(Intent.EXTRA_TEXT,HeropantiStatus.statuses.get(currentPosition).getText());
                try {
                    startActivity(shareIntent);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(this,"Twitter Not Installed",Toast.LENGTH_SHORT).show();
                }
            break;
            case R.id.fab_whats:
                shareIntent=new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.setPackage("com.whatsapp");
                shareIntent.putExtra(Intent.EXTRA_TEXT,HeropantiStatus.statuses.get(currentPosition).getText());
                try {
                    startActivity(shareIntent);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(this,"WhatsApp Not Installed",Toast.LENGTH_SHORT).show();
                }
            break;
        }

    }




    class PageChangeListener implements ViewPager.OnPageChangeListener{

        // Every fourth page change shows the interstitial, or reloads it if it is not ready.
        @Override
        public void onPageSelected(int position) {
            currentPosition=position;
            changeCounter++;
            // Example: the first, second and third selections raise changeCounter to 1, 2 and 3.
            // The fourth makes it 4, which triggers a show or a load and then resets the counter,
            // so the next attempt comes on the eighth selection.
            if(changeCounter>=4){
                if(pageAd.isAdLoaded()){
                    pageAd.show();
                }else {
                    // A load started here does not show the ad when it completes, because
                    // ReloadAdListener.onAdLoaded is empty. The ad waits for a later fourth
                    // change.
                    pageAd.loadAd();
                }
                pageChangeCount=0;
                changeCounter=0;

            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_status);

        bannerAd = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        // pageAd reloads itself through ReloadAdListener after each onInterstitialDismissed()
        // callback, so a later fourth page change can show it again.
        pageAd=new InterstitialAd(this,getString(R.string.fb_intersial));
        pageAd.setAdListener(new ReloadAdListener());
        pageAd.loadAd();


        // This is a separate instance with the same placement, so a back press can show an ad
        // whatever state pageAd is in. It is not reloaded after dismissal, because
        // FinishAdListener ends the activity then.
        backPressAd=new InterstitialAd(this,getString(R.string.fb_intersial));
        backPressAd.setAdListener(new FinishAdListener());
        backPressAd.loadAd();


        // If the extra is absent, the default 0 opens the first status.
        currentPosition =getIntent().getIntExtra("postion",0);
        statusPager=findViewById(R.id.king_peg_status);
        copyFab=findViewById(R.id.fab_copy);
        facebookFab=findViewById(R.id.fab_facebook);
        instagramFab=findViewById(R.id.fab_instagram);
        twitterFab=findViewById(R.id.fab_twitter);
        whatsFab=findViewById(R.id.fab_whats);

        copyFab.setOnClickListener(this);
        facebookFab.setOnClickListener(this);
        instagramFab.setOnClickListener(this);
        twitterFab.setOnClickListener(this);
        whatsFab.setOnClickListener(this);
        // After the process was killed this screen can be recreated alone, before HeropantiStatus
        // has filled the list, so it loads the list itself.
        if(HeropantiStatus.statuses==null){
            StatusLoader statusLoader=new StatusLoader(getApplicationContext());
            statusLoader.prepare();
            statusLoader.open();
            HeropantiStatus.statuses=statusLoader.getStatuses();
        }
        // The pager gets the same shared list that onClick indexes with currentPosition, so page
        // numbers and list indices match.
        pagerAdapter=new StatusPagerAdapter(getApplicationContext(),HeropantiStatus.statuses);
        statusPager.setAdapter(pagerAdapter);
        // The current item is set before the listener is attached. This initial jump therefore
        // does not count toward changeCounter, and currentPosition already holds the same index
        // from the extra.
        statusPager.setCurrentItem(currentPosition);
        statusPager.setOnPageChangeListener(new PageChangeListener());
    }

    /**
     * Starts the next load for pageAd when onInterstitialDismissed() fires. show() clears the ready
     * flag and InterstitialAd holds only one ad, so without this reload the fourth-change show
     * would never succeed again.
     */
    class ReloadAdListener implements InterstitialAdListener{


        @Override
        public void onAdLoaded(Ad ad) {

        }

        /**
         * A failed load is not retried here. The next attempt comes only with a later fourth page
         * change, through the load call in onPageSelected.
         */
        @Override
        public void onError(Ad ad, AdError error) {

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
            pageAd.loadAd();
        }
    }

    /**
     * Finishes the activity when backPressAd's onInterstitialDismissed() fires, which completes
     * the back press that showed the ad.
     */
    class FinishAdListener implements InterstitialAdListener{

        @Override
        public void onAdLoaded(Ad ad) {

        }

        /**
         * A failed load leaves isAdLoaded() false, so onBackPressed then finishes at once.
         */
        @Override
        public void onError(Ad ad, AdError error) {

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
            finish();
        }
    }

}
