package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the web view and its loading overlay. The _localFieldCount value sets how many observable
 * slots the subclass may use.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
    public final FrameLayout loadingContainer;
    public final WebView webView;

    protected FragmentWebViewBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout loadingContainer,
            WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingContainer = loadingContainer;
        this.webView = webView;
    }
}
