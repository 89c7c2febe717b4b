package com.veltaren.android.adapter;

import android.view.View;

import butterknife.Bind;

import com.veltaren.android.R;
import com.veltaren.android.subview.AppRatingView;

/**
 * Header row of the featured list; it wires its rating view to the same adapter that owns the row.
 */
public class HeaderViewHolder extends FeaturedAdapter.BaseFeaturedRowViewHolder {

    @Bind(R.id.app_rating_view)
    public AppRatingView appRatingView;

    public HeaderViewHolder(View view) {
        super(view);
    }

    @Override
    public void setFeaturedAdapter(FeaturedAdapter featuredAdapter) {
        // The base holder gets the adapter first, then the rating view receives the same adapter.
        super.setFeaturedAdapter(featuredAdapter);
        appRatingView.setAdapter(featuredAdapter);
    }
}
