package com.veltaren.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.CourseCategory;
import com.veltaren.android.event.FeatureCourseCategorySelectedEvent;
import com.veltaren.android.subview.AspectRatioImageView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows course categories as rows; a tap posts a selection event and records that a category was
 * clicked.
 */
public class ZeroStateCourseCategoriesAdapter extends RecyclerView.Adapter<ZeroStateCourseCategoriesAdapter.ZeroStateViewHolder> {

    @Inject
    EventBus eventBus;
    @Inject
    UdemyApplication udemyApplication;

    private List<CourseCategory> categories;
    private boolean categoryClicked;

    public ZeroStateCourseCategoriesAdapter(List<CourseCategory> categories) {
        // The injected fields are filled here, so they are usable only once the constructor has
        // returned.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        this.categories = categories;
    }

    @Override
    public void onBindViewHolder(ZeroStateViewHolder viewHolder, int position) {
        viewHolder.setModel(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public ZeroStateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zero_state_category_row_view, parent, false);
        // 0.5625 is a 9:16 height-to-width ratio, so a 320px-wide image is 180px tall.
        return new ZeroStateCourseCategoriesAdapter.ZeroStateViewHolder(view, 0.5625f);
    }

    public class ZeroStateViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.category_img) AspectRatioImageView categoryImg;
        @Bind(R.id.category_title) TextView categoryTitle;
        private Context context;
        private float aspectRatio;

        public ZeroStateViewHolder(View view, float aspectRatio) {
            super(view);
            ButterKnife.bind(this, view);
            this.context = view.getContext();
            this.aspectRatio = aspectRatio;
        }

        public void setModel(CourseCategory category) {
            categoryImg.setAspectRatio(aspectRatio);
            // The placeholder shows until the image loads, which matters when a recycled row still
            // holds an earlier category.
            Glide.with(context)
                    .load(category.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(R.drawable.course_image_placeholder)
                    .into(categoryImg);
            categoryTitle.setText(category.getTitle());
        }

        @OnClick(R.id.root)
        public void rowViewClick() {
            // The layout position is read at click time, so the event refers to the row as it is
            // laid out now rather than at bind.
            eventBus.post(new FeatureCourseCategorySelectedEvent(categories.get(getLayoutPosition()).getTitle(),
                    categories.get(getLayoutPosition()).getId(), false));
            // The flag is set and never cleared, so it stays true for the life of this adapter.
            categoryClicked = true;
            udemyApplication.sendToAnalytics("Zero state category clicked");
        }
    }

    public boolean isCategoryClicked() {
        return categoryClicked;
    }
}
