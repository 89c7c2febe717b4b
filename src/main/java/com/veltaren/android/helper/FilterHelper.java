package com.veltaren.android.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.dao.model.Aggregation;
import com.veltaren.android.dao.model.Option;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.FiltersAppliedEvent;
import com.veltaren.android.job.GetDiscoverCoursesJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.subview.ToggleableRadioButton;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.IFilterUI;
import com.veltaren.android.util.LeanplumVariables;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Process-wide holder of filter and sort state. State is kept per channel id, with 0 used for
 * search results and -1 for the backUp()/restore() copy. Views are reached only through weak
 * references.
 */
public class FilterHelper {

    protected long channelId = 0;
    protected String searchKey = null;

    protected static FilterHelper instance = null;

    private final Map<Long, String> sortSelections = new ArrayMap<>();
    private final Map<Long, String> courseCounts = new ArrayMap<>();
    private final Map<Long, Integer> filterCounts = new ArrayMap<>();
    protected final Map<Long, HashMap<String, String>> parameters = new ArrayMap<>();
    private Map<Long, Map<String, Integer>> optionCounts = new ArrayMap<>();
    private Map<Long, Map<String, Boolean>> optionCheckedStates = new ArrayMap<>();
    @Inject
    UdemyApplication application;
    @Inject
    JobExecuter jobExecuter;
    private static final Map<String, String> optionValues = new ArrayMap<>();
    private static final Map<String, Set<String>> aggregationOptionKeys = new ArrayMap<>();
    private PopupMenu sortPopupMenu;

    private Set<String> checkedValueNames = new LinkedHashSet<>();
    private Map<Long, List<Aggregation>> aggregations = new ArrayMap<>();
    private Set<Long> channelIds = new HashSet<>();
    private boolean filtersEnabled = false;
    private Context context;
    private WeakReference<LinearLayout> filterContainerRef;
    private WeakReference<IFilterUI> filterUiRef;

    protected FilterHelper() {
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        resetCaches();
    }

    /**
     * Built once, with the application as context, and registered for connectivity events at
     * creation.
     */
    public static synchronized FilterHelper getInstance() {
        if (instance == null) {
            instance = new FilterHelper();
            //also set the context here.
            instance.setContext(UdemyApplication.getInstance());
            EventBus.getDefault().register(instance);
        }
        return instance;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent connectivityUpdatedEvent) {

        // Filters are enabled only when online and the container holds views. Without a container
        // they are disabled.
        setFiltersEnabled(application.haveNetworkConnection() && getFilterContainer() != null ? (getFilterContainer().getChildCount() > 0) : false);
    }

    /**
     * Weak references stop this long-lived singleton from keeping an activity's views alive.
     */
    public void setFilterUI(IFilterUI filterUI) {
        this.filterUiRef = new WeakReference<>(filterUI);
        this.filterContainerRef = new WeakReference<>(filterUI.getFilterContainer());
    }

    private LinearLayout getFilterContainer() {
        return filterContainerRef != null ? filterContainerRef.get() : null;
    }

    private IFilterUI getFilterUI() {
        return filterUiRef != null ? filterUiRef.get() : null;
    }

    public HashMap<String, String> getParameters() {
        HashMap<String, String> param = parameters.get(channelId);
        if (param == null) {
            param = new HashMap<>();
            parameters.put(channelId, param);
        }
        return param;
    }
    public void setParameters(HashMap<String, String> parameters) {
        this.parameters.put(channelId, parameters);
    }

    public long getChannelId() {
        return channelId;
    }

    public synchronized void setChannelId(long channelId) {

        // Ids of 0 or below are ignored, so neither the search slot 0 nor the backup slot -1 can
        // become a channel.
        if (this.channelId != channelId && channelId > 0) {
            this.channelId = channelId;
            //When the channelId is set, this means we have entered a channel, clean the search key cache.
            this.searchKey = null;
            if (!channelIds.contains(channelId))   {
                // resetCaches() runs after channelId is assigned, so it fills fresh entries for
                // the new channel. Afterwards only the new channel and slot 0 stay cached.
                resetCaches();
                Iterator<Long> iterator = channelIds.iterator();
                while(iterator.hasNext()) {
                    long oldChannelId = iterator.next();
                    if (oldChannelId > 0 && oldChannelId != channelId) {
                        cleanChannelId(oldChannelId);
                        iterator.remove();
                    }
                }
                channelIds.add(channelId);
            }
        }
    }

    public String getCourseCount() {
        return courseCounts.get(channelId);
    }

    public void setCourseCount(String courseCount) {
        courseCounts.put(channelId, courseCount);
    }

    public void updateSortBox(boolean isSearching) {
        IFilterUI filterUI = getFilterUI();
        if (filterUI != null) {
            if (filterUI.getRecommendedTextView() != null) {
                Button sortByButton = filterUI.getRecommendedTextView();
                // Falls back to the first label of the matching sort list when nothing has been
                // chosen.
                if (StringUtils.isNotBlank(sortSelections.get(channelId))) {
                    sortByButton.setText(sortSelections.get(channelId));
                } else {
                    String[] sortByStrings = isSearching ? context.getResources().getStringArray(R.array.filter_search_sort_by_items) : context.getResources().getStringArray(R.array.filter_sort_by_items);
                    sortByButton.setText(sortByStrings[0]);
                }
            }
        }
    }

    public void setSearchKey(String searchKey) {
        if (StringUtils.isNotBlank(searchKey) && !searchKey.equals(this.searchKey)) {
            // Searching always uses slot 0, and a new non-blank key starts that slot from empty.
            this.channelId = 0;
            this.searchKey = searchKey;
            resetCaches();
            this.channelIds.add(channelId);
        }
    }

    private boolean isSearching() {
        return StringUtils.isNotBlank(this.searchKey);
    }

    public void setContext(Context context) {
        this.context = context;
    }
    public void setAggregationList(List<Aggregation> filterOptionsResponses) {
        if (filterOptionsResponses == null) {
            filterOptionsResponses = new ArrayList<>();
        }
        // Appends to the list passed in, so passing the same list twice adds the sort entry twice.
        // A null list becomes a list holding only the sort entry.
        filterOptionsResponses.add(createOrderingAggregation());
        aggregations.put(channelId, filterOptionsResponses);

    }

    public List<Aggregation> getAggregationList() {
        return aggregations.get(channelId);
    }

    public int getFilterCount() {
        // Relies on resetCaches() having stored a count for this channel.
        return filterCounts.get(channelId);
    }

    public Set<String> getCheckValueNames() {
        return checkedValueNames;
    }

    private void resetCaches() {
        sortSelections.put(channelId, null);
        filterCounts.put(channelId, new Integer(0));
        parameters.put(channelId, new HashMap<String, String>());
        optionCounts.put(channelId, new ArrayMap<String, Integer>());
        optionCheckedStates.put(channelId, new ArrayMap<String, Boolean>());
        aggregations.put(channelId, new ArrayList<Aggregation>());

        // These two maps are static and shared by all channels, so any reset drops option keys and
        // values for every channel.
        aggregationOptionKeys.clear();
        optionValues.clear();
    }

    public void cleanChannelId(long channelId) {
        sortSelections.remove(channelId);
        filterCounts.remove(channelId);
        parameters.remove(channelId);
        optionCounts.remove(channelId);
        optionCheckedStates.remove(channelId);
        aggregations.remove(channelId);
    }

    public void clearAllFilterCache() {
        for (Long channelId: channelIds) {
            cleanChannelId(channelId);
        }
        channelIds.clear();
        resetCaches();
    }

    public static HashMap<String, String> getFilterParameters(HashMap<String, String> parameters, String uniqueKey, boolean removeFilter) {
        if (parameters == null || StringUtils.isBlank(uniqueKey)) {
            parameters = new HashMap<String, String>();
        }

        // The text before the first "___" is the parameter name. For example, "a___b" is stored
        // under "a", so a newer choice in the same group replaces the older one.
        String aggregateId = uniqueKey.split("___")[0];
        if (removeFilter) {
            parameters.remove(aggregateId);
        } else if (optionValues.get(uniqueKey) != null) {
            parameters.put(aggregateId, optionValues.get(uniqueKey));
        }

        return parameters;
    }

    public void showSortByPopup(View v, Context context) {
        sortPopupMenu = new PopupMenu(context, v);

        final String[] sortByOptions;
        if (isSearching()) {
            sortByOptions = context.getResources().getStringArray(R.array.filter_search_sort_by_items);
        } else {
            sortByOptions = context.getResources().getStringArray(R.array.filter_sort_by_items);
        }

        final String[] orderingOptions = (isSearching() ? context.getResources().getStringArray(R.array.search_ordering) : context.getResources().getStringArray(R.array.channel_ordering));
        //Hide options if needed
        boolean enablePriceFilter = isSearching() ? LeanplumVariables.enableSearchFilterSortByPrice : LeanplumVariables.enableChannelFilterSortByPrice;
        // With the price flag off, the last two sort entries are left out. For example, with 5
        // labels only indexes 0 to 2 are offered.
        final int leanplumVisibleCount = enablePriceFilter ? sortByOptions.length : (sortByOptions.length - 2);

        for (int i = 0; i < leanplumVisibleCount; i++) {
            // The item order is the array index. sortByOptions and orderingOptions must line up
            // index for index, because the click handler reads both with getOrder().
            sortPopupMenu.getMenu().add(Menu.NONE, Menu.NONE, i, sortByOptions[i]);
        }
        sortPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            public boolean onMenuItemClick(MenuItem item) {
                IFilterUI filterUI = getFilterUI();
                if (filterUI != null) {

                    Button sortByButton = filterUI.getRecommendedTextView();
                    // A new sort applies when the title differs from the stored choice or from the
                    // button text. Picking the shown entry again only re-enables the button.
                    if (item.getTitle() != null &&
                            (!item.getTitle().equals(sortSelections.get(channelId)) ||
                                    ((sortByButton != null) && (StringUtils.isNotBlank(sortByButton.getText()) && !item.getTitle().equals(sortByButton.getText().toString()))))) {
                        sortSelections.put(channelId, sortByOptions[item.getOrder()]);
                        parameters.get(channelId).put("ordering", orderingOptions[item.getOrder()]);
                        sortByButton.setText(sortSelections.get(channelId));
                        fetchChannelItemsOnPage(1, 1);
                        // Stays disabled after a new fetch; fetchChannelItemsOnPage() also turns
                        // filters off.
                        enableSortSelection(false);
                    } else if ((item.getTitle() != null) && (sortByButton != null) && (StringUtils.isNotBlank(sortByButton.getText()) && item.getTitle().equals(sortByButton.getText().toString()))) {
                        //When we click the same sorting stuff again, we should cancel the sort selection here.
                        enableSortSelection(true);
                    }
                    EventBus.getDefault().post(new FiltersAppliedEvent(channelId));
                }

                return true;
            }
        });

        sortPopupMenu.show();

    }

    /**
     * Enable the sort selection button.
     * @param isEnabled
     */
    public void enableSortSelection(boolean isEnabled) {
        IFilterUI filterUI = getFilterUI();
        if (filterUI != null) {
            if (filterUI.getRecommendedTextView() != null) {
                Button sortBySelection = filterUI.getRecommendedTextView();
                // The button is usable only when both the argument and the stored flag allow it.
                // Otherwise it is greyed out to half alpha and any open sort menu is closed.
                sortBySelection.setEnabled(isEnabled && filtersEnabled);
                sortBySelection.setClickable(isEnabled && filtersEnabled);

                int backColor = context.getResources().getColor(R.color.white);
                sortBySelection.setAlpha(1);
                if (!isEnabled || !filtersEnabled) {
                    backColor = context.getResources().getColor(R.color.lightest_grey);
                    sortBySelection.setAlpha((float) 0.5);
                }
                sortBySelection.setBackgroundColor(backColor);
                if (!isEnabled || !filtersEnabled) {
                    if (sortPopupMenu != null) {
                        sortPopupMenu.dismiss();
                    }
                }
            }
        }
    }

    public void fetchChannelItemsOnPage(int page, int total) {
        if (channelId > 0) {
            // Channel ids above 0 fetch a channel. Otherwise the search key and the slot-0
            // parameters are used.
            jobExecuter.addJob(new GetDiscoverCoursesJob(channelId, parameters.get(channelId), page, total));
        } else {
            jobExecuter.addJob(new GetDiscoverCoursesJob(searchKey, null, parameters.get(channelId), page, total));
        }
        setFiltersEnabled(false);
    }

    public void initializeFilter() {
        LinearLayout filterContainer = getFilterContainer();
        if (filterContainer == null) {
            return;
        }
        // Uncheck every filter option in the layout.
        for (int i = 0; i < filterContainer.getChildCount(); i++) {
            if (filterContainer.getChildAt(i) instanceof RadioButton) {
                ((RadioButton) filterContainer.getChildAt(i)).setChecked(false);
            }
        }
    }

    public void resetFilters() {
        initializeFilter();
        sortSelections.put(channelId, null);
        getParameters().remove("ordering");
        fetchChannelItemsOnPage(1, 1);
    }
    public boolean radioButtonOnClick(View view) {

        Map<String, Boolean> checkStates = optionCheckedStates.get(channelId);

        int currentFilterCount = filterCounts.get(channelId);

        // Is the button now checked?
        if (view instanceof RadioButton) {

            if (((RadioButton) view).isChecked()) {
                parameters.put(channelId, getFilterParameters(parameters.get(channelId), view.getTag().toString(), false));
                // Parameters always follow the button. The count and the fetch change only on a
                // real state change, so a repeated callback neither double-counts nor refetches.
                if (!Boolean.TRUE.equals(checkStates.get(view.getTag().toString()))) {
                    checkStates.put(view.getTag().toString(), true);
                    filterCounts.put(channelId, currentFilterCount + 1);
                    fetchChannelItemsOnPage(1, 1);
                    // Returning true means a fetch was queued, and the caller then posts
                    // FiltersAppliedEvent.
                    return true;
                }
            } else {
                parameters.put(channelId, getFilterParameters(parameters.get(channelId), view.getTag().toString(), true));
                if (!Boolean.FALSE.equals(checkStates.get(view.getTag().toString()))) {
                    checkStates.put(view.getTag().toString(), false);
                    filterCounts.put(channelId, currentFilterCount - 1);
                    fetchChannelItemsOnPage(1, 1);
                    return true;
                }
            }

        }

        return false;
    }

    public void setFiltersEnabled(boolean filtersEnabled) {
        // This is stored before enableSortSelection() runs, because that method reads the field.
        // The effective state is therefore the argument AND connectivity.
        this.filtersEnabled = filtersEnabled && (application.haveNetworkConnection()) ? true : false;

        LinearLayout filterContainer = getFilterContainer();

        if (filterContainer != null) {
            enableSortSelection(filtersEnabled);

            for (int i = 0; i < filterContainer.getChildCount(); i++) {
                if (filterContainer.getChildAt(i) instanceof RadioButton) {
                    filterContainer.getChildAt(i).setEnabled(this.filtersEnabled);
                }
            }

            IFilterUI filterUI = getFilterUI();

            if (filterUI != null) {
                filterUI.setFilterEnableState(this.filtersEnabled);
            }
        }
    }

    public void restateFilters(boolean restateChecks) {
        IFilterUI filterUI = getFilterUI();
        LinearLayout filterContainer = getFilterContainer();
        if (sortPopupMenu != null) {
            sortPopupMenu.dismiss();
        }
        if (filterUI == null || filterContainer == null || filterUI.getRecommendedTextView() == null) {
            return;
        }
        if (!restateChecks) {
            // With false, every option is unchecked before the stored states are applied.
            initializeFilter();
        }
        checkedValueNames.clear();
        for (int i = 0; i < filterContainer.getChildCount(); i++) {
            if (filterContainer.getChildAt(i) instanceof RadioButton) {

                String uniqueKey = filterContainer.getChildAt(i).getTag().toString();
                Integer count = null;

                // When the course count text is the "not found" string, every option shows 0.
                boolean isNoResult = context != null &&
                        context.getResources().getString(R.string.filtered_course_not_found).equalsIgnoreCase(courseCounts.get(channelId));
                if (!isNoResult) {
                    count = optionCounts.get(channelId).get(uniqueKey);
                }
                // Drops the old "(n)" suffix before a fresh count is added. For example, "Free
                // (12)" becomes "Free (7)". A title that itself contains "(" is cut at that point.
                String optionText = StringUtils.substringBefore(((RadioButton) (filterContainer.getChildAt(i))).getText().toString(), "(");

                // Unicode directional marks keep the title and count in left-to-right order in
                // right-to-left locales.
                optionText = String.format("\u202a%s\u202c\u202d", optionText.trim());

                String text = String.format(Locale.getDefault(), "%s (%d)", optionText, (count != null ? count: 0));
                ((RadioButton) (filterContainer.getChildAt(i))).setText(text);

                if (Boolean.TRUE.equals(optionCheckedStates.get(channelId).get(uniqueKey))) {
                    ((RadioButton) (filterContainer.getChildAt(i))).setChecked(true);
                    // Stores the wrapped text, including the directional marks.
                    checkedValueNames.add(optionText);
                }

                if (StringUtils.isNotBlank(sortSelections.get(channelId))) {
                    filterUI.getRecommendedTextView().setText(sortSelections.get(channelId));
                }

                filterContainer.setEnabled(false);
                enableSortSelection(false);
            }
        }
    }

    public void updateFilters() {
        // Must run before getFilterParameters() can add a parameter for an option key.
        for (Aggregation aggregation : aggregations.get(channelId)) {
            if (aggregation.getOptions() != null && aggregation.getOptions().size() > 0) {
                for (Option option : aggregation.getOptions()) {
                    optionCounts.get(channelId).put(option.getUniqueKey(), option.getCount());
                    optionValues.put(option.getUniqueKey(), option.getValue());
                }
            }
        }
    }

    public ToggleableRadioButton generateFilterRadioButtonItem(String option, String uniqueKey, final Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.discover_filter_radio_button, null, false);
        final ToggleableRadioButton radioButton = (ToggleableRadioButton) view.findViewById(R.id.filter_radio_button);

        // An inflated view already belongs to the layout's root, and Android refuses to add a view
        // that still has a parent.
        if (radioButton.getParent() != null) {
            ((ViewGroup) radioButton.getParent()).removeView(radioButton);
        }

        // Set before the listener is attached, so this does not trigger a fetch.
        radioButton.setChecked(false);

        radioButton.setText(option);
        radioButton.setTag(uniqueKey);
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // Clicks act only when the button was built with a MainActivity context.
                if (context instanceof MainActivity) {
                    if (!UdemyApplication.getInstance().haveNetworkConnection()) {
                        // With no connection the toggle is undone and no fetch is queued.
                        radioButton.setChecked(!isChecked);
                        AlertUtils.showNoInternetToast(context);
                    } else {
                        if (radioButtonOnClick(radioButton)) {
                            EventBus.getDefault().post(new FiltersAppliedEvent(channelId));
                        }
                    }
                }
            }

        });

        return radioButton;
    }

    public TextView generateFilterCategoryTitle(String subtitleText, Context context) {
        // Returns null when context is null.
        TextView filterSubTitle = null;
        if (context != null) {
            filterSubTitle = new TextView(context);
            filterSubTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            filterSubTitle.setText(subtitleText);
            filterSubTitle.setTextSize(context.getResources().getInteger(R.integer.subcontent_font_size));
            filterSubTitle.setTextColor(context.getResources().getColor(R.color.black));
            filterSubTitle.setTypeface(null, Typeface.BOLD);
            // Padding and minimum height are in pixels, while setTextSize() uses sp units.
            filterSubTitle.setPadding(12, 16, 16, 16);
            filterSubTitle.setMinHeight(48);
            filterSubTitle.setVisibility(View.VISIBLE);
            filterSubTitle.requestLayout();
        }

        return filterSubTitle;
    }

    public synchronized void generateLayout(Context context) {
        LinearLayout filterContainer = getFilterContainer();

        // An empty list leaves the existing views in place. setAggregationList() always appends
        // the ordering entry, so after it the list is never empty.
        if ((aggregations.get(channelId) == null) || (aggregations.get(channelId).size() < 1) || filterContainer == null) {
            return;
        }
        filterContainer.removeAllViews();
        aggregationOptionKeys.clear();

        for (Aggregation aggregation : aggregations.get(channelId)) {

            //Don't show Ordering options in the filter
            if ("ordering".equals(aggregation.getId())) {
                continue;
            }
            aggregationOptionKeys.put(aggregation.getId(), new HashSet<String>());

            TextView subTitle = generateFilterCategoryTitle(aggregation.getTitle(), context);
            filterContainer.addView(subTitle);

            if (aggregation.getOptions() != null && aggregation.getOptions().size() > 0) {
                for (Option option : aggregation.getOptions()) {
                    ToggleableRadioButton radioButton = generateFilterRadioButtonItem(option.getTitle(), option.getUniqueKey(), context);
                    filterContainer.addView(radioButton);
                    radioButton.setEnabled(filtersEnabled);
                    aggregationOptionKeys.get(aggregation.getId()).add(option.getUniqueKey());
                }
            }
        }

        filterContainer.requestLayout();
        //Here we restate the previously selected filters when the layout is generated.
        restateFilters(true);
    }

    //Builds the sort options as an aggregation so they travel with the filter list.
    private Aggregation createOrderingAggregation() {
        // Needs context to be set already, which getInstance() does. Building this entry also
        // updates the sort button text.
        Aggregation aggregation = new Aggregation();
        aggregation.setId("ordering");
        aggregation.setTitle("Sort");
        List<Option> arrayList = new ArrayList<>();
        final String[] sortByOptions;
        if (isSearching()) {
            sortByOptions = context.getResources().getStringArray(R.array.filter_search_sort_by_items);
        } else {
            sortByOptions = context.getResources().getStringArray(R.array.filter_sort_by_items);
        }
        final String[] orderingOptions = (isSearching() ? context.getResources().getStringArray(R.array.search_ordering) : context.getResources().getStringArray(R.array.channel_ordering));
        for (int i = 0; i < sortByOptions.length; i++) {
            arrayList.add(new Option(orderingOptions[i], sortByOptions[i], null, 0));
        }

        aggregation.setOptions(arrayList);
        updateSortBox(StringUtils.isNotEmpty(searchKey));
        return aggregation;
    }

    //Backup and restore use -1 as the key for the saved state.
    public void backUp() {
        // Requires entries for the current channel; parameters, optionCounts, optionCheckedStates
        // and aggregations must not be null. resetCaches() creates them.
        sortSelections.put(-1l, sortSelections.get(channelId));
        courseCounts.put(-1l, courseCounts.get(channelId));
        filterCounts.put(-1l, filterCounts.get(channelId));
        parameters.put(-1l, new HashMap<>(parameters.get(channelId)));
        optionCounts.put(-1l, new HashMap<>(optionCounts.get(channelId)));
        optionCheckedStates.put(-1l, new HashMap<>(optionCheckedStates.get(channelId)));
        aggregations.put(-1l, new ArrayList<>(aggregations.get(channelId)));
    }

    public void restore() {
        // Puts the backed-up maps back without copying them, so later edits to this channel also
        // change the -1 entries.
        sortSelections.put(channelId, sortSelections.get(-1l));
        courseCounts.put(channelId, courseCounts.get(-1l));
        filterCounts.put(channelId, filterCounts.get(-1l));
        parameters.put(channelId, parameters.get(-1l));
        optionCounts.put(channelId, optionCounts.get(-1l));
        optionCheckedStates.put(channelId, optionCheckedStates.get(-1l));
        aggregations.put(channelId, aggregations.get(-1l));
        // Reloads option counts and the shared option values from the restored aggregations.
        updateFilters();
    }
}
