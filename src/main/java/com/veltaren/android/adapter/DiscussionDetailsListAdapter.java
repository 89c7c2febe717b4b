package com.veltaren.android.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.app.AlertDialog;

import com.pixplicity.htmlcompat.HtmlCompat;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.dao.model.DiscussionReply;
import com.veltaren.android.helper.BitmapHelper;
import com.veltaren.android.job.DeleteDiscussionReplyJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DateUtil;
import com.veltaren.android.util.NetworkStatus;
import com.veltaren.android.util.Utils;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * List adapter for the replies under one discussion. The replies list is held, not copied, so
 * outside changes show up only after the adapter is notified.
 */
public class DiscussionDetailsListAdapter extends BaseAdapter {

    private List<DiscussionReply> replies;
    private BaseActivity activity;
    private ListView listView;
    private Discussion discussion;

    @Inject UdemyApplication application;
    @Inject JobExecuter jobExecuter;

    public DiscussionDetailsListAdapter(BaseActivity activity, List<DiscussionReply> replies,
                                        ListView listView, Discussion discussion) {
        // Field injection runs before the fields are assigned; application and jobExecuter must be
        // set before getView runs.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        this.listView = listView;
        this.activity = activity;
        this.replies = replies;
        this.discussion = discussion;
    }

    public DiscussionReply getReply(int position) {
        return replies.get(position);
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from reply ids, so the list should not hold two replies with the same id.
        return replies.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        final DiscussionReply reply = getReply(position);
        // New rows are inflated and their views cached in a ViewHolder tag; recycled rows reuse
        // that holder, so every field below has to be reset on each bind.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.discussion_reply_list_row, parent, false);
            viewHolder.contentText = (TextView) convertView.findViewById(R.id.discussionListRowDiscussionContent);
            viewHolder.userTitle = (TextView) convertView.findViewById(R.id.discussionListRowUserTitle);
            viewHolder.date = (TextView) convertView.findViewById(R.id.discussionListRowDate);
            viewHolder.userImage = (ImageView) convertView.findViewById(R.id.discussionListRowUserImage);
            viewHolder.deleteButton = (Button) convertView.findViewById(R.id.discussionListRowDeleteButton);

            viewHolder.deleteButton.setTypeface(Utils.getTypeface(activity));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Title and avatar are reset to blank and the placeholder first, so a recycled row never
        // shows the previous reply's user when this one has no title or image.
        viewHolder.userTitle.setText("");
        BitmapHelper.setCircularImage(viewHolder.userImage, R.drawable.user_placeholder, activity);
        if (reply.getUser() != null) {
            if (StringUtils.isNotBlank(reply.getUser().getTitle())) {
                viewHolder.userTitle.setText(reply.getUser().getTitle());
            }
            if (StringUtils.isNotBlank(reply.getUser().getImg100x100())) {
                BitmapHelper.setCircularImage(viewHolder.userImage, reply.getUser().getImg100x100(), activity);
            }
        }
        viewHolder.date.setText(DateUtil.formatDate(activity, reply.getCreated(), 0));
        // The placeholder text stays only when the body is blank; a body that parses to empty text
        // hides the view instead.
        viewHolder.contentText.setText(activity.getString(R.string.no_description));
        String body = reply.getBody();
        if (StringUtils.isNotBlank(body)) {
            // The body is trimmed HTML; inline images load through the Glide getter bound to this
            // TextView.
            Spannable spannable = (Spannable) HtmlCompat.fromHtml(activity, body.trim(), 0, null, null);
            Utils.addWebLinks(spannable);
            viewHolder.contentText.setText(spannable);
            viewHolder.contentText.setMovementMethod(LinkMovementMethod.getInstance());

            viewHolder.contentText.setVisibility(View.VISIBLE);
            // Visibility is set back to VISIBLE first because a recycled row may have been hidden
            // earlier.
            if (StringUtils.isBlank(viewHolder.contentText.getText())) {
                viewHolder.contentText.setVisibility(View.GONE);
            }
        }

        // only the author of a reply may delete it
        viewHolder.deleteButton.setVisibility(View.GONE);
        // Only the logged-in user's own replies can be deleted.
        if (reply.getUser() != null && application.getLoggedInUser() != null && reply.getUser().getId().equals(application.getLoggedInUser().getId())) {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button is disabled so repeated taps cannot open several dialogs. It is
                    // enabled again only when the dialog is dismissed.
                    viewHolder.deleteButton.setEnabled(false);
                    new AlertDialog.Builder(activity)
                            .setTitle(activity.getString(R.string.warning))
                            .setMessage(activity.getString(R.string.delete_discussion_reply_message))
                            .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The delete runs as a job, so it can wait until the device is
                                    // online; the toast only tells the user about that delay.
                                    jobExecuter.execute(new DeleteDiscussionReplyJob(discussion.getCourseId(), reply.getId(), discussion.getId()));
                                    if (NetworkStatus.isOffline()) {
                                        Toast.makeText(activity, activity.getString(R.string.discussion_reply_will_be_deleted_later), Toast.LENGTH_SHORT)
                                             .show();
                                    }
                                }
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .setOnDismissListener(dialog -> enableDeleteButton(viewHolder, dialog))
                            .show();
                }

                private void enableDeleteButton(ViewHolder viewHolder, DialogInterface dialog) {
                    viewHolder.deleteButton.setEnabled(true);
                }
            });
        }
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return getReply(position);
    }

    /**
     * Cached child views of one reply row, stored as the row's tag.
     */
    public static class ViewHolder {
        public TextView contentText;
        public TextView userTitle;
        public ImageView userImage;
        public TextView date;
        public Button deleteButton;
    }
}
