package com.veltaren.android.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltaren.android.R;
import com.veltaren.android.util.Utils;

public class FeaturedRowCoursesAdapterLP extends FeaturedRowCoursesAdapter {
    private final int additionalPadding;

    public FeaturedRowCoursesAdapterLP(CourseCardAdapterBuilder builder) {
        super(builder);

        final Resources res = mContext.getResources();
        final float scale = res.getDisplayMetrics().density;
        // The dimension in pixels divided by density gives roughly dp; for example 24px at density
        // 2.0 gives 12.
        additionalPadding = (int) (res.getDimension(R.dimen.course_box_padding_additional) / scale);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder viewHolder;
        if (Utils.isPortrait(mContext)) { // in portrait, size cards from the small column ratio
            // Card sizes are computed once and then cached until cardWidth is reset to 0.
            if (cardWidth == 0) {
                final int column_count = mContext.getResources().getInteger(R.integer.num_feature_column);
                final double aspectRatio = Double.parseDouble(mContext.getString(R.string.card_ratio_discover_column_small));
                calculateCardHeight(mContext, column_count, aspectRatio);

            }

            View view = inflater.inflate(R.layout.featured_course_box_lp, viewGroup, false);
            viewHolder =  new FeaturedCoursesRecyclerAdapter
                            .ViewHolder(view, mRecyclerView, mContext,
                                        getCardWidth(), getCardHeight(),
                                        getImageHeight(), false, 0);

            view.setOnClickListener(this);

        } else {
            // Resetting the width makes the next portrait holder compute its size again instead of
            // keeping the landscape size.
            cardWidth = 0;
            viewHolder = super.onCreateViewHolder(viewGroup, viewType);
        }


        return viewHolder;
    }

    @Override
    public int calculateCardHeight(Activity activity, int columnCount, double imageAspectRatio){
        FeaturedCoursesRecyclerAdapter.ImageSize sizes = FeaturedCoursesRecyclerAdapter.getCardParams(activity, imageAspectRatio);
        // The extra padding goes on the card height only, not on the width or the image height.
        cardHeight = sizes.cardHeight + additionalPadding;
        cardWidth = sizes.cardWidth;
        imageHeight = sizes.imageHeight;
        return cardHeight;
    }
}
