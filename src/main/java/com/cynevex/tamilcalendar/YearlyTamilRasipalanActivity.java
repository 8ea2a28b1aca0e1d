/*
 * Presents twelve labelled image cells and, on a tap, opens RasipalanActivity with a fixed id and
 * a heading built from the toolbar title and the cell's label. An interstitial ad is requested
 * during onCreate and kept in mInterstitialAd when it arrives. The back handler shows that ad if
 * present and lets its callbacks finish the activity, or finishes straight away when no ad is
 * held. Labels, drawables and switch cases share one index order, so editing one requires editing
 * the others.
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

public class YearlyTamilRasipalanActivity extends AppCompatActivity {
    GridView androidGridView;
    /**
     * Holds an ad only between a successful load and its dismissal or failed show; a load failure
     * also leaves it null, which sends back presses straight to finish.
     */
    InterstitialAd mInterstitialAd;
    private Toolbar toolbar;
    /**
     * Entry i labels grid position i and names the sign in the categoryname sent by case i of the
     * click switch.
     */
    String[] gridViewString = {
            "மேஷம்", "ரிஷபம்", "மிதுனம்", "கடகம்",
            "சிம்மம்", "கன்னி", "துலாம்", "விருச்சிகம்",
            "தனுசு", "மகரம்", "கும்பம்", "மீனம்"
    };
    /**
     * Must list the picture for each label at the same index as gridViewString.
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
        // Both R.id.toolbar and R.id.grid_view_image_text must exist in this layout, since the
        // results are used without null checks.
        setContentView(R.layout.rasigridview);
        toolbar = findViewById(R.id.toolbar);
        // This title text is also the prefix of each categoryname extra below.
        toolbar.setTitle("விகாரி வருட பலன்கள்");
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request runs in the background; until its callback fires the field stays null and a
        // back press finishes immediately.
        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {

                    // Called when an ad is loaded.
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");

                        // Registering here, before the ad can be shown, guarantees that showing it
                        // will end in one of the two finish calls.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override

                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                // The back press that led to showing the ad did not close the
                                // screen, so it is closed here after the ad is dismissed.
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
                        // With no ad held, the next back press takes the finish branch of the back
                        // handler.
                        mInterstitialAd = null;

                    }
                });
        // Passing this activity as the owner removes the callback when the activity is destroyed;
        // it is enabled from the start, so it overrides the default back action.
        getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(true /* enabled by default */) {
                    @Override
                    public void handleOnBackPressed() {

                        // When an ad is shown, finishing is deferred to its dismiss or failed-show
                        // callback instead of happening here.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(YearlyTamilRasipalanActivity.this);
                        } else {
                            finish();
                        }
                    }
                });
        // The grid's cell order comes from the two arrays handed to this adapter.
        RasipalanGridViewActivity adapterViewAndroid = new RasipalanGridViewActivity(this,
                gridViewString, gridViewImageId);
        androidGridView = findViewById(R.id.grid_view_image_text);
        androidGridView.setAdapter(adapterViewAndroid);
        //handle item click events
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // i runs from 0 to 11 across the twelve cells; a position outside that range falls
                // through every case and nothing opens.
                switch(i){
                    case 0:
                        // Every case follows this pattern: a new Intent for RasipalanActivity
                        // carrying an int "id" and a "categoryname"; position 0 sends 31209 with
                        // the title, " - " and the first label.
                        Intent intent = new Intent(YearlyTamilRasipalanActivity.this,RasipalanActivity.class);
                        intent.putExtra("id",31209);
                        intent.putExtra("categoryname","விகாரி வருட பலன்கள் - மேஷம்");
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(YearlyTamilRasipalanActivity.this,RasipalanActivity.class);
                        intent1.putExtra("id",31212);
                        intent1.putExtra("categoryname","விகாரி வருட பலன்கள் - ரிஷபம்");
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(YearlyTamilRasipalanActivity.this,RasipalanActivity.class);
                        intent2.putExtra("id",31215);
                        intent2.putExtra("categoryname","விகாரி வருட பலன்கள் - மிதுனம்");
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(YearlyTamilRasipalanActivity.this,RasipalanActivity.class);
                        intent3.putExtra("id",31217);
                        intent3.putExtra("categoryname","விகாரி வருட பலன்கள் - கடகம்");
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(YearlyTamilRasipalanActivity.this,RasipalanActivity.class);
                        intent4.putExtra("id",31219);
                        intent4.putExtra("categoryname","விகாரி வருட பலன்கள் - சிம்மம்");
                        startActivity(intent4);
                        break;
                    case 5:
                        Intent intent5 = new Intent(YearlyTamilRasipalanActivity.this,RasipalanActivity.class);
                        intent5.putExtra("id",31221);
                        intent5.putExtra("categoryname","விகாரி வருட பலன்கள் - கன்னி");
                        startActivity(intent5);
                        break;
                    case 6:
                        Intent intent6 = new Intent(YearlyTamilRasipalanActivity.this,RasipalanActivity.class);
                        intent6.putExtra("id",31223);
                        intent6.putExtra("categoryname","விகாரி வருட பலன்கள் - துலாம்");
                        startActivity(intent6);
                        break;
                    case 7:
                        Intent intent7 = new Intent(YearlyTamilRasipalanActivity.this,RasipalanActivity.class);
                        intent7.putExtra("id",31225);
                        intent7.putExtra("categoryname","விகாரி வருட பலன்கள் - விருச்சிகம்");
                        startActivity(intent7);
                        break;
                    case 8:
                        Intent intent8 = new Intent(YearlyTamilRasipalanActivity.this,RasipalanActivity.class);
                        intent8.putExtra("id",31227);
                        intent8.putExtra("categoryname","விகாரி வருட பலன்கள் - தனுசு");
                        startActivity(intent8);
                        break;
                    case 9:
                        Intent intent9 = new Intent(YearlyTamilRasipalanActivity.this,RasipalanActivity.class);
                        intent9.putExtra("id",31229);
                        intent9.putExtra("categoryname","விகாரி வருட பலன்கள் - மகரம்");
                        startActivity(intent9);
                        break;
                    case 10:
                        Intent intent10 = new Intent(YearlyTamilRasipalanActivity.this,RasipalanActivity.class);
                        intent10.putExtra("id",31231);
                        intent10.putExtra("categoryname","விகாரி வருட பலன்கள் - கும்பம்");
                        startActivity(intent10);
                        break;
                    case 11:
                        Intent intent11 = new Intent(YearlyTamilRasipalanActivity.this,RasipalanActivity.class);
                        // Ids per position are listed by hand (31209, 31212, 31215, then steps of
                        // 2 up to 31233), so changing one cell means editing its case here.
                        intent11.putExtra("id",31233);
                        intent11.putExtra("categoryname","விகாரி வருட பலன்கள் - மீனம்");
                        startActivity(intent11);
                        break;
                }

            }
        });

    }
}
