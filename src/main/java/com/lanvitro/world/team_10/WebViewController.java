/*
 * Loads each link the WebView asks about in that same WebView.
 */
package com.lanvitro.world.team_10;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewController extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView,String url){
        webView.loadUrl(url);
        // True tells the WebView the host already handled the URL, after loadUrl above.
        return true;
    }
}
