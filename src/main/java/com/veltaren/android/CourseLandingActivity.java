package com.veltaren.android;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veltaren.android.dao.model.Course;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.InstructorCoursesDiscoveryUnitEvent;
import com.veltaren.android.interfaces.EnrollContainerListener;
import com.veltaren.android.job.EnrollCourseJob;
import com.veltaren.android.job.IsCourseWishlistedJob;
import com.veltaren.android.subview.AboutInstructorsListCLPFragment;
import com.veltaren.android.subview.CourseLandingAboutCourseFragment;
import com.veltaren.android.subview.CourseLandingLectureListFragment;
import com.veltaren.android.subview.CourseLandingReviewListFragment;
import com.veltaren.android.util.AlertUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A course's landing page: title, promo, about, curriculum, reviews and instructors, with the
 * enrol button (free courses enrol through the server, paid ones through the store).
 */
public class CourseLandingActivity extends BaseCourseLandingActivity implements EnrollContainerListener {

    private TextView titleView;
    private Button enrollButton;
    private boolean isOnDiscoveryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before the views are wired, so fields the click handlers use are already set.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        setContentView(R.layout.course_landing_activity);
        ButterKnife.bind(this);
        titleView = (TextView) findViewById(R.id.course_landing_title);
        enrollButton = (Button) findViewById(R.id.course_landing_enroll_button);
        enrollButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPurchaseOperation();
            }
        });
        // A missing extra gives course id 0.
        courseId = getIntent().getLongExtra("courseId", 0);
        // Only on first creation; after a recreation the fragment manager restores these
        // fragments, and replacing them would throw away their restored state.
        if (savedInstanceState == null) {
            addFragment(R.id.clp_about_container, new CourseLandingAboutCourseFragment(), CourseLandingAboutCourseFragment.createArgs(courseId, false));
            addFragment(R.id.clp_curriculum_container, new CourseLandingLectureListFragment(), CourseLandingLectureListFragment.createArgs(courseId, false));
            addFragment(R.id.clp_reviews_container, new CourseLandingReviewListFragment(), CourseLandingReviewListFragment.createArguments(courseId, false));
            addFragment(R.id.clp_instructors_container, new AboutInstructorsListCLPFragment(), AboutInstructorsListCLPFragment.createArgs(courseId));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Asked once the screen is on the bus, so that the answer is not posted before it listens.
        jobExecuter.addJob(new IsCourseWishlistedJob(courseId));
    }

    private void addFragment(int containerId, Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        // commit only schedules the transaction; the fragment attaches after this returns.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.course_landing, menu);
        wishlistItem = menu.findItem(R.id.action_wishlist);
        shareItem = menu.findItem(R.id.action_share);
        // The items exist only from here on, so wishlist state learnt before the menu was built is
        // applied now.
        restateActionBarItems();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem mi) {
        if (mi.getItemId() == R.id.action_wishlist) {
            wishlistToggle(false);
            return true;
        }
        // Sharing needs the loaded course's title and link; until it loads, the tap falls through
        // to the superclass.
        if (mi.getItemId() == R.id.action_share && mCourse != null) {
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, mCourse.getTitle() + " " + mCourse.getUrl()), getString(R.string.share)));
            return true;
        }
        return super.onOptionsItemSelected(mi);
    }

    @Override
    protected void checkLayout() {
        addVideoPlayer();
    }

    @Override
    protected void restateActionBarItems() {
        if (wishlistItem != null) {
            // Hidden while an instructor's course list covers the page.
            wishlistItem.setVisible(isWishlistEnabled() && !isOnDiscoveryList);
            // isWishlisted stays null until the check answers; null shows the add title.
            wishlistItem.setTitle(Boolean.TRUE.equals(isWishlisted) ? R.string.remove_from_wishlist : R.string.add_to_wishlist);
        }
        if (shareItem != null) {
            shareItem.setVisible(!isOnDiscoveryList);
        }
    }

    @Override
    protected void render() {
        if (mCourse == null) {
            return;
        }
        titleView.setText(mCourse.getTitle());
        setTitle(mCourse.getTitle());
        // A paid course without local price text still shows the plain enrol label.
        enrollButton.setText(Boolean.TRUE.equals(mCourse.getIsPaid()) && mCourse.getLocalPriceText() != null
                ? getString(R.string.buy_course_for, mCourse.getLocalPriceText())
                : getString(R.string.enroll_now));
        addVideoPlayer();
    }

    /**
     * Free courses enrol through the server; paid ones go to the store first.
     */
    @Override
    protected void startPurchaseOperation() {
        // Taps made before the course loads do nothing.
        if (mCourse == null) {
            return;
        }
        if (!application.haveNetworkConnection()) {
            AlertUtils.showNoInternetDialog(this);
            return;
        }
        if (Boolean.TRUE.equals(mCourse.getIsPaid())) {
            openGooglePlayToBuy(mCourse);
        } else {
            enrollDialog = new ProgressDialog(this);
            enrollDialog.setMessage(getString(R.string.enroll_course_dialog));
            enrollDialog.show();
            jobExecuter.addJob(new EnrollCourseJob(mCourse.getId()));
        }
    }

    @Override
    public void onEnrollContainerInflated(View view, Course course) {
        // The inflated container may carry its own enrol button; it gets the same handler as the
        // one in the page layout.
        View button = view.findViewById(R.id.course_landing_enroll_button);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPurchaseOperation();
                }
            });
        }
    }

    /**
     * Hides the action bar items while an instructor's course list covers the page.
     */
    public void hideAllIcons() {
        // The menu may not be built yet, so either item can be null.
        if (wishlistItem != null) {
            wishlistItem.setVisible(false);
        }
        if (shareItem != null) {
            shareItem.setVisible(false);
        }
    }

    public void setIsOnDiscoveryList(boolean isOnDiscoveryList) {
        this.isOnDiscoveryList = isOnDiscoveryList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent event) {
        // A connectivity change lays out the promo player again.
        checkLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstructorCoursesDiscoveryUnitEvent event) {
        // The flag is set first, so a later restateActionBarItems keeps the items hidden.
        setIsOnDiscoveryList(true);
        hideAllIcons();
    }

    @Override
    public void onBackPressed() {
        // Backing out of the instructor list brings the items back; the default back handling then
        // pops that list.
        if (isOnDiscoveryList && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            isOnDiscoveryList = false;
            restateActionBarItems();
        }
        super.onBackPressed();
    }
}
