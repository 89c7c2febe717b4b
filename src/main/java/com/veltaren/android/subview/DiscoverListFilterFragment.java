package com.veltaren.android.subview;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseDialogFragment;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.FiltersAppliedEvent;
import com.veltaren.android.event.GetFilteredCoursesEvent;
import com.veltaren.android.helper.FilterHelper;
import com.veltaren.android.helper.L;
import com.veltaren.android.interfaces.MainActivityFragment;
import com.veltaren.android.util.IFilterUI;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dialog form of the discover filter panel. It shares FilterHelper with other filter UIs, so it
 * re-registers itself as the helper's UI on create and resume.
 */
public class DiscoverListFilterFragment extends BaseDialogFragment implements MainActivityFragment, IFilterUI {
    private ViewGroup filterHeader;

    private LinearLayout filterContainer;
    private Button applyFiltersButton;
    private Button recommendedTextArrowButton;
    public ProgressBar filterCourseCountProgressbar;
    private Button recommendedTextButton;
    private TextView courseCountText;
    private View submitButtonHolder;
    private Button resetFiltersButton;
    private boolean searchMode;
    private boolean filtersApplied;

    @Inject UdemyApplication app;
    @Inject FilterHelper filterHelper;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content is added; requesting a window feature afterwards
        // throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v;
        // If inflation fails the error is logged and an empty View is returned, so onViewCreated's
        // findViewById lookups will return null on that path.
        try {
            v = inflater.inflate(R.layout.discover_category_filter, container, false);
        }
        catch (Throwable e) {
            L.e(e);
            v = new View(container.getContext());
        }
        return v;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The helper's count text, parameters and channel id are saved here because the helper
        // outlives this fragment, and a recreated process would otherwise lose the user's pending
        // selection.
        outState.putString("courseCount", filterHelper.getCourseCount());
        outState.putSerializable("parameters", filterHelper.getParameters());
        outState.putLong("subCategoryChannelId", filterHelper.getChannelId());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            filterHelper.setCourseCount(savedInstanceState.getString("courseCount"));
            // Unchecked cast; getParameters is saved as a Serializable, so whatever map type it
            // returned comes back here.
            filterHelper.setParameters((HashMap) savedInstanceState.getSerializable("parameters"));
            // A missing channel id restores as 0.
            filterHelper.setChannelId(savedInstanceState.getLong("subCategoryChannelId", 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Takes back the helper's UI slot, which another filter UI may have claimed while this
        // dialog was paused.
        filterHelper.setFilterUI(this);
        // Any spinner left from an in-flight count request is hidden and the last known count is
        // shown instead.
        filterCourseCountProgressbar.setVisibility(View.GONE);
        courseCountText.setVisibility(View.VISIBLE);
        courseCountText.setText(filterHelper.getCourseCount());
        filterHelper.generateLayout(getActivity());
        filterHelper.setFiltersEnabled(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetFilteredCoursesEvent event) {
        String courseCountStr;
        // A count of zero gets its own "not found" string instead of the plural form; the
        // pluralised text takes the count both as quantity and as format argument.
        if (event.getCount() == 0) {
            courseCountStr = getString(R.string.filtered_course_not_found);
        }
        else {
            courseCountStr = getResources().getQuantityString(R.plurals.filtered_course_count_items, event.getCount(),
                    event.getCount());
        }

        courseCountText.setText(courseCountStr);
        // The formatted text is stored in the helper so onResume and the connectivity handler can
        // read it back.
        filterHelper.setCourseCount(courseCountStr);
        filterCourseCountProgressbar.setVisibility(View.GONE);
        courseCountText.setVisibility(View.VISIBLE);

        // make sure we got a result for the current channel id
        if (filterHelper.getChannelId() == event.getChannelId() && event.getAggregationList() != null && event
            .getAggregationList().size() > 0) {
            filterHelper.setAggregationList(event.getAggregationList());
            filterHelper.updateFilters();
            filterHelper.generateLayout(getActivity());
        }
        else {
            // On a result for another channel, or an empty aggregation list, the helper restates
            // its existing filters instead of rebuilding them.
            filterHelper.restateFilters(true);
        }

        // Filters are re-enabled only when the result carried aggregations, even if the channel id
        // differed.
        if (event.getAggregationList() != null && event.getAggregationList().size() > 0) {
            filterHelper.setFiltersEnabled(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent event) {
        filterHelper.setFiltersEnabled(true);
        if (app.haveNetworkConnection()) {
            // Compares against the localized string, so this works only while setCourseCount is
            // fed the same resource text.
            if (getString(R.string.filtered_course_not_found).equals(filterHelper.getCourseCount())) {
                // refresh results
                filterHelper.fetchChannelItemsOnPage(1, 1);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection happens here, not in onCreateView, so filterHelper is null until this line;
        // onCreateView and onViewStateRestored order matter for that reason.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        filterHeader = (ViewGroup) view.findViewById(R.id.filter_header);
        // A null listener on a View still makes it clickable, so taps on the header and button
        // holder are consumed instead of reaching views beneath.
        filterHeader.setOnClickListener(null);

        filterContainer = (LinearLayout) view.findViewById(R.id.filterContainer);

        applyFiltersButton = (Button) view.findViewById(R.id.filter_submit_button);
        submitButtonHolder = view.findViewById(R.id.filter_submit_button_holder);
        submitButtonHolder.setOnClickListener(null);

        filterCourseCountProgressbar = (ProgressBar) view.findViewById(R.id.filterCourseCountProgressbar);
        courseCountText = (TextView) view.findViewById(R.id.filteredCourseCount);

        recommendedTextArrowButton = (Button) view.findViewById(R.id.recommended_text_arrow);
        recommendedTextButton = (Button) view.findViewById(R.id.recommended_text);
        resetFiltersButton = (Button) view.findViewById(R.id.reset_dialog);

        // Posting the event and flagging filtersApplied before dismiss keeps onDismiss from
        // rolling the changes back.
        applyFiltersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBus.post(new FiltersAppliedEvent(filterHelper.getChannelId(), true));
                // Fetches page 1 with 12 items for the list, while the connectivity refresh asks
                // for one item to obtain just the count.
                filterHelper.fetchChannelItemsOnPage(1, 12);
                filtersApplied = true;
                dismiss();
            }
        });
        resetFiltersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterHelper.resetFilters();
            }
        });
        recommendedTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSortPopup(v);

            }
        });

        recommendedTextArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSortPopup(recommendedTextButton);
            }
        });

        filterHelper.setFilterUI(this);
        filterHelper.updateSortBox(searchMode);
        // Snapshot taken after setup so that onDismiss can restore it if the dialog closes without
        // applying.
        filterHelper.backUp();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // roll back filter changes unless they were applied
        if (!filtersApplied) {
            // Any close other than the apply button, such as back or an outside tap, discards the
            // edits made since backUp.
            filterHelper.restore();
        }

        super.onDismiss(dialog);
    }

    private void showSortPopup(View v) {
        filterHelper.showSortByPopup(v, getActivity());
        // Relayout so the button resizes to the sort label the popup may have changed.
        recommendedTextButton.requestLayout();
    }

    @Override
    public String getFragmentTitle(Context applicationContext) {
        return null;
    }

    @Override
    public boolean isSearchEnabled() {
        return false;
    }

    @Override
    public boolean isInSearchMode() {
        return false;
    }

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public boolean expandAppBar() {
        return false;
    }

    /**
     * Read only in onViewCreated, so it must be set before the view is created to affect the sort
     * box.
     */
    public void setSearch(boolean isSearch) {
        searchMode = isSearch;
    }

    @Override
    public Button getApplyFiltersButton() {
        return applyFiltersButton;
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

    /**
     * The recommended text button itself is left enabled; only its arrow is toggled.
     */
    @Override
    public void setFilterEnableState(boolean enabled) {
        resetFiltersButton.setEnabled(enabled);
        applyFiltersButton.setEnabled(enabled);
        recommendedTextArrowButton.setEnabled(enabled);
        recommendedTextArrowButton.setClickable(enabled);
    }
}
