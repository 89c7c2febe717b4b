package com.veltaren.android.legacy;

/**
 * Builder with only a key, since this model has no binding fields to set.
 */
public interface LoadingBindingModelBuilder {

  LoadingBindingModelBuilder withKey(CharSequence key);
}
