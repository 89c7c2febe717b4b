package com.veltaren.android.lecture;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.veltaren.android.R;

/**
 * Binds the quiz WebView; findRequiredView fails if the layout lacks assetArticleWebView.
 */
public class QuizFragment$$ViewBinder<T extends QuizFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.assetArticleWebView, "field 'webView'");
    target.webView = finder.castView(view, R.id.assetArticleWebView, "field 'webView'");
  }

  @Override public void unbind(T target) {

    // Cleared so the fragment does not keep the WebView after its views are gone.
    target.webView = null;
  }
}
