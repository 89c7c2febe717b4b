package com.veltaren.android.student;

import com.veltaren.android.data.model.Discussion;
import com.veltaren.android.data.model.MinimalUser;
import com.veltaren.android.student.coursetaking.discussion.detail.LectureClickListener;

/**
 * Builder for the discussion header row.
 */
public interface DiscussionHeaderBindingModelBuilder {
    DiscussionHeaderBindingModelBuilder discussion(Discussion discussion);
    DiscussionHeaderBindingModelBuilder body(String body);
    DiscussionHeaderBindingModelBuilder courseTitle(String courseTitle);
    DiscussionHeaderBindingModelBuilder title(CharSequence title);
    /**
     * Boxed Integer values, so comment count and position may be null.
     */
    DiscussionHeaderBindingModelBuilder commentCount(Integer commentCount);
    DiscussionHeaderBindingModelBuilder lectureTitle(String lectureTitle);
    DiscussionHeaderBindingModelBuilder imageUrl(String imageUrl);
    /**
     * The supplied listener handles taps on the lecture link.
     */
    DiscussionHeaderBindingModelBuilder lectureClickListener(LectureClickListener lectureClickListener);
    DiscussionHeaderBindingModelBuilder position(Integer position);
    DiscussionHeaderBindingModelBuilder user(MinimalUser user);
}
