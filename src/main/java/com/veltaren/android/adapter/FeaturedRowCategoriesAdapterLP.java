package com.veltaren.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltaren.android.R;
import com.veltaren.android.dao.model.CourseCategory;

import java.util.List;

public class FeaturedRowCategoriesAdapterLP extends ZeroStateCourseCategoriesAdapter {
    /**
     * Static: the first width computed is reused by every holder in the process, so a later screen
     * size or orientation keeps the old width.
     */
    static int sharedCardWidth = 0;

    private Activity activity;

    public FeaturedRowCategoriesAdapterLP(List<CourseCategory> courseCategories, Activity activity) {
        super(courseCategories);
        this.activity = activity;
    }

    @Override
    public ZeroStateViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.featured_category_item_view_lp,
                viewGroup, false);
        // Thumbnails use a 9:16 ratio, height over width.
        return new FeaturedRowCategoriesViewHolder(view, 9F / 16F);
    }

    public class FeaturedRowCategoriesViewHolder extends ZeroStateViewHolder {

        public FeaturedRowCategoriesViewHolder(View view, float thumbnailAspectRatio) {
            super(view, thumbnailAspectRatio);

            double discoverAspectRatio = Double.parseDouble(activity.getString(R.string.card_ratio_discover_column_small));
            int width = FeaturedCoursesRecyclerAdapter.calculateCardWidth(activity, discoverAspectRatio);

            //Set the width of the holder, keeping the first computed width for all holders.
            if (sharedCardWidth == 0) {
                sharedCardWidth = width;
            }

            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Only the width is fixed here; the height comes from the layout.
            params.width = sharedCardWidth;
            view.requestLayout();

        }


    }
}
