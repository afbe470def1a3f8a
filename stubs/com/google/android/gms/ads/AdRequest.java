// Stand-in for the Google Mobile Ads SDK (19.x API), which no registry here serves.
// No network: a request is answered later on the main looper, failing for an empty ad unit id
// and otherwise serving a blank ad.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class AdRequest {
    private AdRequest() {
    }

    /** Stand-in only: answers the request for the given ad unit on the main looper. */
    public void serve(final String adUnitId, final Runnable loaded, final Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new LoadAdError("Invalid request: no ad unit id"));
            } else {
                loaded.run();
            }
        });
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
