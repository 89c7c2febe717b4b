package com.veltaren.android.instructor;

import com.veltaren.android.util.LazyString;

/**
 * Builder for a date header holding both a raw timestamp and the text shown.
 */
public interface DateHeaderBindingModelBuilder {
  DateHeaderBindingModelBuilder timestamp(long timestamp);

  DateHeaderBindingModelBuilder dateText(LazyString dateText);
}
