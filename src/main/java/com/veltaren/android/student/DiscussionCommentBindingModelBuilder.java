package com.veltaren.android.student;

import com.veltaren.android.data.model.MinimalUser;
import com.veltaren.android.student.coursetaking.discussion.detail.DeleteCommentClickListener;

/**
 * Builder for one comment in a discussion thread.
 */
public interface DiscussionCommentBindingModelBuilder {
    DiscussionCommentBindingModelBuilder body(String body);
    DiscussionCommentBindingModelBuilder authorName(String authorName);
    /**
     * Boxed Boolean and Long here may be null, unlike primitive setters.
     */
    DiscussionCommentBindingModelBuilder instructor(Boolean instructor);
    /**
     * Deleting is delegated to the supplied listener.
     */
    DiscussionCommentBindingModelBuilder deleteClickListener(DeleteCommentClickListener deleteClickListener);
    DiscussionCommentBindingModelBuilder text(CharSequence text);
    DiscussionCommentBindingModelBuilder createdAt(Long createdAt);
    DiscussionCommentBindingModelBuilder dateText(CharSequence dateText);
    DiscussionCommentBindingModelBuilder user(MinimalUser user);
}
