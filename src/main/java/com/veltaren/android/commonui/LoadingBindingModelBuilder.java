package com.veltaren.android.commonui;

/**
 * Builder for a loading row; setMessage returns the builder for chaining.
 */
public interface LoadingBindingModelBuilder {

    LoadingBindingModelBuilder setMessage(CharSequence message);

}
