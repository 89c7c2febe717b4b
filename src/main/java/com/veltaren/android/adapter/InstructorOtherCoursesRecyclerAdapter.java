package com.veltaren.android.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.data.model.Course;
import com.veltaren.android.event.InstructorCoursesDiscoveryUnitEvent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.pricing.PriceState;

import java.util.List;

/**
 * Populates other courses for the known instructor
 *
 * Functionality: Same functionality as {@link FeaturedCoursesRecyclerAdapter} and ability to view all the instructor courses on separate screen.
 */
public class InstructorOtherCoursesRecyclerAdapter extends FeaturedCoursesRecyclerAdapter {

    /**
     * Both values are fixed at construction and are only read when the see-all event is posted, so
     * the screen they open always shows this instructor.
     */
    private long instructorId;
    private String instructorName;

    public InstructorOtherCoursesRecyclerAdapter(BaseActivity activity, long instructorId, String instructorName, int pageSize,
                                                 float horizontalCardWidth, RecyclerView recyclerView, List<Course> courses, int discountEventId,
                                                 boolean mobileLowestPriceInBetaV2, PriceState priceState) {
        // The parent adapter receives every argument except the instructor id and name, which only
        // this subclass uses.
        super(activity, pageSize, horizontalCardWidth, recyclerView, courses, discountEventId, mobileLowestPriceInBetaV2, priceState);
        this.instructorId = instructorId;
        this.instructorName = instructorName;
    }

    /**
     * Course clicks in this unit are logged under their own event name, sent with the shared
     * course click property.
     */
    @Override
    public void trackInstructorCourseClick() {
        analytics.trackEvent("Instructor other course was clicked", Constants.COURSE_CLICK_EVENT_PROPERTY);
    }

    @Override
    protected void trackSeeAllTap() {
        // The unit title is fixed text here, so see-all taps from this unit can be told apart from
        // taps in other units.
        analytics.trackEvent("See all card was tapped", new SimpleNameValuePair("Unit Title", "See all instructor courses"));
    }

    @Override
    protected void postInstructorCoursesEvent() {
        // The event carries the id and name stored at construction; a subscriber on the event bus
        // handles opening the full instructor course list.
        eventBus.post(new InstructorCoursesDiscoveryUnitEvent(instructorId, instructorName));
    }
}
