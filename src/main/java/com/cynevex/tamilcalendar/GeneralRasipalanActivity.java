/*
 * Shows a grid of the twelve zodiac signs and opens RasipalanActivity for the cell the user taps.
 * The labels, the drawables and the click switch are parallel by index. onCreate also starts an
 * interstitial ad load from Google Mobile Ads and replaces back navigation with a handler that
 * shows the ad if one has loaded. mInterstitialAd is the only state shared between the load
 * callback, the show callbacks and the back handler. Without a loaded ad, back finishes the screen
 * at once; with one, finishing waits for the ad to be dismissed or to fail to show.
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

public class GeneralRasipalanActivity extends AppCompatActivity {

    GridView androidGridView;

    /**
     * Null while the ad is still loading, after a failed load, and after a shown ad is dismissed
     * or fails to show. The back handler checks for null to choose between showing the ad and
     * finishing directly.
     */
    InterstitialAd mInterstitialAd;
    private Toolbar toolbar;

    /**
     * Index i here, index i of gridViewImageId and case i of the click switch must all describe
     * the same sign, so reorder or extend all three together.
     */
    String[] gridViewString = {
            "மேஷம்","ரிஷபம்","மிதுனம்","கடகம்","சிம்மம்","கன்னி","துலாம்","விருச்சிகம்","தனுசு", "மகரம்","கும்பம்","மீனம்"
    };

    /**
     * Twelve drawable ids in the same order as gridViewString; a shorter array would break the
     * index pairing with the labels.
     */
    int[] gridViewImageId = {
            R.drawable.meshambig,R.drawable.rishabambig, R.drawable.midhunambig,R.drawable.kadakambig,
            R.drawable.simmambig, R.drawable.kannibig,R.drawable.thulaambig, R.drawable.viruchagambig,
            R.drawable.dhanusubig,R.drawable.makarambig, R.drawable.kumbambig,R.drawable.meenambig
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout must provide both R.id.toolbar and R.id.grid_view_image_text, because the
        // results of both lookups are used without a null check.
        setContentView(R.layout.rasigridview);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("உங்கள் ராசியை அறிய");


        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous and onCreate returns before either callback runs. A back press
        // while the request is still in flight finds mInterstitialAd null and finishes without an
        // ad.
        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // This stored reference is the object the back handler later shows. The
                        // content callback is attached before any show can happen.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                        // Both show outcomes end the screen. This is where the finish that the
                        // back handler deferred actually happens.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                mInterstitialAd = null;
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
                        // Handle the error
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Leaving the field null sends every later back press down the plain
                        // finish path.
                        mInterstitialAd = null;
                    }
                });

        // This callback is enabled from the start and tied to this activity's lifecycle, so it
        // takes every back press. The screen closes only through one of the finish() calls in this
        // file.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (mInterstitialAd != null) {
                    // Does not finish here; closing waits for onAdDismissedFullScreenContent or
                    // onAdFailedToShowFullScreenContent.
                    mInterstitialAd.show(GeneralRasipalanActivity.this);
                } else {
                    finish();
                }
            }
        });

        // The click switch assumes the grid positions follow the order of the two arrays passed
        // here.
        RasipalanGridViewActivity adapterViewAndroid = new RasipalanGridViewActivity(GeneralRasipalanActivity.this, gridViewString,gridViewImageId );
        androidGridView = findViewById(R.id.grid_view_image_text);
        androidGridView.setAdapter(adapterViewAndroid);
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Intent intent;
                // Each case sends RasipalanActivity an "id" extra and a "categoryname" title made
                // of a fixed prefix and the sign label. The ids are literals per case, not
                // computed from i, so a new sign needs its own case. For example, tapping the
                // third cell gives i = 2, which sends id 31317 with the title ending in மிதுனம். A
                // position outside 0 to 11 matches no case and starts nothing.
                switch (i)
                {
                    case 0:
                        intent = new Intent(GeneralRasipalanActivity.this, RasipalanActivity.class);
                        // Position 0 uses 31312, while the later cases step by 2 from 31315. A new
                        // id must be copied from its source rather than extrapolated.
                        intent.putExtra("id",31312);
                        intent.putExtra("categoryname","உங்கள் ராசி - மேஷம்");
                        startActivity(intent);
                        break;

                    case 1:
                        intent = new Intent(GeneralRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",31315);
                        intent.putExtra("categoryname","உங்கள் ராசி - ரிஷபம்");
                        startActivity(intent);
                        break;

                    case 2:
                        intent = new Intent(GeneralRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",31317);
                        intent.putExtra("categoryname","உங்கள் ராசி - மிதுனம்");
                        startActivity(intent);
                        break;

                    case 3:
                        intent = new Intent(GeneralRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",31319);
                        intent.putExtra("categoryname","உங்கள் ராசி - கடகம்");
                        startActivity(intent);
                        break;

                    case 4:
                        intent = new Intent(GeneralRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",31321);
                        intent.putExtra("categoryname","உங்கள் ராசி - சிம்மம்");
                        startActivity(intent);
                        break;

                    case 5:
                        intent = new Intent(GeneralRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",31323);
                        intent.putExtra("categoryname","உங்கள் ராசி - கன்னி");
                        startActivity(intent);
                        break;

                    case 6:
                        intent = new Intent(GeneralRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",31325);
                        intent.putExtra("categoryname","உங்கள் ராசி - துலாம்");
                        startActivity(intent);
                        break;


                    case 7:
                        intent = new Intent(GeneralRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",31327);
                        intent.putExtra("categoryname","உங்கள் ராசி - விருச்சிகம்");
                        startActivity(intent);
                        break;


                    case 8:
                        intent = new Intent(GeneralRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",31329);
                        intent.putExtra("categoryname","உங்கள் ராசி - தனுசு");
                        startActivity(intent);
                        break;


                    case 9:
                        intent = new Intent(GeneralRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",31331);
                        intent.putExtra("categoryname","உங்கள் ராசி - மகரம்");
                        startActivity(intent);
                        break;


                    case 10:
                        intent = new Intent(GeneralRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",31333);
                        intent.putExtra("categoryname","உங்கள் ராசி - கும்பம்");
                        startActivity(intent);
                        break;


                    case 11:
                        intent = new Intent(GeneralRasipalanActivity.this, RasipalanActivity.class);
                        intent.putExtra("id",31335);
                        intent.putExtra("categoryname","உங்கள் ராசி - மீனம்");
                        startActivity(intent);
                        break;


                }
            }
        });

    }

}
