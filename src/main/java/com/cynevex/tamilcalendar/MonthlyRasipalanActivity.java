/*
 * Shows the twelve entries of gridViewString as an image grid and opens RasipalanActivity for the
 * tapped one, passing it a fixed numeric id and a title. An interstitial ad is requested when the
 * screen is created, and mInterstitialAd is the state shared between the load callback and the
 * back handler. On back, the ad is shown if it has loaded by then. Either way the screen finishes,
 * at once or after the ad is dismissed or fails to show.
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

public class MonthlyRasipalanActivity extends AppCompatActivity{

	private Toolbar toolbar;
	GridView androidGridView;
	/**
	 * Stays null until a load succeeds and becomes null again once a show ends or fails. The back
	 * handler therefore sees it only while a loaded ad has not yet been shown.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * The order must match gridViewImageId and the case numbers in the click switch, because all
	 * three are paired only by grid position.
	 */
	String[] gridViewString = {
			"மேஷம்","ரிஷபம்","மிதுனம்","கடகம்","சிம்மம்","கன்னி","துலாம்","விருச்சிகம்",
			"தனுசு","மகரம்","கும்பம்",	"மீனம்"
	} ;
	/**
	 * One drawable per label, at the same index as its entry in gridViewString.
	 */
	int[] gridViewImageId = {
			R.drawable.meshambig, R.drawable.rishabambig, R.drawable.midhunambig, R.drawable.kadakambig,
			R.drawable.simmambig, R.drawable.kannibig, R.drawable.thulaambig, R.drawable.viruchagambig,
			R.drawable.dhanusubig, R.drawable.makarambig, R.drawable.kumbambig,
			R.drawable.meenambig};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rasigridview);
		toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle("மாத ராசிபலன்");


		// The load is asynchronous. Until its callback runs, a back press takes the plain finish
		// path.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Load an ad.
		InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd = interstitialAd;
						Log.i("ContentValues", "onAdLoaded");
						// Attached when the ad loads, so once it is shown, closing the screen is
						// left to these two callbacks.
						mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.
								// Clear the reference so the ad is not shown a second time.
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
						// Clearing the reference keeps the back handler on its direct finish path
						// after a failed load.
						mInterstitialAd = null;
					}
				});

		// Enabled from the start, so it replaces the default back action for this screen.
		OnBackPressedCallback callback = new OnBackPressedCallback(true ) {
			@Override
			public void handleOnBackPressed() {
				// Showing the ad does not finish the activity here. finish comes later from the
				// dismissal or show-failure callback.
				if (mInterstitialAd != null) {
					mInterstitialAd.show(MonthlyRasipalanActivity.this);
				} else {
					finish();
				}
			}
		};
		getOnBackPressedDispatcher().addCallback(this, callback);

		// The adapter gets both parallel arrays together, so their lengths and order must stay in
		// step.
		RasipalanGridViewActivity adapterViewAndroid =
				new RasipalanGridViewActivity(MonthlyRasipalanActivity.this, gridViewString, gridViewImageId);
		androidGridView= findViewById(R.id.grid_view_image_text);
		androidGridView.setAdapter(adapterViewAndroid);
		androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int i, long l) {
				// Each position starts RasipalanActivity with its own fixed id extra and a
				// categoryname made of the toolbar title, " - " and that entry's label. A position
				// outside 0 to 11 falls through the switch and does nothing.
				switch (i) {
					case 0 : Intent intent0 = new Intent(MonthlyRasipalanActivity.this, RasipalanActivity.class);
						intent0.putExtra("id", 28977);
						intent0.putExtra("categoryname",  "மாத ராசிபலன் - மேஷம்");
						MonthlyRasipalanActivity.this.startActivity(intent0);
						break;
					case 1 : Intent intent1 = new Intent(MonthlyRasipalanActivity.this, RasipalanActivity.class);
						intent1.putExtra("id", 28979);
						intent1.putExtra("categoryname",  "மாத ராசிபலன் - ரிஷபம்");
						MonthlyRasipalanActivity.this.startActivity(intent1);
						break;
					case 2 : Intent intent2 = new Intent(MonthlyRasipalanActivity.this, RasipalanActivity.class);
						intent2.putExtra("id", 28981);
						intent2.putExtra("categoryname",  "மாத ராசிபலன் - மிதுனம்");
						MonthlyRasipalanActivity.this.startActivity(intent2);
						break;
					case 3 : Intent intent3 = new Intent(MonthlyRasipalanActivity.this, RasipalanActivity.class);
						intent3.putExtra("id", 28988);
						intent3.putExtra("categoryname",  "மாத ராசிபலன் - கடகம்");
						MonthlyRasipalanActivity.this.startActivity(intent3);
						break;
					case 4 : Intent intent4 = new Intent(MonthlyRasipalanActivity.this, RasipalanActivity.class);
						intent4.putExtra("id", 28984);
						intent4.putExtra("categoryname",  "மாத ராசிபலன் - சிம்மம்");
						MonthlyRasipalanActivity.this.startActivity(intent4);
						break;
					case 5 : Intent intent5 = new Intent(MonthlyRasipalanActivity.this, RasipalanActivity.class);
						intent5.putExtra("id", 28990);
						intent5.putExtra("categoryname",  "மாத ராசிபலன் - கன்னி");
						MonthlyRasipalanActivity.this.startActivity(intent5);
						break;
					case 6 : Intent intent6 = new Intent(MonthlyRasipalanActivity.this, RasipalanActivity.class);
						intent6.putExtra("id", 28992);
						intent6.putExtra("categoryname",  "மாத ராசிபலன் - துலாம்");
						MonthlyRasipalanActivity.this.startActivity(intent6);
						break;
					case 7 : Intent intent7 = new Intent(MonthlyRasipalanActivity.this, RasipalanActivity.class);
						intent7.putExtra("id", 28994);
						intent7.putExtra("categoryname",  "மாத ராசிபலன் - விருச்சிகம்");
						MonthlyRasipalanActivity.this.startActivity(intent7);
						break;
					case 8 : Intent intent8 = new Intent(MonthlyRasipalanActivity.this, RasipalanActivity.class);
						intent8.putExtra("id", 28996);
						intent8.putExtra("categoryname",  "மாத ராசிபலன் - தனுசு");
						MonthlyRasipalanActivity.this.startActivity(intent8);
						break;
					case 9 : Intent intent9 = new Intent(MonthlyRasipalanActivity.this, RasipalanActivity.class);
						intent9.putExtra("id", 28998);
						intent9.putExtra("categoryname",  "மாத ராசிபலன் - மகரம்");
						MonthlyRasipalanActivity.this.startActivity(intent9);
						break;
					case 10 : Intent intent10 = new Intent(MonthlyRasipalanActivity.this, RasipalanActivity.class);
						intent10.putExtra("id", 29000);
						intent10.putExtra("categoryname",  "மாத ராசிபலன் - கும்பம்");
						MonthlyRasipalanActivity.this.startActivity(intent10);
						break;
					case 11 : Intent intent11 = new Intent(MonthlyRasipalanActivity.this, RasipalanActivity.class);
						intent11.putExtra("id", 29002);
						intent11.putExtra("categoryname",  "மாத ராசிபலன் - மீனம்");
						MonthlyRasipalanActivity.this.startActivity(intent11);
						break;}
			}});
	}





}
