// Stand-in for the Google Mobile Ads SDK (19.x API), which no registry here serves.
// A loaded banner is a blank view of its ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.serve(adUnitId, () -> {
            loaded = true;
            requestLayout();
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (!loaded) {
            setMeasuredDimension(0, 0);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int width = adSize.getWidth() < 0 ? MeasureSpec.getSize(widthSpec) : Math.round(adSize.getWidth() * density);
        int heightDp = adSize.getHeight();
        if (heightDp < 0) {
            // Set by the ad: as a smart banner, after the screen's height.
            int screen = AdSize.screenHeightDp(getContext());
            heightDp = screen <= 400 ? 32 : screen <= 720 ? 50 : 90;
        }
        setMeasuredDimension(width, Math.round(heightDp * density));
    }
}
