package com.veltaren.android.student;

/**
 * Builder for a progress-bar row with only a title.
 */
public interface ProgressBarBindingModelBuilder {
    ProgressBarBindingModelBuilder title(CharSequence title);
}
