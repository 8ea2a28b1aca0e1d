/*
 * Shows a grid of twelve labelled images and opens RasipalanActivity for the tapped cell, passing
 * a fixed numeric id and a heading made from the toolbar title plus that cell's label. While the
 * grid is built, an interstitial ad loads in the background into mInterstitialAd. A back press
 * reads that field: if an ad has arrived it is shown, and the screen closes from the ad's dismiss
 * or failed-show callback; otherwise the screen closes at once. The label array, the image array
 * and the switch cases are matched by index, so all three must change together.
 */
package com.cynevex.tamilcalendar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class YearlyRasipalanActivity extends AppCompatActivity {
    GridView androidGridView;
    /**
     * Null until a load succeeds and set back to null once the ad has been dismissed, has failed
     * to show, or failed to load, so a non-null value means an ad is ready to show.
     */
    InterstitialAd mInterstitialAd;
    private Toolbar toolbar;
    /**
     * Position i in the grid shows gridViewString[i]; this order must match gridViewImageId and
     * the case numbers in the click switch.
     */
    String[] gridViewString = {
            "மேஷம்", "ரிஷபம்", "மிதுனம்", "கடகம்",
            "சிம்மம்", "கன்னி", "துலாம்", "விருச்சிகம்",
            "தனுசு", "மகரம்", "கும்பம்", "மீனம்"
    };
    /**
     * Index-aligned with gridViewString, so entry i is the picture for label i.
     */
    int[] gridViewImageId = {
            R.drawable.meshambig,
            R.drawable.rishabambig,
            R.drawable.midhunambig,
            R.drawable.kadakambig,
            R.drawable.simmambig,
            R.drawable.kannibig,
            R.drawable.thulaambig,
            R.drawable.viruchagambig,
            R.drawable.dhanusubig,
            R.drawable.makarambig,
            R.drawable.kumbambig,
            R.drawable.meenambig
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide both the toolbar and grid ids looked up below, or findViewById
        // returns null and the next call on it throws.
        setContentView(R.layout.rasigridview);
        toolbar = findViewById(R.id.toolbar);
        // The same text is repeated as the prefix of every categoryname extra sent from the click
        // handler.
        toolbar.setTitle("வருட ராசிபலன்");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so a back press before it completes sees a null field and
        // finishes without an ad.
        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {

                    // Called when an ad is loaded.
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");

                        // The callback is attached as soon as the ad arrives, before any show, so
                        // the finish calls below are in place whenever the back handler shows it.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override

                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                // Showing the ad took the place of finishing on back, so the
                                // screen is closed here once the user leaves the ad.
                                finish();

                                Log.d("TAG", "The ad was dismissed.");

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // A failed show drops the ad and still closes the screen.
                                mInterstitialAd = null;
                                finish();
                                Log.d("TAG", adError.getMessage());
                            }

                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Leaving the field null makes the back handler fall back to a plain
                        // finish.
                        mInterstitialAd = null;

                    }
                });
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed; being enabled, it replaces the default back behaviour.
        getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(true /* enabled by default */) {
                    @Override
                    public void handleOnBackPressed() {

                        // Only a loaded ad is shown; the activity then stays open until one of the
                        // full-screen callbacks calls finish.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(YearlyRasipalanActivity.this);
                        } else {
                            finish();
                        }
                    }
                    });
        // The adapter receives both arrays, so its cells follow their shared index order.
        RasipalanGridViewActivity adapterViewAndroid = new RasipalanGridViewActivity(this,
                gridViewString, gridViewImageId);
        androidGridView = findViewById(R.id.grid_view_image_text);
        androidGridView.setAdapter(adapterViewAndroid);
        //handle item click events
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // i is the tapped position, 0 to 11 for the twelve cells; any other value matches
                // no case and the tap does nothing.
                switch(i){
                    case 0:
                        // Each case starts RasipalanActivity with an int "id" and a "categoryname"
                        // string; for example position 0 sends id 29004 and the title followed by
                        // " - " and the first label.
                        Intent intent = new Intent(YearlyRasipalanActivity.this,RasipalanActivity.class);
                        intent.putExtra("id",29004);
                        intent.putExtra("categoryname","வருட ராசிபலன் - மேஷம்");
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(YearlyRasipalanActivity.this,RasipalanActivity.class);
                        intent1.putExtra("id",29006);
                        intent1.putExtra("categoryname","வருட ராசிபலன் - ரிஷபம்");
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(YearlyRasipalanActivity.this,RasipalanActivity.class);
                        intent2.putExtra("id",29008);
                        intent2.putExtra("categoryname","வருட ராசிபலன் - மிதுனம்");
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(YearlyRasipalanActivity.this,RasipalanActivity.class);
                        intent3.putExtra("id",29010);
                        intent3.putExtra("categoryname","வருட ராசிபலன் - கடகம்");
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(YearlyRasipalanActivity.this,RasipalanActivity.class);
                        intent4.putExtra("id",29012);
                        intent4.putExtra("categoryname","வருட ராசிபலன் - சிம்மம்");
                        startActivity(intent4);
                        break;
                    case 5:
                        Intent intent5 = new Intent(YearlyRasipalanActivity.this,RasipalanActivity.class);
                        intent5.putExtra("id",29014);
                        intent5.putExtra("categoryname","வருட ராசிபலன் - கன்னி");
                        startActivity(intent5);
                        break;
                    case 6:
                        Intent intent6 = new Intent(YearlyRasipalanActivity.this,RasipalanActivity.class);
                        intent6.putExtra("id",29016);
                        intent6.putExtra("categoryname","வருட ராசிபலன் - துலாம்");
                        startActivity(intent6);
                        break;
                    case 7:
                        Intent intent7 = new Intent(YearlyRasipalanActivity.this,RasipalanActivity.class);
                        intent7.putExtra("id",29018);
                        intent7.putExtra("categoryname","வருட ராசிபலன் - விருச்சிகம்");
                        startActivity(intent7);
                        break;
                    case 8:
                        Intent intent8 = new Intent(YearlyRasipalanActivity.this,RasipalanActivity.class);
                        intent8.putExtra("id",29020);
                        intent8.putExtra("categoryname","வருட ராசிபலன் - தனுசு");
                        startActivity(intent8);
                        break;
                    case 9:
                        Intent intent9 = new Intent(YearlyRasipalanActivity.this,RasipalanActivity.class);
                        intent9.putExtra("id",29022);
                        intent9.putExtra("categoryname","வருட ராசிபலன் - மகரம்");
                        startActivity(intent9);
                        break;
                    case 10:
                        Intent intent10 = new Intent(YearlyRasipalanActivity.this,RasipalanActivity.class);
                        intent10.putExtra("id",29024);
                        intent10.putExtra("categoryname","வருட ராசிபலன் - கும்பம்");
                        startActivity(intent10);
                        break;
                    case 11:
                        Intent intent11 = new Intent(YearlyRasipalanActivity.this,RasipalanActivity.class);
                        // Positions 0 to 10 use ids that rise by 2 from 29004 to 29024, but this
                        // one uses 29151, so an id cannot be worked out from the position.
                        intent11.putExtra("id",29151);
                        intent11.putExtra("categoryname","வருட ராசிபலன் - மீனம்");
                        startActivity(intent11);
                        break;

                }

            }
        });

    }
}
