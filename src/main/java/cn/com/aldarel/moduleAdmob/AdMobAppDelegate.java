/*
 * When the "admob_android" feature's "switch" value is "on", this application delegate starts the
 * Mobile Ads SDK at app creation, builds an AppOpenManager with the "open" ad id and begins
 * fetching an ad. On each activity resume, it asks that manager to show an ad if one is available.
 * The static AdOn and appOpenManager fields carry this state from onApplicationCreate to
 * onActivityResume.
 */
package cn.com.aldarel.moduleAdmob;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.uzmap.pkg.uzcore.uzmodule.ApplicationDelegate;

public class AdMobAppDelegate extends ApplicationDelegate {
     /**
      * Set only in onApplicationCreate; it is true only when the switch value is exactly "on".
      */
     private static boolean AdOn;
     private static AppOpenManager appOpenManager;
     
    public AdMobAppDelegate() {
        super();
        
    }

    @Override
    public void onActivityFinish(Activity activity, AppInfo appInfo) {
        super.onActivityFinish(activity, appInfo);

    }

    @Override
    public void onActivityPause(Activity activity, AppInfo appInfo) {
         Log.d("delegate", "activity pause.");
        super.onActivityPause(activity, appInfo);
       
    }

    @Override
    public void onActivityResume(Activity activity, AppInfo appInfo) {
        super.onActivityResume(activity, appInfo);
        // Both checks skip showing when the switch is off or when no manager was built.
        if (AdOn && appOpenManager != null) {
            appOpenManager.showAdIfAvailable();
        }
        Log.d("delegate", "activity resume.");

    }



    @Override
    public void onApplicationCreate(Context context, AppInfo appInfo) {
        super.onApplicationCreate(context, appInfo);
        // Reset first, so that a run with the switch off keeps no manager from an earlier create.
        AdOn = false;
        appOpenManager = null;
        
        
        
        String configAdOn = appInfo.getFeatureValue("admob_android", "switch");

        String AdId = appInfo.getFeatureValue("admob_android", "open");

        // A missing switch, or any value other than lowercase "on", leaves ads off and skips SDK
        // start-up.
        if (configAdOn == null || !configAdOn.equals("on")) {
            return;
        }

        AdOn = true;

        // A missing "open" id is passed to AppOpenManager as an empty string.
        if (AdId == null) {
            AdId = "";
        }
        
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        appOpenManager = new AppOpenManager(context, AdId);
        // Fetching starts at creation so that an ad may be ready by the first resume.
        appOpenManager.fetchAd();
        
        Log.d("open", "onCreate");
    }
    
    

}
