package com.veltaren.android.instructor;

/**
 * Builder for a divider with a title and subtitle.
 */
public interface TextDividerBindingModelBuilder {
  TextDividerBindingModelBuilder title(CharSequence title);

  TextDividerBindingModelBuilder subtitle(String subtitle);
}
