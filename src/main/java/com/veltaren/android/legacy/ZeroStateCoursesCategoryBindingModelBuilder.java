package com.veltaren.android.legacy;

import android.view.View;

/**
 * Fluent setters for an empty-state course category row; each returns the builder so calls chain.
 */
public interface ZeroStateCoursesCategoryBindingModelBuilder {
  ZeroStateCoursesCategoryBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  ZeroStateCoursesCategoryBindingModelBuilder title(String title);

  ZeroStateCoursesCategoryBindingModelBuilder withId(long id);

  ZeroStateCoursesCategoryBindingModelBuilder image(String image);
}
