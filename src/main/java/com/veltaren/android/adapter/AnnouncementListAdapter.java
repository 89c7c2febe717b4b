package com.veltaren.android.adapter;

import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.data.model.Announcement;
import com.veltaren.android.helper.BitmapHelper;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DateUtil;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.d;
import org.greenrobot.eventbus.EventBus;

/**
 * Shows announcements through the discussion list layout; the parent gets an empty list, so
 * counts, items and ids all come from the announcements list here.
 */
public class AnnouncementListAdapter extends DiscussionListAdapter {

    @Inject EventBus eventBus;
    @Inject
    UdemyApplication application;

    private List<Announcement> announcements;

    public AnnouncementListAdapter(BaseActivity ctx, List<Announcement> announcements) {
        super(ctx, new ArrayList<>(), false);
        // Field injection runs in the constructor, so eventBus and application are set before any
        // bind.
        UdemyApplication.getInstance().getAppComponent().inject(this);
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
        holder.title.setVisibility(View.GONE);
        if (d.d(announcement.getTitle())) {
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(announcement.getTitle());
        }

        // UserName
        if (announcement.getUser() != null) {
            holder.userName.setText(announcement.getUser().getTitle());
            // userImage
            if (announcement.getUser().getImageUrl() != null) {
                BitmapHelper.loadImage(holder.userImage, announcement.getUser().getImageUrl(), context);
            } else
                holder.userImage.setImageResource(R.drawable.user_placeholder);
        }

        // Date
        holder.date.setText(DateUtil.formatDate(context, announcement.getCreated(), 0));

        // Content
        Linkify.addLinks(holder.content, Linkify.WEB_URLS);
        // getContent() must not be null here, since trim() is called on it.
        holder.content.setText(Utils.formatText(announcement.getContent().trim(), 1));
        holder.content.setMovementMethod(LinkMovementMethod.getInstance());

        // Reset to visible first so a recycled row hidden for empty content can show again.
        holder.content.setVisibility(View.VISIBLE);
        if (d.c(holder.content.getText())) {
            holder.content.setVisibility(View.GONE);
        }

        holder.extraInfo.setVisibility(View.GONE);

        holder.extraAction.setVisibility(View.GONE);
    }
}
