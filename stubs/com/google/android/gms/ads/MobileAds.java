// Stand-in for the Google Mobile Ads SDK (19.x API), which no registry here serves.
// Initialization completes on the main looper and logs the context it was started with.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(final Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("Ads", "initialized with " + context.getClass().getName());
            listener.onInitializationComplete(new InitializationStatus() {
            });
        });
    }
}
