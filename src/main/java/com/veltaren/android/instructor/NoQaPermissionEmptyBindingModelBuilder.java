package com.veltaren.android.instructor;

/**
 * Builder for the empty state shown without Q&A permission.
 */
public interface NoQaPermissionEmptyBindingModelBuilder {
  NoQaPermissionEmptyBindingModelBuilder message(CharSequence message);
}
