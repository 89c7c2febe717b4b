package com.veltaren.android.adapter;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Announcement;
import com.veltaren.android.helper.BitmapHelper;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DateUtil;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.List;


import org.apache.commons.lang3.StringUtils;

/**
 * Shows announcements through the discussion list layout; the parent gets an empty list, so
 * counts, items and ids all come from the announcements list here.
 */
public class AnnouncementListAdapter extends DiscussionListAdapter {

    private List<Announcement> announcements;

    public AnnouncementListAdapter(BaseActivity ctx, List<Announcement> announcements) {
        super(ctx, new ArrayList<>(), false);
        // The parent constructor injects eventBus and application before any bind.
        // The list is held by reference, not copied; changes to it show on the next adapter
        // refresh.
        this.announcements = announcements;
    }

    @Override
    public int getCount() {
        return this.announcements.size();
    }

    @Override
    public Object getItem(int position) {
        return this.announcements.get(position);
    }

    @Override
    public long getItemId(int position) {
        return this.announcements.get(position).getId();
    }

    @Override
    protected void bindView(int position, View convertView, ViewHolder holder) {

        Announcement announcement = (Announcement) getItem(position);
        // Title
        holder.titleText.setVisibility(View.GONE);
        if (StringUtils.isNotBlank(announcement.getTitle())) {
            holder.titleText.setVisibility(View.VISIBLE);
            holder.titleText.setText(announcement.getTitle());
        }

        // UserName
        if (announcement.getUser() != null) {
            holder.userTitle.setText(announcement.getUser().getTitle());
            // userImage
            if (announcement.getUser().getImg100x100() != null) {
                BitmapHelper.loadImage(holder.userImage, announcement.getUser().getImg100x100(), activity);
            } else
                holder.userImage.setImageResource(R.drawable.user_placeholder);
        } else {
            holder.userTitle.setText(null);
            holder.userImage.setImageResource(R.drawable.user_placeholder);
        }

        // Date
        holder.date.setText(DateUtil.formatDate(activity, announcement.getCreated(), 0));

        // Content
        // getContent() must not be null here, since trim() is called on it.
        Spannable spannable = (Spannable) Utils.formatText(announcement.getContent().trim(), 1);
        Utils.addWebLinks(spannable);
        holder.contentText.setText(spannable);
        holder.contentText.setMovementMethod(LinkMovementMethod.getInstance());

        // Reset to visible first so a recycled row hidden for empty content can show again.
        holder.contentText.setVisibility(View.VISIBLE);
        if (StringUtils.isBlank(holder.contentText.getText())) {
            holder.contentText.setVisibility(View.GONE);
        }

        holder.repliesButton.setVisibility(View.GONE);

        holder.lectureButton.setVisibility(View.GONE);
    }
}
