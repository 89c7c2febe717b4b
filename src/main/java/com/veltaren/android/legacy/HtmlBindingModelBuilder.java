package com.veltaren.android.legacy;

/**
 * Html is a String and text a CharSequence, set separately.
 */
public interface HtmlBindingModelBuilder {
  HtmlBindingModelBuilder html(String html);

  HtmlBindingModelBuilder text(CharSequence text);
}
