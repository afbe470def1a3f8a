// Stand-in for the APICloud engine's module base class: the engine is not to be had here.
// A module works on the page that loaded it: its context is the page's activity, and views it
// inserts go into the page's window, the RelativeLayout that holds the web view.
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {
    private final UZWebView webView;

    public UZModule(UZWebView webView) {
        this.webView = webView;
    }

    public Context context() {
        return webView.getContext();
    }

    public void insertViewToCurWindow(View view, RelativeLayout.LayoutParams params, String fixedOn, boolean fixed) {
        window().addView(view, params);
    }

    public void removeViewFromCurWindow(View view) {
        window().removeView(view);
    }

    private RelativeLayout window() {
        return (RelativeLayout) webView.getParent();
    }
}
