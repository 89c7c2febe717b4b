package com.veltaren.android.commonui;

import android.view.View;

import androidx.databinding.ObservableBoolean;

/**
 * Builder for a load-more row; each setter returns the builder so calls can be chained.
 */
public interface LoadMoreBindingModelBuilder {

    /**
     * Observable flag that the bound row follows for its loading state.
     */
    LoadMoreBindingModelBuilder setLoading(ObservableBoolean loading);

    LoadMoreBindingModelBuilder setMessage(CharSequence message);

    LoadMoreBindingModelBuilder setClickListener(android.view.View.OnClickListener clickListener);

}
