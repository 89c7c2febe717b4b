package com.veltaren.android.instructor;

/**
 * Builder for a card model whose only settable part is the bottom text.
 */
public interface CardViewBottomBindingModelBuilder {
  CardViewBottomBindingModelBuilder bottomText(CharSequence bottomText);
}
