package com.veltaren.android.legacy;

/**
 * Has no setters, so no property can be chained through this type.
 */
public interface DiscoverPillBindingModelBuilder {
}
