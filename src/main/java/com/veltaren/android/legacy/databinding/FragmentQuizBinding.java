package com.veltaren.android.legacy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltaren.android.legacy.R;

/**
 * Binding of the quiz screen (layout fragment_quiz): the web view the quiz is
 * shown in. The layout has no variables.
 */
public abstract class FragmentQuizBinding extends ViewDataBinding {

    /**
     * rootView is the layout root in slot 0; assetArticleWebView is slot 1.
     */
    public final android.widget.FrameLayout rootView;
    public final android.webkit.WebView assetArticleWebView;

    protected FragmentQuizBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout rootView
        , android.webkit.WebView assetArticleWebView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.assetArticleWebView = assetArticleWebView;
    }

    /**
     * Uses the default binding component; the overload below takes an explicit one.
     */
    public static FragmentQuizBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_quiz through DataBindingUtil, which builds the binding class registered
     * for that layout.
     */
    public static FragmentQuizBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentQuizBinding>inflate(inflater, R.layout.fragment_quiz, root, attachToRoot, bindingComponent);
    }

    public static FragmentQuizBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, which must be the root of fragment_quiz; the result is cast
     * to this type.
     */
    public static FragmentQuizBinding bind(View view, DataBindingComponent bindingComponent) {
        return (FragmentQuizBinding) bind(bindingComponent, view, R.layout.fragment_quiz);
    }
}
