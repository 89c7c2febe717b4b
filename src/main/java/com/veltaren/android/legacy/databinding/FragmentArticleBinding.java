package com.veltaren.android.legacy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltaren.android.legacy.R;

/**
 * Binding of the article lecture screen (layout fragment_article): the web view the article is
 * shown in. The layout has no variables.
 */
public abstract class FragmentArticleBinding extends ViewDataBinding {

    /**
     * The layout's root FrameLayout, exposed under the name rootView.
     */
    public final android.widget.FrameLayout rootView;
    public final android.webkit.WebView assetArticleWebView;

    protected FragmentArticleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout rootView
        , android.webkit.WebView assetArticleWebView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.assetArticleWebView = assetArticleWebView;
    }

    /**
     * Inflates with the default binding component; attachToRoot works as in
     * LayoutInflater.inflate.
     */
    public static FragmentArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentArticleBinding>inflate(inflater, R.layout.fragment_article, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that is already inflated. The view must be the root of fragment_article,
     * because bind looks it up by that layout id.
     */
    public static FragmentArticleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentArticleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The result of bind is cast to this type.
        return (FragmentArticleBinding) bind(bindingComponent, view, R.layout.fragment_article);
    }
}
