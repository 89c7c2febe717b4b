package com.veltaren.android.adapter;

import android.content.Context;
import android.support.v4.app.FixedFragmentStateAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.event.SelectedLectureDescriptionPageChangedEvent;
import com.veltaren.android.subview.AboutLectureFragment;
import com.veltaren.android.subview.DiscussionListFragment;
import com.veltaren.android.subview.LectureExtrasFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Lecture detail tabs: About always, plus Resources and Discussions unless only the About tab is
 * wanted.
 */
public class LectureDescriptionAdapter extends FixedFragmentStateAdapter {

    @Inject EventBus eventBus;
    private Lecture lecture;
    private FragmentManager fragmentManager;
    private List<String> tabTitles;
    private Context context;

    /**
     * This constructor skips injection and leaves the tab list null, so getCount throws if the
     * adapter is used as built here.
     */
    public LectureDescriptionAdapter(FragmentManager fm) {
        super(fm);
    }

    public LectureDescriptionAdapter(FragmentManager fm, Context context, Lecture lecture) {
        this(fm, context, lecture, false);
    }

    public LectureDescriptionAdapter(FragmentManager fm, Context context, Lecture lecture, boolean showAboutTabOnly) {
        super(fm);
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        tabTitles = new ArrayList<>();
        // The tab order here must match the position checks in getItem: 0 About, 1 Resources,
        // otherwise Discussions.
        tabTitles.add(context.getResources().getString(R.string.about_this_lecture).toUpperCase());
        if (!showAboutTabOnly) {
            tabTitles.add(context.getResources().getString(R.string.resources).toUpperCase());
            tabTitles.add(context.getResources().getString(R.string.discussions).toUpperCase());
        }
        this.fragmentManager = fm;
        this.lecture = lecture;
        this.context = context;
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }

    @Override
	public CharSequence getPageTitle(int position) {
		return tabTitles.get(position);
	}

	@Override
	public Fragment getItem(int position) {
        BaseFragment fragment;
		if (position == 0) {
            // The page-changed event is posted whenever the About fragment is created, not when
            // the user selects the tab.
            eventBus.post(new SelectedLectureDescriptionPageChangedEvent());
            AboutLectureFragment aboutFragment = new AboutLectureFragment();
            fragment = aboutFragment;
            aboutFragment.setArguments(AboutLectureFragment.createArgs(lecture.getId()));
        } else if (position == 1) {
            LectureExtrasFragment extrasFragment = new LectureExtrasFragment();
            fragment = extrasFragment;
            extrasFragment.setArguments(LectureExtrasFragment.createArgs(lecture.getId()));
        } else {
            DiscussionListFragment discussionFragment = new DiscussionListFragment();
            fragment = discussionFragment;
            discussionFragment.setArguments(DiscussionListFragment.createArgs(lecture.getCourseId(), lecture.getId()));
        }
        return fragment;
	}

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
