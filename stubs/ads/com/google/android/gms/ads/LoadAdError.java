// Stand-in for the ads SDK's LoadAdError (stubs/, see README). The stand-in never fails a load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
