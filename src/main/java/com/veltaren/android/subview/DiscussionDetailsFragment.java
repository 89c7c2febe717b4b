package com.veltaren.android.subview;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.pixplicity.htmlcompat.HtmlCompat;
import com.veltaren.android.AppPreferences;
import com.veltaren.android.DiscussionDetailsActivity;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.BaseDialogFragment;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.adapter.DiscussionDetailsListAdapter;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.DiscussionReplyModel;
import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.dao.model.DiscussionReply;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.event.DiscussionDeletedEvent;
import com.veltaren.android.event.DiscussionDetailsUpdatedEvent;
import com.veltaren.android.event.DiscussionPostedEvent;
import com.veltaren.android.event.LectureCompletedEvent;
import com.veltaren.android.event.LectureOrientationUpdatedEvent;
import com.veltaren.android.event.SelectedLectureChangedEvent;
import com.veltaren.android.event.SelectedLectureDescriptionPageChangedEvent;
import com.veltaren.android.event.LectureSelectedEvent;
import com.veltaren.android.helper.BitmapHelper;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.job.DeleteDiscussionJob;
import com.veltaren.android.job.GetDiscussionDetailsJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.PostDiscussionReplyJob;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.DateUtil;
import com.veltaren.android.util.ListViewPositionHelper;
import com.veltaren.android.util.NetworkStatus;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail view of one discussion: a header with the post, an owner header with edit/delete, a
 * zero-state row when there are no replies, and a reply footer. It is shown either inside
 * DiscussionDetailsActivity or as a dialog, and the two exit paths differ.
 */
public class DiscussionDetailsFragment extends BaseDialogFragment {

    private static String fragmentTag = "DISCUSSION_DETAILS_TAG";
    private AlertDialog confirmDialog;
    private Button postButton;
    private Button repliesButton;
    ProgressDialog deleteProgressDialog;
    View headerView;
    View zeroStateView;
    View footerView;
    View ownerHeaderView;
    ListViewPositionHelper positionHelper;
    private EditText replyEditText;
    private ListView listView;

    @Inject
    EventBus eventBus;

    @Inject
    UdemyApplication application;

    @Inject
    CourseModel courseModel;


    @Inject
    DiscussionModel discussionModel;

    @Inject
    DiscussionReplyModel discussionReplyModel;

    @Inject
    JobExecuter jobExecuter;

    @Inject
    SecurePreferences securePreferences;

    @Inject
    AppPreferences appPreferences;

    protected long courseId = 0;
    protected Discussion discussion;
    protected Long discussionId;
    protected Integer numReplies;
    protected boolean isOnline;
    protected SourceType sourceType;
    protected boolean replyListEmptyShown;
    private boolean canReply;

    /**
     * Argument keys here must match those read in onViewCreated. The discussion id goes under
     * "discussionId", but onSaveInstanceState writes it under "activityId".
     */
    public static Bundle createArguments(long courseId, long activityId, SourceType source, int numReplies, boolean canReply) {
        Bundle args = new Bundle();
        args.putLong("courseId", courseId);
        args.putInt("numReplies", numReplies);
        args.putLong("discussionId", activityId);
        args.putString("source", source.toString());
        args.putBoolean("canReply", canReply);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        return inflater.inflate(R.layout.discussion_details_fragment, container, false);
    }

    /**
     * For a course source this starts DiscussionDetailsActivity for a result (request code 9384).
     * For any other source it shows this fragment as a dialog under fragmentTag. Both paths log
     * the course and lecture ids.
     */
    public static void show(BaseActivity baseActivity, long courseId, long lectureId, long discussionId, SourceType type, int numReplies, boolean canReply) {
        if (SourceType.course.equals(type)) {
            baseActivity.startActivityForResult(DiscussionDetailsActivity.addDiscussionExtras(new Intent(baseActivity, DiscussionDetailsActivity.class), courseId, discussionId, type, numReplies, canReply), 9384);
            UdemyApplication.getInstance().trackEvent("View discussion detail (Course)", Constants.DISCUSSION_EVENT_CATEGORY, new SimpleNameValuePair("Course Id", String.valueOf(courseId)), new SimpleNameValuePair("Lecture Id", String.valueOf(lectureId)));
        } else {
            DiscussionDetailsFragment df = new DiscussionDetailsFragment();
            df.setArguments(createArguments(courseId, discussionId, type, numReplies, canReply));

            df.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            df.show(baseActivity.getSupportFragmentManager(), fragmentTag);
            UdemyApplication.getInstance().trackEvent("View discussion detail (Lecture)", Constants.DISCUSSION_EVENT_CATEGORY, new SimpleNameValuePair("Course Id", String.valueOf(courseId)), new SimpleNameValuePair("Lecture Id", String.valueOf(lectureId)));
        }
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UdemyApplication.getInstance().getObjectGraph().inject(this);

        // Reads start from the arguments each time the view is made. A missing canReply reads as
        // true, so the reply footer shows by default. A missing "source" string makes
        // SourceType.valueOf throw.
        discussionId = getArguments().getLong("discussionId", 0);
        numReplies = getArguments().getInt("numReplies", 0);
        courseId = getArguments().getLong("courseId", 0);
        canReply = getArguments().getBoolean("canReply", true);
        sourceType = SourceType.valueOf(getArguments().getString("source"));

        listView = view.findViewById(R.id.discussionDetailsListView);
        // The helper is built once per fragment instance and kept across view recreation, so the
        // scroll position captured in onDestroyView lasts.
        if (positionHelper == null) {
            positionHelper = new ListViewPositionHelper(listView, DiscussionDetailsFragment.class.getSimpleName(), savedInstanceState);
        }
        positionHelper.restoreFromArguments(savedInstanceState);

        // The job refreshes the data in the background, while loadDetails shows what the local
        // models already hold. The refreshed data comes back through
        // DiscussionDetailsUpdatedEvent, which calls loadDetails again.
        jobExecuter.addJob(new GetDiscussionDetailsJob(discussionId, courseId, numReplies));
        loadDetails();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The position is captured after the view is torn down but while positionHelper still
        // holds the list, so a later showDetails can restore it.
        positionHelper.capturePosition();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscussionDetailsUpdatedEvent event) {
        // The Long discussionId is unboxed for this comparison. Events for other discussions are
        // ignored.
        if (event.getDiscussionId() == discussionId) {
            if (postButton != null) {
                postButton.setEnabled(true);
                replyEditText.setEnabled(true);
            }

            // Any event type other than reply_offline counts as proof of being online. The
            // zero-state text in showDetails depends on this flag.
            isOnline = !DiscussionDetailsUpdatedEvent.Type.reply_offline.equals(event.getType());
            loadDetails();

            if (DiscussionDetailsUpdatedEvent.Type.reply_added.equals(event.getType())) {
                replyEditText.setText("");
                Toast.makeText(getActivity(), R.string.discussion_reply_added, Toast.LENGTH_LONG).show();
            } else if (DiscussionDetailsUpdatedEvent.Type.reply_deleted.equals(event.getType())) {
                Toast.makeText(getActivity(), R.string.discussion_reply_deleted, Toast.LENGTH_LONG).show();
            } else if (DiscussionDetailsUpdatedEvent.Type.reply_error.equals(event.getType())) {
                // A link error asks the user to accept links. Proceeding stores that acceptance
                // and posts the same text again. Any other error shows the server message, parsed
                // as HTML.
                if (event.getError() != null && event.getError().isLinkError()) {
                    final DiscussionDetailsFragment fragment = this;
                    AlertUtils.showConfirmDialog(getActivity(),
                            R.string.link_upload_error_title,
                            R.string.link_upload_error,
                            R.string.proceed,
                            R.string.cancel,
                            true, (dialog, which) -> fragment.onLinkAcceptanceChosen(dialog, which));
                } else {

                    Toast.makeText(getActivity(), Html.fromHtml(event.getMessage()), Toast.LENGTH_LONG).show();
                }
            } else if (DiscussionDetailsUpdatedEvent.Type.reply_offline.equals(event.getType())) {
                replyEditText.setText("");
                replyEditText.setEnabled(true);
                postButton.setEnabled(true);
            }

        }
    }

    /**
     * Only the positive button acts. Cancel leaves the reply text in place so the user can edit
     * it.
     */
    private void onLinkAcceptanceChosen(DialogInterface dialog, int buttonChosen) {
        if (buttonChosen == AlertDialog.BUTTON_POSITIVE) {
            securePreferences.putObject("pref_user_accepted_qa_links", true);
            postReply(Html.toHtml(replyEditText.getText()).trim());
        }
    }

    /**
     * The stored link acceptance goes with the job, so a reply sent again after acceptance passes
     * the check. Input stays disabled until a DiscussionDetailsUpdatedEvent turns it back on.
     * Offline, the text is cleared at once because the job is queued for later.
     */
    private void postReply(String htmlReply) {
        boolean userAcceptedLinks = securePreferences.getBoolean("pref_user_accepted_qa_links", false);
        jobExecuter.addJob(new PostDiscussionReplyJob(userAcceptedLinks, htmlReply, discussion.getId()));
        postButton.setEnabled(false);
        replyEditText.setEnabled(false);

        if (NetworkStatus.isOffline()) {
            replyEditText.setText("");
            Toast.makeText(getActivity(), R.string.discussion_reply_will_be_posted_later, Toast.LENGTH_LONG).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LectureCompletedEvent event) {
        // A confirm dialog left open over a completed lecture is dismissed and released.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscussionDeletedEvent event) {
        // Both sides are unboxed, so a null id in the event throws here.
        if (event.getDiscussionId().longValue() == discussionId.longValue()) {
            if (deleteProgressDialog != null) {
                deleteProgressDialog.dismiss();
                deleteProgressDialog = null;
            }
            // The progress dialog is dismissed whether or not the deletion worked. Only a
            // successful delete closes the screen: finish the activity when hosted there,
            // otherwise dismiss the dialog fragment.
            if (event.isDeleted()) {
                hideKeyboard();
                if (getActivity() instanceof DiscussionDetailsActivity) {
                    getActivity().finish();
                } else {
                    dismiss();
                }
                Toast.makeText(getActivity(), R.string.discussion_deleted, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscussionPostedEvent event) {
        if (event.getNotify()) {
            loadDetails();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LectureOrientationUpdatedEvent event) {
        hideKeyboard();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectedLectureChangedEvent event) {
        hideKeyboard();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectedLectureDescriptionPageChangedEvent event) {
        hideKeyboard();
    }

    /**
     * Any failure, such as no activity while detached, is swallowed, because hiding the keyboard
     * is best effort.
     */
    private void hideKeyboard() {
        try {
            if (replyEditText != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(replyEditText.getWindowToken(), 0);
            }
        } catch (Throwable ignored) {
        }
    }

    public void loadDetails() {
        new GetDiscussionDetails().execute();
    }

    /**
     * Safe to call many times. Each view (header, owner header, zero state, footer) is inflated
     * and added to the list once. Its contents are refreshed on every call. Null replies or a
     * detached fragment skip the whole update.
     */
    protected void showDetails(final List<DiscussionReply> replies) {
        if (replies == null || getActivity() == null) {
            return;
        }

        if (headerView == null) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            headerView = inflater.inflate(R.layout.discussion_list_row, listView, false);
            listView.addHeaderView(headerView);
        }

        // Discussion data
        TextView title = headerView.findViewById(R.id.discussionListRowDiscussionTitle);
        TextView content = headerView.findViewById(R.id.discussionListRowDiscussionContent);
        TextView userTitle = headerView.findViewById(R.id.discussionListRowUserTitle);
        TextView dateInfoView = headerView.findViewById(R.id.discussionListRowDate);
        ImageView userImage = headerView.findViewById(R.id.discussionListRowUserImage);
        repliesButton = headerView.findViewById(R.id.discussionListRowNumRepliesButton);

        // Lecture data
        Button lectureButton = headerView.findViewById(R.id.discussionListRowLectureButton);

        title.setVisibility(View.GONE);
        if (discussion.getTitle() != null && discussion.getTitle().length() > 0) {
            title.setText(discussion.getTitle());
            title.setVisibility(View.VISIBLE);
        }

        // The placeholder is set first, so a missing user or a failed load still shows an avatar.
        BitmapHelper.setCircularImage(userImage, R.drawable.user_placeholder, getActivity());
        if (discussion.getUser() != null) {
            userTitle.setText(discussion.getUser().getTitle());
            BitmapHelper.setCircularImage(userImage, discussion.getUser().getImg100x100(), getContext());
        }
        dateInfoView.setText(DateUtil.formatDate(getActivity(), discussion.getCreated(), 0));
        String contentText = discussion.getBody();
        Spannable spanned;

        // The body is rendered only when this check passes. Otherwise the content view is hidden.
        if (StringUtils.isNotBlank(contentText)) {
            spanned = (Spannable) HtmlCompat.fromHtml(content.getContext(), contentText.trim(), 0, null, null);

            Utils.addWebLinks(spanned);
            content.setText(spanned);
            content.setMovementMethod(LinkMovementMethod.getInstance());

            content.setVisibility(View.VISIBLE);
        } else {
            content.setVisibility(View.GONE);
        }

        //Setup lecture button
        lectureButton.setVisibility(View.GONE);
        // -1 means no related object. The lecture button appears only for lecture discussions.
        if (discussion.lectureId() != null && discussion.lectureId() != -1) {
            Lecture relatedLecture = discussion.getLecture();
            lectureButton.setVisibility(View.VISIBLE);
            lectureButton.setText(getString(R.string.lecture_num, relatedLecture != null ? (Object) relatedLecture.getObjectIndex() : discussion.lectureId()));
            lectureButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Close discussion details
                        if (getActivity() instanceof DiscussionDetailsActivity) {
                            getActivity().setResult(1298);
                            getActivity().finish();
                        } else {
                            dismiss();
                        }

                        // Background job to open the lecture from the course dashboard
                        ThreadHelper.runInBackground(() -> openLectureCurriculum());
                    }

                    private void openLectureCurriculum() {
                        eventBus.post(new LectureSelectedEvent(discussion.lectureId()));
                    }
                });
        }

        // add the "edit/delete" header if the user posted it
        if (application.getCurrentUser() != null && discussion.getUser() != null
                && application.getCurrentUser().getId().equals(discussion.getUser().getId())) {

            // Edit/delete is added once, only when the current user's id equals the author's.
            if (ownerHeaderView == null) {
                LayoutInflater inflaterDetails = getActivity().getLayoutInflater();
                ownerHeaderView = inflaterDetails.inflate(R.layout.discussion_details_owner_header_view, listView, false);

                Button editDiscussionButton = ownerHeaderView.findViewById(R.id.editDiscussionButton);
                Button deleteDiscussionButton = ownerHeaderView.findViewById(R.id.deleteDiscussionButton);

                editDiscussionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A missing lecture (-1) becomes 0 for the new-discussion screen.
                        long lectureId = discussion.getRelatedObjectId() != -1 ? discussion.getRelatedObjectId() : 0;
                        if (SourceType.course.equals(sourceType)) {
                            NewDiscussionFragment.showEditDiscussion((BaseActivity) getActivity(), courseId, lectureId, discussionId, NewDiscussionFragment.Type.course);
                        } else {
                            NewDiscussionFragment.showEditDiscussion((BaseActivity) getActivity(), courseId, lectureId, discussionId, NewDiscussionFragment.Type.lecture);
                        }
                        if (confirmDialog != null && confirmDialog.isShowing()) {
                            confirmDialog.dismiss();
                            confirmDialog = null;
                        }
                    }
                });
                deleteDiscussionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (confirmDialog != null && confirmDialog.isShowing()) {
                            confirmDialog.dismiss();
                            confirmDialog = null;
                        }
                        confirmDialog = new AlertDialog.Builder(getActivity())
                                .setTitle(getString(R.string.warning))
                                .setMessage(getString(R.string.delete_discussion_message))
                                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Offline, the delete job is queued and only a toast is
                                        // shown. Online, a progress dialog waits for
                                        // DiscussionDeletedEvent to dismiss it.
                                        jobExecuter.addJob(new DeleteDiscussionJob(discussionId));
                                        if (NetworkStatus.isOffline()) {
                                            Toast.makeText(getActivity(),
                                                    getString(R.string.discussion_will_be_deleted_later),
                                                    Toast.LENGTH_SHORT).show();
                                        } else {
                                            deleteProgressDialog = new ProgressDialog(getActivity(), 0);
                                            deleteProgressDialog.setMessage(getString(R.string.discussion_delete_dialog_message));
                                            deleteProgressDialog.show();
                                        }
                                    }
                                }).setNegativeButton(R.string.cancel, null).show();
                    }
                });
                listView.addHeaderView(ownerHeaderView);
            }
        }

        // Zero shows "no response". Otherwise the plural form gets the count twice, once to choose
        // the quantity and once as the format argument.
        String repliesText = discussion.getNumReplies() == 0 ? getResources().getString(R.string.no_response) : getResources().getQuantityString(R.plurals.num_of_responses, discussion.getNumReplies(), discussion.getNumReplies());
        repliesButton.setText(repliesText);

        if (zeroStateView == null) {
            LayoutInflater inflaterEmpty = getActivity().getLayoutInflater();
            zeroStateView = inflaterEmpty.inflate(R.layout.discussion_reply_zero_state, listView, false);
        }

        TextView tv = zeroStateView.findViewById(R.id.discussionListNoRepliesTextView);
        ProgressBar progressBar = zeroStateView.findViewById(R.id.progressBar);

        tv.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        // "No internet" is shown only with an empty list, the device offline and no online update
        // received yet.
        if (replies.size() == 0 && NetworkStatus.isOffline() && !isOnline) {
            tv.setText(R.string.no_internet_connection);
        } else {
            tv.setText(R.string.discussion_no_replies);
        }

        // replyListEmptyShown keeps the zero-state header from being added twice across refreshes.
        if (replies.size() > 0) {
            listView.removeHeaderView(zeroStateView);
            listView.removeFooterView(zeroStateView);
            replyListEmptyShown = false;
        } else if (replies.size() == 0) {
            if (isOnline || NetworkStatus.isOffline()) {
                tv.setVisibility(View.VISIBLE);
            }
            if (!replyListEmptyShown) {
                listView.addHeaderView(zeroStateView);
                replyListEmptyShown = true;
            }
        }

        // The footer is built only when replying is allowed. It is attached to the list only when
        // the app preference enables replies.
        if (footerView == null && canReply) {
            LayoutInflater inflaterFooter = getActivity().getLayoutInflater();
            footerView = inflaterFooter.inflate(R.layout.discussion_details_footer_view, listView, false);

            replyEditText = footerView.findViewById(R.id.discussionListDetailsFooterEditText);
            postButton = footerView.findViewById(R.id.discussionListDetailsFooterButton);
            postButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Editable validationText = replyEditText.getText();
                    String htmlReply = Html.toHtml(validationText).trim();

                    // Replies under 10 visible characters, after trimming, are rejected before any
                    // job is queued.
                    if (validationText == null || validationText.toString().trim().length() < 10) {
                        Toast.makeText(getActivity(), R.string.discussion_reply_short_text, Toast.LENGTH_LONG).show();
                    } else {
                        postReply(htmlReply);

                        if (SourceType.course.equals(sourceType)) {
                            application.trackEvent("Send Discussion Reply (Course)", Constants.DISCUSSION_EVENT_CATEGORY, new SimpleNameValuePair("Course Id", String.valueOf(courseId)));
                        } else {
                            application.trackEvent("Send Discussion Reply (Lecture)", Constants.DISCUSSION_EVENT_CATEGORY, new SimpleNameValuePair("Course Id", String.valueOf(courseId)));
                        }
                    }
                }
            });

            if (appPreferences.isDiscussionReplyEnabled()) {
                listView.addFooterView(footerView);
            }
        }

        // The position is taken before the adapter is swapped and reapplied after, so a refresh
        // does not jump to the top.
        positionHelper.updatePosition(false);
        DiscussionDetailsListAdapter listAdapter = new DiscussionDetailsListAdapter((BaseActivity) getActivity(), replies, listView, discussion);
        listView.setAdapter(listAdapter);
        listView.setVisibility(View.VISIBLE);
        positionHelper.applyPosition();

        // Headers and footers were added, so the ListView wraps the adapter in a
        // HeaderViewListAdapter. The cast unwraps it.
        if (listView.getAdapter() != null) {
            ((DiscussionDetailsListAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putLong("courseId", courseId);
        outState.putInt("numReplies", numReplies);
        // Saved under "activityId", which is the key onViewStateRestored reads, unlike the
        // arguments key.
        outState.putLong("activityId", discussionId);
        outState.putString("source", sourceType.toString());
        outState.putBoolean("canReply", canReply);
        positionHelper.savePosition(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // After a restore, the saved state overrides the arguments and the details are loaded
        // again.
        if (savedInstanceState != null) {
            courseId = savedInstanceState.getLong("courseId");
            numReplies = savedInstanceState.getInt("numReplies");
            discussionId = savedInstanceState.getLong("activityId");
            sourceType = SourceType.valueOf(savedInstanceState.getString("source"));
            canReply = savedInstanceState.getBoolean("canReply");

            loadDetails();
        }
        positionHelper.restorePosition(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Loads the discussion and its replies off the main thread. The result is delivered through
     * SafeAsyncTask, bound to this fragment.
     */
    public class GetDiscussionDetails extends SafeAsyncTask {

        public GetDiscussionDetails() {
            super(DiscussionDetailsFragment.this);
        }

        @Override
        public void onSafeResult(Object result) {
            onDetailsLoaded((List<DiscussionReply>) result);
        }

        @Override
        public Object onSafeRun() throws Throwable {
            return fetchDetails();
        }

        protected List<DiscussionReply> fetchDetails() throws Throwable {
            // The discussion field is written here, off the main thread, and read on the main
            // thread in showDetails.
            discussion = discussionModel.load(discussionId);

            if (discussion != null) {
                return discussionReplyModel.getRepliesForDiscussion(discussion);
            }
            return null;
        }

        protected void onDetailsLoaded(List<DiscussionReply> returnVal) {
            // An unknown discussion leaves the view as it was.
            if (discussion == null) {
                return;
            }
            showDetails(returnVal);
        }

        @Override
        public void onSafeThrowable(Throwable e) {
            // The error toast appears only while the fragment is attached. The exception message
            // is appended right after the string resource, with no separator.
            if (isAdded() && getActivity() != null) {
                Toast.makeText(getActivity(), getString(R.string.couldnt_get_discussion_info) + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public enum SourceType {
        course, lecture
    }
}
