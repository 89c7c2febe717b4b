package com.veltaren.android.instructor;

import com.veltaren.android.instructor.core.model.MinimalUser;

/**
 * Builder for a profile header built from a name and user.
 */
public interface ProfileHeaderBindingModelBuilder {
  ProfileHeaderBindingModelBuilder name(CharSequence name);

  ProfileHeaderBindingModelBuilder user(MinimalUser user);
}
