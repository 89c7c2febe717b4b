package com.veltaren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the web page named by the "web_view_url" extra, such as the site's notification settings
 * that the settings screen opens.
 */
public class WebViewActivity extends BaseActivity {

    public static final String WEB_VIEW_URL = "web_view_url";

    /**
     * An intent that opens this screen on the given page.
     */
    public static Intent newIntent(Context context, String url) {
        return new Intent(context, WebViewActivity.class).putExtra(WEB_VIEW_URL, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opening inside this view instead of going to another
        // app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The page comes only from the intent extra set by newIntent or makeIntent.
        webView.loadUrl(getIntent().getStringExtra(WEB_VIEW_URL));
    }

    /**
     * The web view of [url], told which screen of the app opened it ([trackingName]).
     */
    public static Intent makeIntent(Context context, String url, String trackingName) {
        // TRACKING_NAME is a compile-time constant, so using it above its declaration is allowed.
        return newIntent(context, url).putExtra(TRACKING_NAME, trackingName);
    }

    public static final String TRACKING_NAME = "tracking_name";
}
