/*
 * Presents a three-cell grid that opens one of three detail activities, and offers an interstitial
 * ad when the user leaves. onCreate starts an asynchronous ad load whose callback stores the ad in
 * mInterstitialAd. The back handler reads that field to choose between showing the ad and
 * finishing at once. When an ad is shown, the screen closes from its dismissal or show-failure
 * callback rather than from the back press.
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

public class FolderPeyarchiActivity extends AppCompatActivity {
    GridView androidGridView;
    private Toolbar toolbar;
    String[] gridViewString = {
            "குரு பெயர்ச்சி", "சனி பெயர்ச்சி", "ராகு கேது பெயர்ச்சி"
    };

    /**
     * Images for the three cells; index-aligned with gridViewString and with the cases of the
     * click switch.
     */
    int[] gridViewImageId = {
            R.drawable.gurupeyarchi, R.drawable.sanipeyarchi, R.drawable.raahukethupeyarchi
    };
    /**
     * Null until a load succeeds, and set back to null after a failed load, a failed show or a
     * dismissal. The back handler uses null to mean "just finish".
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peyarchigridview);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("கிரகப் பெயர்ச்சி");

        // A default request with no extra targeting, built once per onCreate, so each new instance
        // of this screen loads its own ad.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load runs asynchronously and reports to the callback below; until it succeeds, a
        // back press simply finishes. The ad unit id comes from the interstitial_full_screen
        // string resource.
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
                        // Attached as soon as the ad arrives, so that closing the ad or failing to
                        // show it is what ends this activity.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                // Needed because the back press that showed the ad did not call
                                // finish itself.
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
                        // Keeps the field null so the back handler falls through to finish.
                        mInterstitialAd = null;
                    }
                });
        // Enabled from the start, so it replaces the default back behaviour; this activity only
        // closes through the finish calls here and in the ad callbacks.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(FolderPeyarchiActivity.this);
                } else {
                    finish();
                }
            }
        };
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);
        RasipalanGridViewActivity adapterViewAndroid = new RasipalanGridViewActivity(FolderPeyarchiActivity.this, gridViewString, gridViewImageId);
        androidGridView = findViewById(R.id.grid_view_image_text);
        androidGridView.setAdapter(adapterViewAndroid);
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent;
                // Starts the chosen screen with no extras and leaves this one on the back stack;
                // positions above 2 do nothing.
                switch (position) {
                    case 0:
                        intent = new Intent(FolderPeyarchiActivity.this, GuruPeyarchiActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(FolderPeyarchiActivity.this, SaniPeyarchiActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(FolderPeyarchiActivity.this, RaahuKedhuPeyarchiActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

}
