package com.veltaren.android.view.coursetaking.secondary;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * Binds the article WebView; a missing view fails at bind time because the lookup is required.
 */
public class ArticleFragmentNew_ViewBinding implements Unbinder {
  private ArticleFragmentNew target;

  public ArticleFragmentNew_ViewBinding(ArticleFragmentNew target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.assetArticleWebView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ArticleFragmentNew target = this.target;
    // unbind may be called once only; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
