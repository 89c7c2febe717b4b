package com.veltaren.android.legacy;

import android.text.method.MovementMethod;

/**
 * The hint and query are set separately, and each setter returns the builder.
 */
public interface SearchSuggestionBindingModelBuilder {
  SearchSuggestionBindingModelBuilder hint(CharSequence hint);

  /**
   * Takes the platform MovementMethod type.
   */
  SearchSuggestionBindingModelBuilder movementMethod(MovementMethod movementMethod);

  SearchSuggestionBindingModelBuilder text(CharSequence text);

  SearchSuggestionBindingModelBuilder query(String query);
}
