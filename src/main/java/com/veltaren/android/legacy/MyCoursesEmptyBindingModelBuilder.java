package com.veltaren.android.legacy;

/**
 * showButton is a plain boolean, kept apart from actionText.
 */
public interface MyCoursesEmptyBindingModelBuilder {
  MyCoursesEmptyBindingModelBuilder text(CharSequence text);

  MyCoursesEmptyBindingModelBuilder title(String title);

  MyCoursesEmptyBindingModelBuilder showButton(boolean showButton);

  MyCoursesEmptyBindingModelBuilder actionText(String actionText);
}
