package com.veltaren.android.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps lecture content in its WebView and opens the links a reader taps in the browser.
 */
public class GenericWebViewClient extends WebViewClient {

    /**
     * Returning false lets the WebView load the url itself; true means another app was started
     * instead.
     */
    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // Urls with no scheme and local or inline content stay in the view.
        if (scheme == null || "file".equals(scheme) || "about".equals(scheme) || "data".equals(scheme)) {
            return false;
        }
        try {
            // NEW_TASK because the view's context need not be an activity.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // With no app to open the link, the WebView loads it rather than dropping the tap.
            return false;
        }
        return true;
    }
}
