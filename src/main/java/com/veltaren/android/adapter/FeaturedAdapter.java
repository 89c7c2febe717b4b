package com.veltaren.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.CourseCategory;
import com.veltaren.android.dao.model.FeaturedRow;
import com.veltaren.android.helper.AppRatingHelper;
import com.veltaren.android.subview.FeaturedFragment;
import com.veltaren.android.util.LeanplumVariables;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Adapter for the featured screen; a few extra rows (rating header or promo banner at position 0,
 * plus the category row) are laid over the list of featured rows.
 */
public class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.BaseFeaturedRowViewHolder> {
    protected static final int ROW_TYPE_CATEGORIES= 1;
    public static final int ROW_TYPE_MY_COURSES = 6;
    /**
     * Static, so once the banner is closed it stays hidden for every adapter instance until the
     * process ends or the setter resets it.
     */
    private static boolean bannerCloseClicked = false;

    @Inject
    UdemyApplication application;

    BaseActivity activity;
    private List<FeaturedRow> featuredRows;
    private List<CourseCategory> courseCategories;

    public FeaturedAdapter(List<FeaturedRow> featuredRows, BaseActivity baseActivity) {
        // Injection runs before setFeaturedRowList because that method passes the injected
        // application to the FeaturedRow unit factories.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        setFeaturedRowList(featuredRows);
        activity = baseActivity;
    }

    /**
     * Maps an adapter position to a featured row by dropping the extra rows, then adding one back
     * for rows above the category row. Example: one banner row, category row at order 2, position
     * 1 gives 1 - 2 + 1 = 0. Returns null past the end of the list.
     */
    protected FeaturedRow getFeaturedRowForPosition(int position) {
        int attrPosition = position - getAdditionalRowCount();
        if (showCategoryRow()
                && attrPosition < orderOfCategoryRow()) {
            attrPosition++;
        }
        return attrPosition < featuredRows.size() ? featuredRows.get(attrPosition) : null;
    }

    @Override
    public BaseFeaturedRowViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        BaseFeaturedRowViewHolder viewHolder = BaseFeaturedRowViewHolder.getViewHolderForType(inflater, viewType);

        if (viewHolder != null) {
            viewHolder.setFeaturedAdapter(this);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseFeaturedRowViewHolder viewHolder, int position) {
        // Header and banner holders get no data here; only course and category rows are bound.
        if (viewHolder instanceof CoursesViewHolder) {
            ((CoursesViewHolder)viewHolder).setFeaturedRow(activity, getFeaturedRowForPosition(position));
        } else if (viewHolder instanceof CategoriesViewHolder) {
            ((CategoriesViewHolder)viewHolder).updateWithCategoryList(activity, courseCategories);
        }
    }

    /**
     * Position 0 is the rating header if it qualifies, else the banner if it qualifies. The
     * category row sits at orderOfCategoryRow() + getAdditionalRowCount() - 1; every other
     * position is a course row.
     */
    @Override
    public int getItemViewType(int position) {
        // 3: rating header, 4: promo banner, 0: course row
        return position == 0 && shouldShowRatingRow() ? 3 :
                position == 0 && shouldShowPromoBanner() ? 4 :
                        showCategoryRow()
                                && position == orderOfCategoryRow() + getAdditionalRowCount() - 1 ?
                                ROW_TYPE_CATEGORIES : 0;
    }

    private boolean shouldShowPromoBanner() {
        // The banner needs a non-blank URL, must not have been closed, and gives way to the rating
        // row, so both never show at once.
        return StringUtils.isNotBlank(LeanplumVariables.getPromoBannerUrl()) && !bannerCloseClicked && !shouldShowRatingRow();
    }

    private boolean shouldShowRatingRow() {
        AppRatingHelper helper = new AppRatingHelper();
        return LeanplumVariables.showFeaturedRatingBoolean && helper.consumedEnoughContent();
    }

    @Override
    public int getItemCount() {
        return featuredRows.size() + getAdditionalRowCount();
    }

    protected boolean showCategoryRow() {
        return true;
    }

    /**
     * The configured order is clamped to featuredRows.size(), so the category row is at most
     * placed after the last featured row. A null list gives 0.
     */
    protected int orderOfCategoryRow() {
        return showCategoryRow() && featuredRows != null ?
                LeanplumVariables.orderOfCategoryRowInFeaturedRows >= featuredRows.size() ?
                        featuredRows.size() : LeanplumVariables.orderOfCategoryRowInFeaturedRows : 0;
    }

    /**
     * One slot for the header or banner (never both) plus one for the category row.
     */
    protected int getAdditionalRowCount() {
        int count = shouldShowPromoBanner() || shouldShowRatingRow() ? 1 : 0;
        return  showCategoryRow() ? count + 1  : count;
    }

    public void setIsBannerCloseClicked(boolean clicked){
        bannerCloseClicked= clicked;
    }

    /**
     * The given list is modified in place: the on-sale unit may go in at index 0 and the
     * my-courses unit at index 1. An immutable list throws here.
     */
    public void setFeaturedRowList(List<FeaturedRow> featureUnitList) {
        featuredRows = featureUnitList;

        // Runs before the empty check, so with the flag on the list is no longer empty and the
        // my-courses step runs as well.
        if (LeanplumVariables.isOnSaleDiscoverUnitRowEnabled) {
            featuredRows.add(0, FeaturedRow.getOnSaleUnit(application));
        }

        if (!featureUnitList.isEmpty()) {
            // -1 is the unit id of the user's own courses
            if (FeaturedFragment.unitCoursesMap.get(-1L) != null) {
                // Adds at index 1, which throws IndexOutOfBoundsException if the list holds no
                // element at index 0.
                featuredRows.add(1, FeaturedRow.getMyCoursesUnit(application));
            } else {
                // Dropping the my-courses unit depends on FeaturedRow equality, since a new
                // instance is passed in.
                featuredRows.remove(FeaturedRow.getMyCoursesUnit(application));
            }
        }

    }

    public void setCourseCategoryList(List<CourseCategory> courseCategories) {
        this.courseCategories = courseCategories;
        // Refreshes the whole list because the category row's position does not change.
        notifyDataSetChanged();
    }

    public static class BaseFeaturedRowViewHolder extends RecyclerView.ViewHolder {
        Context context;
        FeaturedAdapter featuredAdapter;

        public BaseFeaturedRowViewHolder(View view) {
            super(view);
            context = view.getContext();
            ButterKnife.bind(this, view);
        }

        public void setFeaturedAdapter(FeaturedAdapter adapter) {
            featuredAdapter = adapter;
        }

        /**
         * Returns null for any view type not listed here, and onCreateViewHolder passes that null
         * on.
         */
        public static BaseFeaturedRowViewHolder getViewHolderForType(LayoutInflater inflater, int viewType) {
            BaseFeaturedRowViewHolder viewHolder = null;

            switch (viewType) {
                case FeaturedAdapter.ROW_TYPE_CATEGORIES:
                    viewHolder = new CategoriesViewHolder(inflater.inflate(R.layout.feature_row_categories_item_view, null));
                    break;
                case 0:
                    viewHolder = new CoursesViewHolder(inflater.inflate(R.layout.featured_row_courses_item_view, null));
                    break;
                case 3:
                    viewHolder = new HeaderViewHolder(inflater.inflate(R.layout.feature_row_header_item_view, null));
                    break;
                case 4:
                    viewHolder = new BannerViewHolder(inflater.inflate(R.layout.featured_row_banner_item_view, null));
                    break;

            }

            return viewHolder;
        }
    }
}
