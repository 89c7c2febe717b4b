package com.veltaren.android.instructor;

import com.veltaren.android.instructor.core.model.MinimalUser;

/**
 * Builder for the empty profile header, which adds action text and a subtitle to the plain header.
 */
public interface ProfileHeaderEmptyBindingModelBuilder {
  ProfileHeaderEmptyBindingModelBuilder name(CharSequence name);

  ProfileHeaderEmptyBindingModelBuilder user(MinimalUser user);

  ProfileHeaderEmptyBindingModelBuilder actionText(String actionText);

  ProfileHeaderEmptyBindingModelBuilder subtitle(String subtitle);
}
