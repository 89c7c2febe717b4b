package com.veltaren.android.subview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.AppRatingFeedbackActivity;
import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.adapter.MyCoursesRecyclerAdapter;
import com.veltaren.android.helper.AppRatingHelper;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Banner view that walks the user through a rating prompt. The state number 0 to 3 is persisted
 * under "TimesShown", and hide() overwrites it with 1 or -1.
 */
public class AppRatingView extends RelativeLayout {

    @Inject
    UdemyApplication app;
    @Inject
    SecurePreferences preferences;
    private TextView ratingText;
    private Button goodRatingButton;
    private Button badRatingButton;
    private Map<String, String> analyticsData;
    private long timesShown;
    private int currentState;
    private Context context;
    private RecyclerView.Adapter adapter;
    private MyCoursesRecyclerAdapter myCoursesAdapter;

    public AppRatingView(Context context) {
        super(context);
    }

    /**
     * The adapter passed here is the one notified when the banner hides, so its list can drop or
     * resize the row.
     */
    public AppRatingView(Context context, AttributeSet attrs, MyCoursesRecyclerAdapter myCoursesAdapter) {
        super(context, attrs);
        this.context = context;
        this.myCoursesAdapter = myCoursesAdapter;

        initialize();
    }

    public AppRatingView(Context context, AttributeSet attrs, RecyclerView.Adapter adapter) {
        super(context, attrs);
        this.context = context;
        this.adapter = adapter;

        initialize();
    }

    private void initialize() {
        // Injection must run before anything else, because app and preferences are read right
        // below.
        UdemyApplication.getInstance().getObjectGraph().inject(this);

        analyticsData = new HashMap<>();
        analyticsData.put("action_type", "Event Category");

        // When this check fails nothing is inflated and the view fields stay null, so setState()
        // and showThankYouMessage() would throw on this instance.
        if (new AppRatingHelper().consumedEnoughContent() && app.getLoggedInUser() != null) {
            app.sendToAnalytics("LikeUdemy_Displayed", Constants.LP_ANALYTICS_EVENT_CATEGORY_RATE_US);
            app.sendEventToBE("LikeUdemy_Displayed", app.getLoggedInUser().getId().toString(), analyticsData);

            // Captured once at construction. hide() compares against this value, not the state the
            // user reached during this session.
            timesShown = preferences.getInteger("TimesShown", 0);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.rating_layout, this, true);

            TextView xButton = (TextView) findViewById(R.id.x_button);
            xButton.setTypeface(Utils.getIconTypeFace(context));
            xButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    app.sendToAnalytics("APP_REJECT_TO_RATE", Constants.LP_ANALYTICS_EVENT_CATEGORY_RATE_US);
                    app.sendEventToBE("APP_REJECT_TO_RATE", app.getLoggedInUser().getId().toString(), analyticsData);
                    hide(true);
                }
            });

            ratingText = (TextView) findViewById(R.id.rating_text);
            goodRatingButton = (Button) findViewById(R.id.good_rating_button);
            badRatingButton = (Button) findViewById(R.id.bad_rating_button);

            // Reads the same key as timesShown, so a stored 1 reopens the "rate us" step and a
            // stored 2 reopens the feedback step.
            currentState = preferences.getInteger("TimesShown", 0);
            setState(currentState);
        }
    }

    /**
     * This path leaves both adapters null. The caller must use setAdapter or setMyCoursesAdapter,
     * or hiding will not refresh any list.
     */
    public AppRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initialize();
    }

    /**
     * Unlike the two-argument constructor, this one does not call initialize(), so the injected
     * fields stay null.
     */
    public AppRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Thank-you state: the text is replaced and both buttons are removed, leaving only the close
     * button.
     */
    public void showThankYouMessage() {
        app.sendToAnalytics("AppRating_Thank_You_Displayed", Constants.LP_ANALYTICS_EVENT_CATEGORY_RATE_US);
        app.sendEventToBE("AppRating_Thank_You_Displayed", app.getLoggedInUser().getId().toString(), analyticsData);

        setState(3);
    }

    private void onLikeClicked() {
        app.sendToAnalytics("LikeUdemy_Yes", Constants.LP_ANALYTICS_EVENT_CATEGORY_RATE_US);
        app.sendEventToBE("LikeUdemy_Yes", app.getLoggedInUser().getId().toString(), analyticsData);

        setState(1);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateTextWidth();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateTextWidth();
        requestLayout();
    }

    private void updateTextWidth() {
        // This cast requires the view to be built with an Activity context; any other context
        // throws ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        if (ratingText != null) {
            // Caps the text at half the screen width, e.g. 540 px on a 1080 px wide display.
            ratingText.setMaxWidth(size.x / 2);
        }
    }

    /**
     * Every state change is mirrored into MainActivity, when that is the host, and into
     * preferences, so the banner resumes at the same step later.
     */
    private void setState(int state) {
        if (context instanceof MainActivity) {
            ((MainActivity) context).ratingState = state;
        }

        preferences.putValue("TimesShown", state);
        updateTextWidth();

        // State 0 asks whether the user likes the app, 1 asks for a store rating, 2 asks for
        // feedback after a negative answer, and 3 thanks the user.
        switch (state) {
            case 0:
                ratingText.setText(getResources().getString(R.string.ratingText));
                goodRatingButton.setText(getResources().getString(R.string.positiveButtonText));
                badRatingButton.setText(getResources().getString(R.string.negativeButtonText));

                goodRatingButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onLikeClicked();
                    }
                });
                badRatingButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCouldBeBetterClicked();
                    }
                });

                break;
            case 1:
                ratingText.setText(getResources().getString(R.string.rateUsText));
                goodRatingButton.setText(getResources().getString(R.string.rateButtonText));
                badRatingButton.setText(getResources().getString(R.string.rateLaterButtonText));

                goodRatingButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        app.sendToAnalytics("AppRating_Rated", Constants.LP_ANALYTICS_EVENT_CATEGORY_RATE_US);
                        app.sendEventToBE("AppRating_Rated", app.getLoggedInUser().getId().toString(), analyticsData);

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getString(R.string.package_name)));
                        context.startActivity(intent);
                        hide(false);
                    }
                });
                badRatingButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        app.sendToAnalytics("AppRating_NotNow", Constants.LP_ANALYTICS_EVENT_CATEGORY_RATE_US);
                        app.sendEventToBE("AppRating_NotNow", app.getLoggedInUser().getId().toString(), analyticsData);
                        hide(true);
                    }
                });

                break;
            case 2:
                ratingText.setText(getResources().getString(R.string.rateUsImproveText));
                goodRatingButton.setText(getResources().getString(R.string.rateButtonText));
                badRatingButton.setText(getResources().getString(R.string.rateLaterButtonText));

                goodRatingButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        app.sendToAnalytics("AppRating_Sure_After_It_Could_Be_Better", Constants.LP_ANALYTICS_EVENT_CATEGORY_RATE_US);
                        app.sendEventToBE("AppRating_Sure_After_It_Could_Be_Better", app.getLoggedInUser().getId().toString(), analyticsData);
                        openFeedbackActivity();
                    }
                });
                badRatingButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        app.sendToAnalytics("AppRating_Not_Now_After_It_Could_Be_Better", Constants.LP_ANALYTICS_EVENT_CATEGORY_RATE_US);
                        app.sendEventToBE("AppRating_Not_Now_After_It_Could_Be_Better", app.getLoggedInUser().getId().toString(), analyticsData);
                        hide(true);
                    }
                });

                break;
            case 3:
                ratingText.setText(getResources().getString(R.string.thankYouMessage));
                goodRatingButton.setVisibility(GONE);
                badRatingButton.setVisibility(GONE);
                break;
        }

        requestLayout();
    }

    private void onCouldBeBetterClicked() {
        app.sendToAnalytics("AppRating_Could_Be_Better", Constants.LP_ANALYTICS_EVENT_CATEGORY_RATE_US);
        app.sendEventToBE("AppRating_Could_Be_Better", app.getLoggedInUser().getId().toString(), analyticsData);

        setState(2);
    }

    private void openFeedbackActivity() {
        Intent feedbackIntent = new Intent(context, AppRatingFeedbackActivity.class);
        context.startActivity(feedbackIntent);
        hide(false);
    }

    /**
     * notNow true means the user dismissed the banner rather than finishing a flow.
     */
    private void hide(boolean notNow) {
        // Turns off both display flags so that adapters rebuilding after the notify below no
        // longer include the banner.
        LeanplumVariables.showFeaturedRatingBoolean = false;
        LeanplumVariables.showMyCoursesRating = false;

        setVisibility(GONE);
        notifyAdapters();

        // The first dismissal of a banner seen with a stored value of 0 stores 1, so the next
        // showing starts at the rate step. Any other exit stores -1.
        if (notNow && timesShown == 0) {
            preferences.putValue("TimesShown", 1);
        } else {
            preferences.putValue("TimesShown", -1);
        }
    }

    private void notifyAdapters() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (myCoursesAdapter != null) {
            myCoursesAdapter.notifyDataSetChanged();
        }
    }

    public void setMyCoursesAdapter(MyCoursesRecyclerAdapter myCoursesAdapter) {
        this.myCoursesAdapter = myCoursesAdapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

}
