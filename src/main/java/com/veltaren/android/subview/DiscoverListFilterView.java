package com.veltaren.android.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.event.CoursesSetEvent;
import com.veltaren.android.event.GetFilteredCoursesEvent;
import com.veltaren.android.helper.FilterHelper;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.IFilterUI;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Inline form of the filter panel: header, apply and dialog reset button are hidden, and a
 * separate reset button is shown.
 */
public class DiscoverListFilterView extends BaseRelativeLayout implements IFilterUI {
    private ViewGroup filterHeader;

    private LinearLayout filterContainer;
    private View submitButton;
    private Button recommendedTextArrowButton;
    private Button recommendedTextButton;
    private Button resetFiltersButton;

    @Inject EventBus eventBus;
    @Inject JobExecuter jobExecuter;
    @Inject UdemyApplication udemyApplication;
    @Inject FilterHelper filterHelper;

    public DiscoverListFilterView(Context context) {
        super(context);
    }

    public DiscoverListFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscoverListFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override  protected void createView() {
        // Injection must precede the filterHelper calls at the end of this method.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.discover_category_filter, this, true);

        filterHeader = (ViewGroup) findViewById(R.id.filter_header);
        filterHeader.setVisibility(View.GONE);
        submitButton = findViewById(R.id.filter_submit_button);
        submitButton.setVisibility(GONE);
        findViewById(R.id.reset_dialog).setVisibility(GONE);
        recommendedTextButton = (Button) findViewById(R.id.recommended_text);
        recommendedTextArrowButton = (Button) findViewById(R.id.recommended_text_arrow);
        // Uses filter_reset_button, not the reset_dialog id that the dialog form uses.
        resetFiltersButton = (Button) findViewById(R.id.filter_reset_button);
        resetFiltersButton.setVisibility(VISIBLE);
        filterContainer = (LinearLayout) findViewById(R.id.filterContainer);

        resetFiltersButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                filterHelper.resetFilters();
            }
        });
        recommendedTextButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showSortPopup(v);

            }
        });

        recommendedTextArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showSortPopup(recommendedTextButton);
            }
        });

        filterHelper.setFilterUI(this);
        // Starts disabled; CoursesSetEvent or resumeLayout turns the filters on once there is
        // something to filter.
        filterHelper.setFiltersEnabled(false);
    }


    public void setRecommendedText(String sort) {
        // A non-empty sort string is passed to the helper as the search-mode flag.
        filterHelper.updateSortBox(StringUtils.isNotEmpty(sort));
    }

    private void showSortPopup(View v) {
        filterHelper.showSortByPopup(v, mContext);
        recommendedTextButton.requestLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetFilteredCoursesEvent event) {
        String courseCountStr;
        if (event.getCount() == 0) {
            courseCountStr = mContext.getString(R.string.filtered_course_not_found);
        }
        else {
            courseCountStr = getResources()
                .getQuantityString(R.plurals.filtered_course_count_items, event.getCount(), event.getCount());
        }

        // There is no count text in this view, so the string is only stored in the helper.
        filterHelper.setCourseCount(courseCountStr);

        // make sure we got a result for the current channel id
        if (filterHelper.getChannelId() == event.getChannelId() && event.getAggregationList() != null && event
            .getAggregationList().size() > 0) {
            filterHelper.setAggregationList(event.getAggregationList());
            filterHelper.updateFilters();
            filterHelper.generateLayout(mContext);
            // Unlike the dialog, both branches enable the filters, and a mismatched channel
            // neither updates nor restates them.
            filterHelper.setFiltersEnabled(true);
        }
        else {
            filterHelper.setFiltersEnabled(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CoursesSetEvent event) {
        // Null or empty course lists disable the filters.
        boolean enabled = event.getCourses() != null && event.getCourses().size() > 0;
        filterHelper.setFiltersEnabled(enabled);
    }

    /**
     * Reclaims the shared helper and rebuilds its layout; the filters are enabled only with a
     * network connection.
     */
    public void resumeLayout() {
        filterHelper.setFilterUI(this);
        filterHelper.generateLayout(mContext);
        filterHelper.restateFilters(true);
        filterHelper.setFiltersEnabled(udemyApplication.haveNetworkConnection());
    }

    @Override
    public Button getApplyFiltersButton() {
        // This view has no apply button, so callers of the interface must handle null here.
        return null;
    }

    @Override
    public Button getResetFiltersButton() {
        return resetFiltersButton;
    }

    @Override
    public LinearLayout getFilterContainer() {
        return filterContainer;
    }

    @Override
    public Button getRecommendedTextView() {
        return recommendedTextButton;
    }

    @Override
    public Button getRecommendedTextArrowButtonView() {
        return recommendedTextArrowButton;
    }

    @Override
    public void setFilterEnableState(boolean enabled) {
        resetFiltersButton.setEnabled(enabled);
        recommendedTextArrowButton.setEnabled(enabled);
        recommendedTextArrowButton.setClickable(enabled);
    }
}
