/*
 * Holds at most one app open ad and shows it over whichever activity last started or resumed. The
 * constructor registers an activity tracker on the application, so it must run before the
 * activities whose resumes matter. fetchAd and showAdIfAvailable share appOpenAd and isLoadingAd:
 * a show takes the loaded ad out, and the next fetch begins once that ad reports it is on screen.
 */
package cn.com.aldarel.moduleAdmob;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps one app open ad loaded and shows it over the current activity. The activity is tracked
 * through the application's lifecycle callbacks, since showAdIfAvailable() is not handed one.
 */
public class AppOpenManager {
    private static final String TAG = "open";

    /**
     * Used only for loading; shows go to the tracked activity instead.
     */
    private final Context context;
    private final String adUnitId;
    private AppOpenAd appOpenAd = null;
    /**
     * Blocks a second load while one is pending; both callbacks clear it, so a failed load does
     * not block later fetches.
     */
    private boolean isLoadingAd = false;
    /**
     * Null until an activity starts, and null again once that activity is destroyed.
     */
    private Activity currentActivity = null;

    public AppOpenManager(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    /** Loads an ad unless one is loaded or loading. */
    public void fetchAd() {
        // Repeated calls, such as one per resume, start a single load while an ad is held or
        // pending.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        isLoadingAd = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError error) {
                        // A failed load is not retried here; the next fetchAd or showAdIfAvailable
                        // call starts a new one.
                        isLoadingAd = false;
                        Log.d(TAG, "load failed: " + error.getMessage());
                    }
                });
    }

    /** Shows the loaded ad, which is then used up and the next one fetched; with none loaded, fetches. */
    public void showAdIfAvailable() {
        // With an ad loaded but no activity tracked, fetchAd returns at once because an ad is
        // held, so the ad waits for a later call.
        if (appOpenAd == null || currentActivity == null) {
            fetchAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        // Clearing the field before the show means the ad cannot be shown twice, and lets the
        // fetch in the callback pass its null check.
        appOpenAd = null;
        ad.show(currentActivity, new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Because fetching waits until the show, a resume soon after a show finds nothing
                // loaded until the new load is answered.
                fetchAd();
            }
        });
    }

    /**
     * Both started and resumed set the activity, so the latest one in the foreground wins; destroy
     * clears it only when it is still the tracked one, so an older activity's destroy does not
     * drop a newer one.
     */
    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    }
}
