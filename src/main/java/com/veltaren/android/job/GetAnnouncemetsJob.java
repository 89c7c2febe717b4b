package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.AnnouncementRequest;
import com.veltaren.android.dao.AnnouncementModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Announcement;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.AnnouncementsUpdatedEvent;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches one page of a course's announcements, saves them and posts an update event; jobs share a
 * per-course group, so they run one at a time for a course.
 */
public class GetAnnouncemetsJob extends LifecycleBoundJob {

	@Inject transient UdemyAPI20.UdemyAPI20Client apiClient;
	@Inject transient AnnouncementModel announcementModel;
	@Inject transient CourseModel courseModel;
	@Inject transient EventBus eventBus;

	private int count;
	private String nextPage;

	private long courseId;
	private int page;
	private int pageSize;

	public GetAnnouncemetsJob(long courseId, int page, int pageSize) {
		super(true, Groups.courseGroup(courseId), Priority.USER_FACING);
		this.courseId = courseId;
		this.page = page;
		this.pageSize = pageSize;
	}

	@Override
	public void onAdded() {
	}

	@Override
	public void onCancel(int cancelReason, Throwable throwable) {
		L.logException(throwable);
		postUpdatedEvent();
	}

	@Override
	public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount,
		int maxRunCount) {
		// Never retries; a failure goes to onCancel, which still posts an event so listeners stop
		// waiting.
		return RetryConstraint.CANCEL;
	}

	@Override
	public void runJob() {
		final AnnouncementRequest request = apiClient.getCourseAnnouncements(this.courseId, this.page, this.pageSize);
		if (request != null && request.getData() != null && request.getData().size() > 0) {
			// Each announcement gets the course id before saving; nextPage is set on every pass
			// but is the same value each time.
			for (Announcement announcement : request.getData()) {
				announcement.setCourseId(courseId);
				nextPage = request.getNext();
			}
			this.count = request.getCount();
			// Saving runs through execute, posting a second event once stored data is ready.
			runSyncDbBlock(new Runnable() {
				@Override
				public void run() {
					announcementModel.saveAll(request.getData());
					postUpdatedEvent();
				}

			});
		}
    // Posted on every run, even with no data, so listeners always get a result; count and nextPage
    // are then 0 and null unless set earlier.
    postUpdatedEvent();
	}

	private void postUpdatedEvent() {
		eventBus.post(new AnnouncementsUpdatedEvent(courseId, nextPage, count));
	}

	@Override
	public void inject(AppComponent component) {
		component.inject(this);
	}

}
