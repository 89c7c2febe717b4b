package com.veltaren.android.legacy;

import android.graphics.Typeface;
import android.view.View;

/**
 * Fluent setters for a subcategory row; each returns the builder so calls chain.
 */
public interface SubcategoriesItemBindingModelBuilder {
  SubcategoriesItemBindingModelBuilder imageTypeFace(Typeface imageTypeFace);

  SubcategoriesItemBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  SubcategoriesItemBindingModelBuilder title(String title);

  SubcategoriesItemBindingModelBuilder withId(long id);

  SubcategoriesItemBindingModelBuilder image(String image);
}
