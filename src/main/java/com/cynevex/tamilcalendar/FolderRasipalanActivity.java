/*
 * Top menu of six cells, each opening a different activity, with an interstitial ad offered on
 * exit. onCreate loads the rasigridview layout, starts an asynchronous ad load, registers a back
 * handler and binds the grid to a RasipalanGridViewActivity adapter. The back handler shows the ad
 * if the load callback has stored one. Otherwise it finishes at once; after a shown ad, the
 * dismissal or show-failure callback finishes instead.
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

public class FolderRasipalanActivity extends AppCompatActivity {
    GridView androidGridView;
    private Toolbar toolbar;
    /**
     * Six captions; position i maps to case i of the click switch, so the order of this array
     * fixes which activity each cell opens.
     */
    String[] gridViewString = {
            "இன்றைய ராசிபலன்", "வார ராசிபலன்", "மாத ராசிபலன்",
            "வருட ராசிபலன்", "தமிழ்வருட ராசிபலன்",
            "உங்கள் ராசி"
    };

    /**
     * Cells 3 and 4 both use the yearlyrasipalan drawable, so those two cells differ only by
     * caption.
     */
    int[] gridViewImageId = {
            R.drawable.dailyrasipalan, R.drawable.weeklyrasipalan, R.drawable.monthlyrasipalan, R.drawable.yearlyrasipalan,
            R.drawable.yearlyrasipalan, R.drawable
            .generalrasipalan
    };
    /**
     * Null until a load succeeds, and reset after a failed load, a failed show or a dismissal. The
     * back handler shows the ad only when this is set.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as DailyRasipalanActivity, which holds the toolbar and the
        // grid_view_image_text GridView looked up below.
        setContentView(R.layout.rasigridview);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("ராசிபலன்");
        AdRequest adRequest = new AdRequest.Builder().build();

        // A fresh load starts on every onCreate, and the result arrives later on the callback, not
        // before this method returns.
        InterstitialAd.load(
                this,
                getString(R.string.interstitial_full_screen),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                        // Registered before any show, so the ad's own dismissal is what closes
                        // this activity.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                // Completes the exit that the back press put off by showing the
                                // ad.
                                finish();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // A failed show drops the ad and still closes the screen.
                                mInterstitialAd = null;
                                // Without this finish, a failed show would leave the user on this
                                // screen after pressing back.
                                finish();
                                Log.d("TAG", adError.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Leaves the field null so back presses finish directly.
                        mInterstitialAd = null;
                    }
                });
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Checked at press time, so an ad that finishes loading after the screen opens is
                // still used on a later back press.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(FolderRasipalanActivity.this);
                } else {
                    finish();
                }
            }
        };
        // Tied to this activity's lifecycle, so the dispatcher removes the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);
        RasipalanGridViewActivity adapterViewAndroid = new RasipalanGridViewActivity(FolderRasipalanActivity.this, gridViewString, gridViewImageId);
        androidGridView = findViewById(R.id.grid_view_image_text);
        androidGridView.setAdapter(adapterViewAndroid);
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent;
                // Each case starts its activity with no extras and keeps this menu on the back
                // stack. Cases 3 and 4 open different activities even though their cells share an
                // image. Positions above 5 match no case and do nothing.
                switch (position) {
                    case 0:
                        intent = new Intent(FolderRasipalanActivity.this, DailyRasipalanActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(FolderRasipalanActivity.this, WeeklyRasipalanActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(FolderRasipalanActivity.this, MonthlyRasipalanActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(FolderRasipalanActivity.this, YearlyRasipalanActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(FolderRasipalanActivity.this, YearlyTamilRasipalanActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(FolderRasipalanActivity.this, GeneralRasipalanActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }
}
