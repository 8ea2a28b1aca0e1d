// Stand-in for the ads SDK's InterstitialAd (stubs/, see README): no ad service is reached. load()
// hands the callback a loaded ad at once; show() shows nothing and reports the ad dismissed, or,
// once the ad is more than an hour old, reports that it failed to show because it expired.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private static final long EXPIRY_MILLIS = 60 * 60 * 1000;
    private final long loadedAt = SystemClock.elapsedRealtime();
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        if (fullScreenContentCallback == null) {
            return;
        }
        if (SystemClock.elapsedRealtime() - loadedAt > EXPIRY_MILLIS) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                    new AdError("The ad has expired."));
        } else {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
