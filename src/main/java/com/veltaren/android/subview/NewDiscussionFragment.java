package com.veltaren.android.subview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.BaseDialogFragment;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.adapter.DropdownArrayAdapter;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.event.DiscussionPostedEvent;
import com.veltaren.android.event.SelectedLectureChangedEvent;
import com.veltaren.android.event.SelectedLectureDescriptionPageChangedEvent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.PostDiscussionJob;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.NetworkStatus;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dialog for writing or editing a Q&A discussion; course and lecture context come from the
 * arguments Bundle built by createArguments or createLectureArguments.
 */
public class NewDiscussionFragment extends BaseDialogFragment {

    public enum Type {
        course,
        lecture
    }

    public enum State {
        new_discussion,
        edit_discussion
    }

    private static String dialogTag = "NEW_DISCUSSION_TAG";

    ViewGroup layout;
    EditText titleEditText;
    EditText contentEditText;
    Spinner lectureSpinner;
    Button sendButton;
    ProgressBar progressBar;
    @Inject
    EventBus eventBus;
    @Inject
    UdemyApplication application;
    @Inject
    LectureModel lectureModel;
    @Inject
    CourseModel courseModel;
    @Inject
    DiscussionModel discussionModel;
    @Inject
    JobExecuter jobExecuter;
    @Inject
    SecurePreferences securePreferences;

    private final String qaErrorDialogKey = "showQaErrorDialog";
    private boolean showQaErrorDialog = false;
    private boolean linkRepostAttempted = false;

    protected Long activityId;

    protected Long courseId;

    protected Long lectureId;

    protected Type type;

    protected State state;

    protected Discussion discussion;

    protected List<Lecture> lectures;

    /**
     * Enums are stored by name, so onViewCreated and configureSendButton restore them with
     * valueOf; renaming a constant breaks restoring older argument bundles.
     */
    public static Bundle createArguments(long courseId, long activityId, Type type, State
            state) {
        Bundle args = new Bundle();
        args.putLong("courseId", courseId);
        args.putLong("activityId", activityId);
        args.putString("type", type.toString());
        args.putString("state", state.toString());
        return args;
    }

    /**
     * Adds lectureId on top of the common keys; without it onViewCreated reads lectureId as -1.
     */
    public static Bundle createLectureArguments(long courseId, long lectureId, long
            activityId, Type type, State state) {

        Bundle args = createArguments(courseId, activityId, type, state);
        args.putLong("lectureId", lectureId);

        return args;
    }

    public static void showEditDiscussion(BaseActivity activity, long courseId,
                                          long lectureId, long activityId, Type
                                                  type) {
        NewDiscussionFragment dialog = new NewDiscussionFragment();
        Bundle args = createLectureArguments(courseId, lectureId, activityId, type,
                State.edit_discussion);
        dialog.setArguments(args);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialog.show(activity.getSupportFragmentManager(), dialogTag);

        UdemyApplication.getInstance().trackEvent("Write new discussion (Lecture)(Open)",
                Constants.DISCUSSION_CATEGORY, new SimpleNameValuePair
                        ("Course Id", String.valueOf(courseId)), new SimpleNameValuePair
                        ("Lecture Id", String.valueOf(lectureId)));
    }

    /**
     * Passes -1 as activityId because a new discussion has no existing thread to load.
     */
    public static void showNewDiscussion(BaseActivity activity, long courseId, long
            lectureId, Type type) {
        NewDiscussionFragment dialog = new NewDiscussionFragment();
        Bundle args = createLectureArguments(courseId, lectureId, -1, type, State
                .new_discussion);
        dialog.setArguments(args);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialog.show(activity.getSupportFragmentManager(), dialogTag);

        // A lectureId of 0 is treated as course level for tracking only; the dialog itself still
        // receives 0 as lectureId.
        if (lectureId == 0) { // It's from course
            UdemyApplication.getInstance().trackEvent(
                    "Write new discussion (Course)(Open)", Constants
                    .DISCUSSION_CATEGORY, new SimpleNameValuePair
                    ("Course Id", String.valueOf(courseId)));
        } else { // It's from lecture
            UdemyApplication.getInstance().trackEvent(
                    "Write new discussion (Lecture)(Open)", Constants
                    .DISCUSSION_CATEGORY, new SimpleNameValuePair
                    ("Course Id", String.valueOf(courseId)), new SimpleNameValuePair
                    ("Lecture Id", String.valueOf(lectureId)));
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(qaErrorDialogKey, showQaErrorDialog);
    }

    /**
     * Reopens the link consent dialog after recreation, because the dialog itself does not survive
     * a configuration change while the flag does.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.getBoolean(qaErrorDialogKey)) {
            showQaErrorDialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.new_discussion_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection happens here rather than in onAttach, so injected fields are null before the
        // view is created.
        UdemyApplication.getInstance().getObjectGraph().inject(this);

        // Missing ids read as -1, and lectureId may later become null when the spinner picks the
        // general discussion.
        lectureId = getArguments().getLong("lectureId", -1);
        activityId = getArguments().getLong("activityId", -1);
        courseId = getArguments().getLong("courseId", -1);
        // Throws if the arguments lack "type", so every caller must go through createArguments.
        type = NewDiscussionFragment.Type.valueOf(getArguments().getString("type"));

        layout = (ViewGroup) view.findViewById(R.id.newDiscussionLayout);
        titleEditText = (EditText) view.findViewById(R.id.newDiscussionTitle);
        contentEditText = (EditText) view.findViewById(R.id.newDiscussionContent);
        lectureSpinner = (Spinner) view.findViewById(R.id.newDiscussionLectureSpinner);
        sendButton = (Button) view.findViewById(R.id.newDiscussionSendButton);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        configureSendButton();
        sendButton.setOnClickListener(view1 -> {
            String title = titleEditText.getText().toString().trim();
            String content = contentEditText.getText().toString().trim();

            // Titles and bodies are both checked after trimming and need at least 10 characters;
            // the title is checked first, so only one warning shows at a time.
            if (title.length() < 10) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.warning))
                        .setMessage(getString(R.string.short_discussion_title))
                        .setPositiveButton(R.string.ok, null);
                builder.show();
            } else if (content.length() < 10) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.warning))
                        .setMessage(getString(R.string.short_discussion_body))
                        .setPositiveButton(R.string.ok, null);
                builder.show();
            } else {
                // The spinner is visible only after GetLectureListTask fills it, so its choice
                // replaces lectureId only for new course level discussions.
                if (lectureSpinner.getVisibility() == View.VISIBLE) {
                    lectureId = null;
                    int position = lectureSpinner.getSelectedItemPosition();
                    // Position 0 is the general discussion row, so lectures are offset by one; for
                    // example, position 3 maps to lectures.get(2) and position 0 leaves lectureId
                    // null.
                    if (position > 0) {
                        Lecture lecture = lectures.get(position - 1);
                        lectureId = lecture.getId();
                    }
                }
                // The job receives the untrimmed title, and the body is converted to HTML from the
                // editable text, so the length checks above apply only to trimmed copies.
                linkRepostAttempted = false;
                jobExecuter.execute(new PostDiscussionJob(activityId, titleEditText.getText
                        ().toString(), Html.toHtml(contentEditText.getText()), courseId, lectureId));

                hideKeyboard();
                // Stays disabled until a DiscussionPostedEvent arrives, which prevents double
                // posting.
                sendButton.setEnabled(false);

                // When offline the job is assumed to be queued, so the dialog closes at once
                // instead of waiting for the result event.
                if (NetworkStatus.isOffline()) {
                    Toast.makeText(getActivity(), getString(R.string
                            .discussion_will_be_posted_later), Toast.LENGTH_SHORT).show();
                    finishPosting();
                }

                if (Type.course.equals(type)) {
                    application.trackEvent("Write new discussion (Course)(Posted)", Constants
                            .DISCUSSION_CATEGORY, new SimpleNameValuePair
                            ("Course Id", String.valueOf(courseId)), new SimpleNameValuePair
                            ("Lecture Id", String.valueOf(lectureId)));
                } else {
                    application.trackEvent("Write new discussion (Lecture)(Posted)",
                            Constants.DISCUSSION_CATEGORY, new SimpleNameValuePair
                            ("Course Id", String.valueOf(courseId)), new SimpleNameValuePair
                            ("Lecture Id", String.valueOf(lectureId)));
                }
            }
        });
    }

    private void configureSendButton() {
        // Also sets the state field that onResume relies on, so this must run before onResume.
        state = NewDiscussionFragment.State.valueOf(getArguments().getString("state"));
        String buttonTitle = State.edit_discussion.equals(state) ? getString(R.string.edit_discussion) :
                getString(R.string.post_question);
        sendButton.setText(buttonTitle);
    }

    private void finishPosting() {
        hideKeyboard();
        dismiss();
    }

    /**
     * Called from event handlers and from configuration changes that may run after the view is
     * gone; any failure is swallowed so hiding the keyboard never crashes.
     */
    private void hideKeyboard() {
        try {
            if (titleEditText == null || contentEditText == null)  {
                return;
            }
            titleEditText.clearFocus();
            contentEditText.clearFocus();
            Utils.hideKeyboard(getActivity(), getView());
        } catch (Throwable t) {
        }
    }

    /**
     * Runs on the main thread because it touches views; a notify flag means success, otherwise the
     * failure is classified below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscussionPostedEvent event) {
        sendButton.setEnabled(true);
        if (event.getNotify()) {
            Toast.makeText(getActivity(), R.string.post_discussion_successful, Toast
                    .LENGTH_LONG).show();
            finishPosting();
        } else {

            // Shows server HTML with clickable links for non-anonymous errors, whenever the content
            // is not blank.
            if (StringUtils.isNotBlank(event.getContent()) && !event.getAnonymous()) {
                TextView tv = new TextView(getActivity());
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setPadding(16, 16, 16, 16);
                tv.setTextSize(16);
                tv.setText(Html.fromHtml(event.getContent()));
                AlertDialog.Builder adb = new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.error)).setView(tv)
                        .setPositiveButton(R.string.ok, null);

                adb.show();
            }

            // Once the user has agreed to posting links, a later failure resubmits the post
            // automatically once without asking again.
            final boolean acceptedLinks = securePreferences.
                    getBoolean("pref_user_accepted_qa_links", false);

            if (acceptedLinks && !linkRepostAttempted) {
                postReply(contentEditText.getText().toString());
            } else if (StringUtils.isNotBlank(event.getContent()) && event.getAnonymous()) {
                showQaErrorDialog();
            } else {
                new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.error))
                        .setMessage(getString(R.string.problem_in_post_discussion))
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        }

    }

    /**
     * Asks the user to accept posting links in Q&A, or to cancel.
     */
    private void showQaErrorDialog() {
        // The flag is set before showing so that onSaveInstanceState can record an open dialog.
        showQaErrorDialog = true;
        AlertUtils.showConfirmationDialog(getActivity(), R.string.link_upload_error_title, R.string.link_upload_error,
                R.string.proceed, R.string.cancel,
                this::onQaLinkAccepted,
                this::onQaLinkDeclined);
    }

    /**
     * Saves the consent before reposting so later failures follow the automatic branch in onEvent.
     */
    private void onQaLinkAccepted(DialogInterface dialog, int which) {
        String body = contentEditText.getText().toString();
        securePreferences.putObject("pref_user_accepted_qa_links", (Object) Boolean.valueOf(true));
        postReply(body);
        showQaErrorDialog = false;
    }

    private void onQaLinkDeclined(DialogInterface dialog, int which) {
        showQaErrorDialog = false;
    }

    /**
     * The content argument is ignored; the job re-reads both text fields, and it is marked pending
     * before it runs.
     */
    private void postReply(String content) {
        linkRepostAttempted = true;

        PostDiscussionJob job = new PostDiscussionJob(activityId, titleEditText.getText
                ().toString(), Html.toHtml(contentEditText.getText()), courseId, lectureId);
        job.markPending();
        jobExecuter.execute(job);

        if (NetworkStatus.isOffline()) {
            Toast.makeText(getActivity(), R.string
                            .discussion_reply_will_be_posted_later,
                    Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectedLectureChangedEvent event) {
        hideKeyboard();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectedLectureDescriptionPageChangedEvent event) {
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Course level new posts load the lecture picker, edits load the existing discussion, and
        // everything else shows the form at once. The progress bar stays visible until one of
        // these paths finishes.
        if (State.new_discussion.equals(state) && Type.course.equals(type)) {
            if (lectureSpinner.getAdapter() == null) {
                new GetLectureListTask().execute();
            }
        } else if (State.edit_discussion.equals(state) && activityId != 0) {
            if (discussion == null) {
                loadDiscussion();
            }
        } else {
            progressBar.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        }
        if (Type.lecture.equals(type) && titleEditText != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context
                    .INPUT_METHOD_SERVICE);

            imm.showSoftInput(titleEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void loadDiscussion() {
        new GetDiscussionTask().execute();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayoutPadding(newConfig.orientation);
    }

    /**
     * Horizontal padding applies only on tablets in landscape, while the keyboard is hidden in
     * landscape on every device.
     */
    protected void updateLayoutPadding(int orientation) {
        if (application.isTablet()) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int horizontalPadding = (int) getResources().getDimension(R.dimen.discussion_details_horizontal_padding);
                getView().setPadding(horizontalPadding, 0, horizontalPadding, 0);
            } else {
                getView().setPadding(0, 0, 0, 0);
            }
        }

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideKeyboard();
        }

    }

    /**
     * Builds the spinner entries off the main thread; the first title is the general discussion,
     * followed by the real lectures in the same order as the lectures list.
     */
    public class GetLectureListTask extends SafeAsyncTask {

        public GetLectureListTask() {
            super(NewDiscussionFragment.this);
        }

        @Override
        public Object onSafeRun() throws Throwable {
            return fetchLectureTitles();
        }

        protected List<String> fetchLectureTitles() throws Throwable {
            List<Lecture> results = courseModel.getCourse(courseId).getCurriculum();

            // The lectures field is replaced here, so spinner positions match only the most recent
            // fetch.
            lectures = new ArrayList<>();
            List<String> lectureTitles = new ArrayList<>();
            lectureTitles.add(getString(R.string.general_discussion));
            for (Lecture lecture : results) {
                // Non-lecture items are skipped in both lists so that position minus one stays
                // aligned.
                if (lecture.isTypeLecture()) {
                    lectures.add(lecture);
                    lectureTitles.add(lecture.getObjectIndex() + ". " + lecture.getTitle());
                }
            }
            return lectureTitles;
        }

        protected void populateSpinner(List<String> lectures) {
            ArrayAdapter<String> adapter = new DropdownArrayAdapter<>(getActivity(),
                    R.layout
                            .spinner_row_item, lectures);
            adapter.setDropDownViewResource(R.layout.spinner_row_item);

            lectureSpinner.setAdapter(adapter);
            lectureSpinner.setVisibility(View.VISIBLE);
            // Returns false so the spinner still opens its dropdown after the keyboard is hidden.
            lectureSpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    hideKeyboard();
                    lectureSpinner.requestFocus();
                    return false;
                }
            });

            progressBar.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSafeResult(Object result) {
            populateSpinner((List<String>) result);
        }

        @Override
        public void onSafeThrowable(Throwable e) {
            // Guards against the fragment being detached before the task fails.
            if (isAdded() && getActivity() != null) {
                Toast.makeText(getActivity(), getString(R.string
                        .couldnt_get_discussion_info) + e.getMessage(), Toast
                        .LENGTH_SHORT).show();
            }
        }
    }

    public class GetDiscussionTask extends SafeAsyncTask {

        public GetDiscussionTask() {
            super(NewDiscussionFragment.this);
        }

        @Override
        public Object onSafeRun() throws Throwable {
            return fetchDiscussion();
        }

        /**
         * Overwrites lectureId and courseId with the discussion's own values, so a later edit
         * posts to the stored context rather than to the arguments.
         */
        protected Discussion fetchDiscussion() throws Throwable {
            discussion = discussionModel.load(activityId);
            lectureId = discussion.lectureId();
            courseId = discussion.getCourseId();
            return discussion;
        }

        protected void showDiscussion(Discussion discussion) {
            // Checks the field set by fetchDiscussion, not the parameter.
            if (NewDiscussionFragment.this.discussion == null) {
                return;
            }

            titleEditText.setText(discussion.getTitle());
            contentEditText.setText(Html.fromHtml(discussion.getBody()));

            progressBar.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSafeResult(Object result) {
            showDiscussion((Discussion) result);
        }

        @Override
        public void onSafeThrowable(Throwable e) {
            Toast.makeText(getActivity(), getString(R.string.couldnt_get_discussion_info)
                    + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
