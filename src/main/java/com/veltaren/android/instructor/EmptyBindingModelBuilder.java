package com.veltaren.android.instructor;

public interface EmptyBindingModelBuilder {
  EmptyBindingModelBuilder iconRes(int iconRes);

  /**
   * Takes at least one message; moreMessages may be empty.
   */
  EmptyBindingModelBuilder messages(CharSequence message, CharSequence... moreMessages);

  EmptyBindingModelBuilder title(CharSequence title);

  EmptyBindingModelBuilder actionText(String actionText);

  EmptyBindingModelBuilder subtitle(String subtitle);
}
