package com.veltaren.android.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pixplicity.htmlcompat.HtmlCompat;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.event.LectureSelectedEvent;
import com.veltaren.android.helper.BitmapHelper;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DateUtil;
import com.veltaren.android.util.Utils;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * List adapter for discussions; when compact is set it is only stored here. bindView is protected
 * so subclasses can change how rows are bound.
 */
public class DiscussionListAdapter extends BaseAdapter {

    protected BaseActivity activity;
    private List<Discussion> discussions;
    private boolean compact;

    @Inject UdemyApplication application;
    @Inject EventBus eventBus;

    public DiscussionListAdapter(BaseActivity activity, List<Discussion> discussions, boolean compact) {
        // Injection has to run first: the lecture button handler uses eventBus.
        UdemyApplication.getInstance().getAppComponent().inject(this);
        this.activity = activity;
        this.discussions = discussions;
        this.compact = compact;
    }

    @Override
    public int getCount() {
        return discussions.size();
    }

    @Override
    public Object getItem(int position) {
        return discussions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return discussions.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.discussion_list_row, parent, false);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.discussionListRowDiscussionTitle);
            viewHolder.contentText = (TextView) convertView.findViewById(R.id.discussionListRowDiscussionContent);
            viewHolder.userTitle = (TextView) convertView.findViewById(R.id.discussionListRowUserTitle);
            viewHolder.date = (TextView) convertView.findViewById(R.id.discussionListRowDate);
            viewHolder.userImage = (ImageView) convertView.findViewById(R.id.discussionListRowUserImage);
            viewHolder.repliesButton = (Button) convertView.findViewById(R.id.discussionListRowNumRepliesButton);
            viewHolder.lectureButton = (Button) convertView.findViewById(R.id.discussionListRowLectureButton);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindView(position, convertView, viewHolder);
        return convertView;
    }

    /**
     * Every view is reset on each bind because rows are recycled.
     */
    protected void bindView(int position, View convertView, ViewHolder viewHolder) {
        final Discussion discussion = (Discussion) getItem(position);
        viewHolder.titleText.setVisibility(View.GONE);
        if (StringUtils.isNotBlank(discussion.getTitle())) {
            viewHolder.titleText.setText(discussion.getTitle());
            viewHolder.titleText.setVisibility(View.VISIBLE);
        }
        // With no user, the title is cleared and the avatar set to the placeholder (which also
        // replaces a pending load), so a recycled row shows nothing stale.
        if (discussion.getUser() != null) {
            viewHolder.userTitle.setText(discussion.getUser().getTitle());
            BitmapHelper.setCircularImage(viewHolder.userImage, discussion.getUser().getImg100x100(), activity);
        } else {
            viewHolder.userTitle.setText(null);
            BitmapHelper.setCircularImage(viewHolder.userImage, R.drawable.user_placeholder, activity);
        }
        viewHolder.date.setText(DateUtil.formatDate(activity, discussion.getCreated(), 0));

        viewHolder.contentText.setVisibility(View.VISIBLE);
        String body = discussion.getBody();
        if (StringUtils.isNotBlank(body)) {
            Spannable spannable = (Spannable) HtmlCompat.fromHtml(activity, body.trim(), 0, null, null);
            Utils.addWebLinks(spannable);
            viewHolder.contentText.setText(spannable);
            // A movement method makes the text focusable, and a row with a focusable view takes no
            // item click, so only a body with links gets one.
            viewHolder.contentText.setMovementMethod(spannable.getSpans(0, spannable.length(), URLSpan.class).length > 0
                    ? LinkMovementMethod.getInstance() : null);
        } else {
            viewHolder.contentText.setVisibility(View.GONE);
        }

        // set num replies button
        Resources resources = convertView.getResources();
        String numResponses;
        // Zero uses its own string rather than the plural resource; for 3 replies the plural gets
        // quantity 3 and the format argument 3.
        if (discussion.getNumReplies() == 0) {
            numResponses = resources.getString(R.string.no_response);
        } else {
            numResponses = resources.getQuantityString(R.plurals.num_of_responses,
                    discussion.getNumReplies(), discussion.getNumReplies());
        }
        viewHolder.repliesButton.setText(numResponses);

        // set lecture button
        viewHolder.lectureButton.setVisibility(View.GONE);
        // The lecture button shows only when the related object is a lecture and its id is not -1.
        if (discussion.lectureId() != null && discussion.lectureId() != -1) {
            Lecture lecture = discussion.getLecture();
            viewHolder.lectureButton.setVisibility(View.VISIBLE);
            viewHolder.lectureButton.setText(convertView.getResources().getString(R.string.lecture_num, lecture != null ? (Object) lecture.getObjectIndex() : discussion.lectureId()));

            viewHolder.lectureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The course dashboard opens the lecture of the discussion.
                    eventBus.post(new LectureSelectedEvent(discussion.lectureId()));
                }
            });
        }
    }

    public static class ViewHolder {
        public TextView contentText;
        public TextView titleText;
        public TextView userTitle;
        public TextView date;
        public ImageView userImage;
        public Button repliesButton;
        public Button lectureButton;
    }
}
