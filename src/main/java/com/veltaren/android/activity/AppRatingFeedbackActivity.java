package com.veltaren.android.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.SendRatingResponseJob;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class AppRatingFeedbackActivity extends BaseActivity {

    private EditText commentField;
    private Button submitButton;

    @Inject JobExecuter feedbackJobExecuter;

    /**
     * Shows a comment box and a submit button. On submit, the comment is queued as a
     * rating response job and the activity finishes.
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields, including feedbackJobExecuter, are set here through the object graph. The submit
        // listener relies on this having run before any click.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        setContentView(R.layout.rating_feedback_layout);
        submitButton = (Button) findViewById(R.id.rating_feedback_submit_button);
        commentField = (EditText) findViewById(R.id.feedback_comment);
        // Holds the activity for the job constructor, because inside the anonymous listener "this"
        // is the listener.
        final AppRatingFeedbackActivity activity = this;
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The job is queued before the blank check, so it is also sent when the comment is
                // empty.
                feedbackJobExecuter.addJob(new SendRatingResponseJob(commentField.getText().toString(), activity));
                // StringUtils.isBlank counts null, empty and whitespace-only text as blank, so a
                // comment of only spaces takes the else branch.
                if (commentField != null && !StringUtils.isBlank(commentField.getText().toString())) {
                    finish();
                } else {
                    // No comment entered: update the rating state and the times-shown count
                    ratingState = 3;
                    securePreferences.putValue("TimesShown", 3);
                    finish();
                }
            }
        });
    }
}
