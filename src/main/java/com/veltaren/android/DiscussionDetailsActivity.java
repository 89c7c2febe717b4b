package com.veltaren.android;

import android.content.Intent;
import android.os.Bundle;

import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.subview.DiscussionDetailsFragment;

/**
 * Shows one course discussion with its replies full screen; a lecture's discussions open the
 * same fragment as a dialog instead.
 */
public class DiscussionDetailsActivity extends BaseActivity {

    /**
     * The fragment's arguments travel as intent extras, and onCreate hands them to the fragment
     * unchanged. Returns the same intent for chaining.
     */
    public static Intent addDiscussionExtras(Intent intent, long courseId, long discussionId,
            DiscussionDetailsFragment.SourceType type, int numReplies, boolean canReply) {
        intent.putExtras(DiscussionDetailsFragment.createArguments(courseId, discussionId, type, numReplies, canReply));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        setContentView(R.layout.activity_discussion_details);
        initToolbar(true, false);
        // On recreation the fragment manager restores the fragment itself. Adding another here
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            DiscussionDetailsFragment fragment = new DiscussionDetailsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.discussionDetailsContainer, fragment)
                    .commit();
        }
    }
}
