package com.veltaren.android.student;

import com.veltaren.android.commonui.extensions.ObservableString;
import com.veltaren.android.student.coursetaking.discussion.detail.SubmitResponseClickListener;

/**
 * Builder for the reply box; the observable string carries the text being typed.
 */
public interface DiscussionSubmitResponseBindingModelBuilder {
    DiscussionSubmitResponseBindingModelBuilder responseText(ObservableString responseText);
    DiscussionSubmitResponseBindingModelBuilder title(CharSequence title);
    DiscussionSubmitResponseBindingModelBuilder submitClickListener(SubmitResponseClickListener submitClickListener);
}
