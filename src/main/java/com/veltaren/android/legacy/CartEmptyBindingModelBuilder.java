package com.veltaren.android.legacy;

/**
 * Builder for the empty-cart row; only an id can be set.
 */
public interface CartEmptyBindingModelBuilder {

  CartEmptyBindingModelBuilder withId(CharSequence id);
}
