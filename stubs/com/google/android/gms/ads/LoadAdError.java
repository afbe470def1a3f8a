// Stand-in for the Google Mobile Ads SDK (19.x API), which no registry here serves.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
