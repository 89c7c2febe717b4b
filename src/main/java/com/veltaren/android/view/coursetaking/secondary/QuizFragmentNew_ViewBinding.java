package com.veltaren.android.view.coursetaking.secondary;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * Clears the WebView reference on unbind so the fragment no longer holds the bound view.
 */
public class QuizFragmentNew_ViewBinding implements Unbinder {
  private QuizFragmentNew target;

  public QuizFragmentNew_ViewBinding(QuizFragmentNew target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.assetArticleWebView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    QuizFragmentNew target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
