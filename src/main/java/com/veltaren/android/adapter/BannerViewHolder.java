package com.veltaren.android.adapter;

import android.view.View;

import butterknife.Bind;

import com.veltaren.android.R;
import com.veltaren.android.subview.PromoBannerView;

public class BannerViewHolder extends FeaturedAdapter.BaseFeaturedRowViewHolder {

    @Bind(R.id.promo_banner_view)
    public PromoBannerView promoBannerView;

    public BannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setFeaturedAdapter(FeaturedAdapter adapter) {
        // Calls the base first so the holder keeps the adapter before the banner view receives the
        // same one.
        super.setFeaturedAdapter(adapter);
        promoBannerView.setAdapter(adapter);
    }
}
