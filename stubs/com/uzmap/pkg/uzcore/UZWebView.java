// Stand-in for the APICloud engine's page web view: the engine is not to be had here.
// The web view sits in a RelativeLayout, the page's window, into which modules insert views.
package com.uzmap.pkg.uzcore;

import android.content.Context;
import android.webkit.WebView;

public class UZWebView extends WebView {
    public UZWebView(Context context) {
        super(context);
    }
}
