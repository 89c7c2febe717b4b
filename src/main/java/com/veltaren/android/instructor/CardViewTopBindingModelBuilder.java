package com.veltaren.android.instructor;

/**
 * Builder for a card model's top area: its text and a label.
 */
public interface CardViewTopBindingModelBuilder {
  CardViewTopBindingModelBuilder topText(CharSequence topText);

  CardViewTopBindingModelBuilder topLabel(String topLabel);
}
