// Stand-in for the ads SDK's LoadAdError (stubs/, see README). The stand-in never fails a load.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
