package com.veltaren.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.veltaren.android.R;
import com.veltaren.android.dao.model.CourseCategory;
import com.veltaren.android.event.FeatureCourseCategorySelectedEvent;
import com.veltaren.android.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Horizontal carousel of course categories; tapping one posts a selection event.
 */
public class FeaturedRowCategoriesAdapter extends RecyclerView.Adapter<FeaturedRowCategoriesAdapter.CategoryCarouselViewHolder> {
    private List<CourseCategory> categories;
    private Context context;

    public FeaturedRowCategoriesAdapter(Context context, List<CourseCategory> categories) {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public CategoryCarouselViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return new CategoryCarouselViewHolder(layoutInflater.inflate(R.layout.feature_category_carousel_item, null));
    }

    @Override
    public void onBindViewHolder(CategoryCarouselViewHolder viewHolder, int position) {
        CourseCategory category = categories.get(position);
        viewHolder.setCourseCategory(category);

        viewHolder.categoryName.setText(category.getTitle());

        viewHolder.categoryIcon.setTypeface(Utils.getIconTypeFace(context));
        // The icon code is HTML-decoded to plain text and drawn with the icon typeface set just
        // before.
        viewHolder.categoryIcon.setText(Html.fromHtml(category.getIconCode()).toString());
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return categories == null ? 0 : categories.size();
    }

    public static class CategoryCarouselViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.category_name_text_view)
        public TextView categoryName;

        @Bind(R.id.category_icon)
        public TextView categoryIcon;

        private CourseCategory courseCategory;

        public CategoryCarouselViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        public void setCourseCategory(CourseCategory category) {
            courseCategory = category;
        }

        @Override
        public void onClick(View view) {
            // A holder that has not been bound yet holds no category, so a tap on it posts
            // nothing.
            if (courseCategory != null) {
                // The event carries the title and id and goes out on the default EventBus.
                EventBus.getDefault().post(new FeatureCourseCategorySelectedEvent(courseCategory.getTitle(), courseCategory.getId()));
            }
        }
    }
}
