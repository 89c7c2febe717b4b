package com.veltaren.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.LifecycleProvider;
import com.veltaren.android.activity.NavActivity;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.DiscoverStructureModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.DiscoverStructureItem;
import com.veltaren.android.dao.model.DiscoverUnit;
import com.veltaren.android.helper.AppRatingHelper;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.subview.AppRatingView;
import com.veltaren.android.subview.DiscoverUnitsFragment;
import com.veltaren.android.util.GridItemDecoration;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.Utils;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Adapter for the discover screen list: one row per discover unit, each row holding a horizontal
 * carousel of course cards, with an optional app rating row inserted at position 0.
 */
public class DiscoverUnitsListAdapter extends BaseAdapter {

    public Context context;
    @Inject public EventBus eventBus;
    @Inject CourseModel courseModel;
    List<DiscoverUnit> units;

    @Inject DiscoverStructureModel discoverStructureModel;
    @Inject UdemyApplication application;
    @Inject JobExecuter jobExecuter;

    /**
     * Weak references keep adapters of recycled rows collectable; updateRecyclerLists skips
     * entries whose adapter was already cleared.
     */
    Map<Long,WeakReference<DiscoverCoursesRecyclerAdapter>> unitAdapters;
    AppRatingHelper appRatingHelper;

    BaseFragment fragment;

    /**
     * Keyed by unit id; each value is a pair of first the carousel item position, then the pixel
     * offset for scrollToPositionWithOffset.
     */
    Map<Long, List<Integer>> unitScrollPositions;
    ListView listView;

    public DiscoverUnitsListAdapter(List<DiscoverUnit> units, Context context, BaseFragment fragment, ListView listView) {
        UdemyApplication.getObjectGraph().inject(this);
        // Runs after injection because setDiscoverUnitList reads discoverStructureModel; it
        // inserts entries into the caller's list, so that list must be mutable.
        setDiscoverUnitList(units);
        this.context = context;
        this.fragment = fragment;
        this.listView = listView;
        unitScrollPositions = new HashMap<>();
        appRatingHelper = new AppRatingHelper();
        unitAdapters = new HashMap<>();
    }

    @Override
    public int getCount() {
        // The app rating row adds one to the count, so every position-based lookup must undo that
        // shift.
        return isAppRatingShown() ? units.size() + 1 : units.size();
    }

    @Override
    public Object getItem(int i) {
        // Receives an index already shifted past the rating row; positions at or beyond
        // units.size() give null.
        return (i < units.size() ? units.get(i) : null);
    }

    @Override
    public long getItemId(int i) {
        // Position 0 is left unshifted, so with the rating row shown, positions 0 and 1 both map
        // to the first unit's id.
        if (i > 0 && isAppRatingShown()) {
            i--;
        }
        // Returns -1 for the slot past the end, which is the extra rating row position.
        return (i < units.size() ? units.get(i).getId() : -1);
    }

    private boolean isAppRatingShown () {
        return LeanplumVariables.showFeaturedRatingBoolean && appRatingHelper.consumedEnoughContent();
    }

    static class ViewHolder {
        public long unitId;
        public TextView title;
        public Button seeAllButton;
        public RecyclerView carousel;
        public ProgressBar progressBar;

        private ViewHolder() {}
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;

        //we are going to insert app rating at the beginning of list if appropriate
        if (isAppRatingShown()) {
            // The rating view is built fresh on every call and has no tag, so if it is later
            // recycled as convertView the row is inflated again.
            if (i == 0) {
                AppRatingView appRatingView = new AppRatingView(context, null, this);
                appRatingView.setBackgroundColor(Color.WHITE);
                return appRatingView;
            } else {
                i--;
            }
        }

        final DiscoverUnit unit = (DiscoverUnit) getItem(i);
        // A null tag marks a recycled rating view, which cannot be reused as a unit row.
        if (convertView == null || convertView.getTag() == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = vi.inflate(R.layout.discover_unit_row, null);
            holder = new ViewHolder();

            holder.title = (TextView) convertView.findViewById(R.id.discoverUnitTitle);
            holder.seeAllButton = (Button) convertView.findViewById(R.id.discoverUnitSeeAllButton);
            holder.carousel = (RecyclerView) convertView.findViewById(R.id.discoverUnitCarousel);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);

            holder.carousel.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.carousel.addItemDecoration(new GridItemDecoration((int)context.getResources().getDimension(R.dimen.hamburger_padding_half)));
            holder.carousel.setHasFixedSize(true);
            DiscoverCoursesRecyclerAdapter courseRecyclerAdapter =
                        new DiscoverCoursesRecyclerAdapter(
                            (BaseActivity)fragment.getActivity(), new ArrayList<Course>(), holder.carousel, true, unit.getId(), false, false);
            holder.carousel.setAdapter(courseRecyclerAdapter);
            holder.carousel.setOverScrollMode(View.OVER_SCROLL_NEVER);

            convertView.setTag(holder);
        }
        else if (convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
            //save list carousel scroll position
            if (holder != null && holder.carousel != null && holder.carousel.getLayoutManager() != null) {
                List<Integer>offsetPair = new ArrayList<>();
                // Saves the last completely visible item as the restore anchor.
                int lastVisiblePosition = ((LinearLayoutManager)(holder.carousel.getLayoutManager())).findLastCompletelyVisibleItemPosition();
                offsetPair.add(lastVisiblePosition);
                int offsetInt=0;
                View lastVisibleView = ((LinearLayoutManager) holder.carousel.getLayoutManager()).findViewByPosition(lastVisiblePosition);
                if (lastVisibleView != null) {
                    // Subtracts twice the half padding from the item's left edge; with a 4px half
                    // padding and left 100, the saved offset is 92.
                    offsetInt = lastVisibleView.getLeft() - (int) (context.getResources().getDimension(R.dimen.hamburger_padding_half)*2f);
                }
                ((DiscoverCoursesRecyclerAdapter)holder.carousel.getAdapter()).setUnitId(unit.getId());
                offsetPair.add(offsetInt);
                // Saved under the id of the unit that the row showed before, since holder.unitId
                // is only overwritten below.
                unitScrollPositions.put(holder.unitId, offsetPair);
            }
        }
        else {
            holder = new ViewHolder();
        }
        WeakReference<DiscoverCoursesRecyclerAdapter> previousReference = unitAdapters.get(holder.unitId);
        if (previousReference != null && previousReference.get() == holder.carousel.getAdapter()) {
            unitAdapters.remove(holder.unitId);
        }
        holder.unitId = unit.getId();
        holder.carousel.setTag(R.id.discoverUnitCarousel, unit.getId());

        holder.title.setText(Html.fromHtml(Utils.getDiscoverUnitProcessedTitle(context, unit)));
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps through this adapter's getItemId, so with the rating row shown the id
                // reported for a click follows the shifted lookup above.
                listView.performItemClick(v, listView.getPositionForView(v), listView.getItemIdAtPosition(listView.getPositionForView(v)));
            }
        });

        holder.seeAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((NavActivity) fragment.getActivity()).addSeeAllFragment(unit);
            }
        });

        WeakReference<DiscoverCoursesRecyclerAdapter> hWeakAdapter = new WeakReference<>((DiscoverCoursesRecyclerAdapter) holder.carousel.getAdapter());
        unitAdapters.put(unit.getId(),hWeakAdapter);
        // This reloads cards and scrolls to 0, so the saved position must be restored after it,
        // not before.
        addCourseCards(unit.getId(), holder.carousel, holder.progressBar);
        if(unitScrollPositions.containsKey(holder.unitId) && holder.carousel != null && holder.carousel.getLayoutManager() != null) {
            final List<Integer> scroll = unitScrollPositions.get(holder.unitId);
            ((LinearLayoutManager) holder.carousel.getLayoutManager()).scrollToPositionWithOffset(scroll.get(0), scroll.get(1));
        }
        return convertView;
    }

    public void addCourseCards(long unitId, RecyclerView recyclerView, ProgressBar progressBar) {
        // Cached lists are shared through DiscoverUnitsFragment; an empty or missing list keeps
        // the spinner on and starts a load.
        List<Course> courses = DiscoverUnitsFragment.unitCoursesMap.get(unitId);
        updateCourseCards(courses, progressBar, recyclerView, unitId);

        if (courses == null || courses.size() == 0) {
            new CourseLoadTask(fragment, unitId, progressBar, recyclerView).execute();
        }
    }

    /**
     * Loads courses on a background thread through SafeAsyncTask, tied to the fragment's
     * lifecycle, and delivers them to the carousel that asked.
     */
    class CourseLoadTask extends SafeAsyncTask<List<Course>> {
        long unitId;
        ProgressBar progressBar;
        RecyclerView recyclerView;

        private CourseLoadTask(LifecycleProvider lifecycleProvider, long unitId, ProgressBar progressBar, RecyclerView recyclerView) {
            super(lifecycleProvider);
            this.unitId = unitId;
            this.progressBar = progressBar;
            // The views are held directly, so deliverCourses checks that the carousel still
            // shows this unit before writing to it.
            this.recyclerView = recyclerView;
        }

        @Override
        protected List<Course> onSafeRun() {
            return loadCourses();
        }

        protected List<Course> loadCourses() {
            List<Course> courses = new ArrayList<>();
            // With no known course ids nothing is cached and an empty list is delivered, leaving
            // the spinner shown.
            List<Long> courseIds = DiscoverUnitsFragment.unitCourseIdsMap.get(unitId);
            if (courseIds != null) {
                for(long courseId : courseIds) {
                    courses.add(courseModel.load(courseId));
                }
                DiscoverUnitsFragment.unitCoursesMap.put(unitId, courses);
            }
            return courses;
        }

        /**
         * Failures are dropped, so the spinner stays visible until the row is bound again.
         */
        @Override protected void onSafeThrowable(Throwable t) {

        }

        @Override protected void onSafeResult(List<Course> courses) {
            deliverCourses(courses);
        }

        protected void deliverCourses(List<Course> courses) {
            if (!Long.valueOf(unitId).equals(recyclerView.getTag(R.id.discoverUnitCarousel))) {
                return;
            }
            updateCourseCards(courses, progressBar, recyclerView, unitId);
        }
    }


    protected void updateCourseCards(List<Course> courses, ProgressBar progressBar, RecyclerView recyclerView, long unitId) {
        // A null or empty list counts as still loading.
        if (courses != null && courses.size() > 0) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        DiscoverCoursesRecyclerAdapter recyclerAdapter =(DiscoverCoursesRecyclerAdapter) recyclerView.getAdapter();
        recyclerAdapter.setCourses(courses);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scrollToPosition(0);

    }



    public void updateRecyclerLists(){
        for(Long l: unitAdapters.keySet()){
            // Assumes every key has an entry, which holds because keys and values are put together
            // in getView.
            DiscoverCoursesRecyclerAdapter adapter = unitAdapters.get(l).get();
            if(adapter!=null&&DiscoverUnitsFragment.unitCoursesMap !=null &&
                    DiscoverUnitsFragment.unitCoursesMap.get(l)!=null &&
                    DiscoverUnitsFragment.unitCoursesMap.get(l).size()>0 ){
                adapter.setCourses(DiscoverUnitsFragment.unitCoursesMap.get(l));
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setDiscoverUnitList(List<DiscoverUnit> discoverUnits) {
        this.units = discoverUnits;
        int i = 0;
        // Structure items are put at the front, in order, with ids 0, 1, 2 and so on, ahead of the
        // units passed in.
        for(DiscoverStructureItem item : discoverStructureModel.getInitialDiscoverStructure().getData()) {
            DiscoverUnit discoverUnit = new DiscoverUnit(i, item.getTitle(), "hard-coded", item.getBase_path());
            this.units.add(i,discoverUnit);
            i++;
        }
    }

}
