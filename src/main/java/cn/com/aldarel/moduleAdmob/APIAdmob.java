/*
 * Lets script code drive AdMob ads through this module's jsmethod_ calls. jsmethod_startBanner
 * builds a banner view, inserts it into the current window, picks its size from the "type"
 * argument and starts loading. For the "inline_rectangle" and "inline" types, a listener sends the
 * loaded height back through the call's context, and the view is kept in _viewList so that
 * jsmethod_removeAds can take it off the window later. _bannerView always points to the most
 * recent banner, and jsmethod_changeInlinePos moves that banner. jsmethod_startInterstitial and
 * jsmethod_getAdaptiveHeight each work alone and share no state.
 */
package cn.com.aldarel.moduleAdmob;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class APIAdmob extends UZModule {
    /**
     * Holds only banners created with type "inline_rectangle" or "inline"; banners of other types
     * are never added here, so jsmethod_removeAds leaves them on screen.
     */
    public ArrayList<View> _viewList = new ArrayList<>();
    /**
     * Replaced on every jsmethod_startBanner call whatever the type, so only the latest banner can
     * be moved; stays null until the first banner is started.
     */
    public View _bannerView = null;
    

public APIAdmob(UZWebView webView) {
		super(webView);
	}

   
    
    
    /**
     * Starts the Mobile Ads SDK with the module context; the completion callback is empty and
     * nothing is reported back to the script.
     */
    public void jsmethod_initialize (final UZModuleContext moduleContext) {
        MobileAds.initialize(context(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        
    }
    


    /**
     * Reads the placement, size type, container options and ad unit id from the script call, then
     * inserts the view, sets its size and loads it in that order.
     */
    public void jsmethod_startBanner (final UZModuleContext moduleContext) {
        int x = moduleContext.optInt("x");
        int y = moduleContext.optInt("y");
        final String pos = moduleContext.optString("pos");
        final String type = moduleContext.optString("type");
        
        
        Log.d("banner", "onStart");
        
        
        // The banner spans the parent's full width and takes its content's height; x and y become
        // left and top margins.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        
        
        lp.leftMargin = x;
        lp.topMargin = y;
        // pos is matched ignoring case; a value other than "top" or "bottom" adds no alignment
        // rule, so the margins alone place the view.
        if (pos.toLowerCase().equals("top")) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else if (pos.toLowerCase().equals("bottom")) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        
        String fixedOn = moduleContext.optString("fixedOn");
        // fixed is true unless the script passes false; fixedOn and fixed are passed straight to
        // insertViewToCurWindow.
        boolean fixed = moduleContext.optBoolean("fixed", true);
        String id = moduleContext.optString("id");
     
      
        final AdView adView = new AdView(context());
        adView.setAdUnitId(id);
        adView.setBackgroundColor(Color.WHITE);
        
        insertViewToCurWindow(adView, lp, fixedOn, fixed);
        
        
        _bannerView = adView;

        
        
        AdSize adSize;
        
        // An empty or unrecognised type falls through to SMART_BANNER at the end of this chain.
        if (type.toLowerCase().equals("fluid")) {
            adSize = AdSize.FLUID;
        } else if (type.toLowerCase().equals("medium_rectangle")) {
            adSize = AdSize.MEDIUM_RECTANGLE;
        } else if (type.toLowerCase().equals("inline_rectangle")) {
            // Uses the same size as "medium_rectangle" but also reports its height after loading
            // and is tracked for removal.
            adSize = AdSize.MEDIUM_RECTANGLE;
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                
                    // Reads the size the view actually got and returns it to the script as
                    // {"height": h} in dp.
                    AdSize adSize =  adView.getAdSize();
                    int adHeight = adSize.getHeight();
                    JSONObject ret = new JSONObject();
                    try {
                        ret.put("height", adHeight);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    moduleContext.success(ret, true);
                }
            });
            _viewList.add(adView);
            
        } else if (type.toLowerCase().equals("adaptive")) {
            // Throws ClassCastException if the module context is not an Activity.
            Display display = ((Activity) context()).getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts the screen width to dp and truncates it, for example 1080 px at density
            // 2.625 gives 411.43, which becomes 411 dp.
            int adWidth = (int) (widthPixels / density);

            // Adaptive ad size for the current screen width in dp.
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                     context(), adWidth);
            

        } else if (type.toLowerCase().equals("inline")) {
            // Uses the same width in dp as "adaptive", but asks for an inline adaptive size, whose
            // final height is only known once loaded, hence the listener below.
            Display display = ((Activity) context()).getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            int adWidth = (int) (widthPixels / density);

            // Inline adaptive ad size for the current screen width in dp.
            adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                     context(), adWidth);
            
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    
                    AdSize adSize =  adView.getAdSize();
                    int adHeight = adSize.getHeight();
                    JSONObject ret = new JSONObject();
                    try {
                        ret.put("height", adHeight);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    moduleContext.success(ret, true);
                }
            });
            _viewList.add(adView);
          
        } else {
            adSize = AdSize.SMART_BANNER;
           
        }
      
        // The size is applied after the view is already in the window, just before the load
        // request starts.
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        
        
    }
    
    /**
     * Does nothing until a banner has been started; otherwise it sets the latest banner's y
     * position to the given value.
     */
    public void jsmethod_changeInlinePos(final UZModuleContext moduleContext) {
        if (_bannerView != null) {
            int y = moduleContext.optInt("y");
            _bannerView.setY(y);
        }
    }
    
    /**
     * Removes every tracked inline banner from the window, then empties the list so that a second
     * call does nothing.
     */
    public void jsmethod_removeAds(final UZModuleContext moduleContext) {
        for (int i = 0; i < _viewList.size(); i++) {
            removeViewFromCurWindow(_viewList.get(i));
        }
        _viewList.clear();
        
    }


    /**
     * Builds a new interstitial for each call, so calling this repeatedly loads and shows several
     * ads.
     */
    public void jsmethod_startInterstitial(final UZModuleContext moduleContext) {
        String id = moduleContext.optString("id");
        final InterstitialAd interstitialAd = new InterstitialAd(context());
        interstitialAd.setAdUnitId(id);
        // Loading is asynchronous, so show the ad once it has arrived.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Shows the ad right away if it is already loaded when loadAd returns; otherwise the
        // listener shows it when it arrives.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    
    /**
     * Computes the anchored adaptive banner height for the current screen width without creating
     * or loading any view, and returns {"height": h}.
     */
    public void jsmethod_getAdaptiveHeight (final UZModuleContext moduleContext) {
        Display display = ((Activity) context()).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Adaptive ad size for the current screen width in dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                     context(), adWidth);
        
        
        int adHeight = adSize.getHeight();
        JSONObject ret = new JSONObject();
        try {
            ret.put("height", adHeight);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        moduleContext.success(ret, true);
   
    }




}
