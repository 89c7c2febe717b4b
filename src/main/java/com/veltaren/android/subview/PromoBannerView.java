package com.veltaren.android.subview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.adapter.FeaturedAdapter;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.DeeplinkHelper;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.Utils;

import org.apache.commons.lang3.StringUtils;

/**
 * Promo banner whose image, size and click action come from Leanplum variables
 */
public class PromoBannerView extends BaseRelativeLayout implements View.OnClickListener {
    private RelativeLayout bannerRoot;
    private TextView closeButton;
    private ImageView bannerImage;
    private RecyclerView.Adapter adapter;
    /**
     * These are static, so the first non-blank URL is kept for every banner instance for the life
     * of the process.
     */
    private static String bannerUrl;
    private static String actionUrl;

    public PromoBannerView(Context context) {
        super(context);
    }

    public PromoBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PromoBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void createView() {
        // Injection must run before the click listeners below, because they use the application
        // field.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.promo_banner, this, true);
        this.setClickable(true);
        this.setOnClickListener(this);
        bannerImage = (ImageView) findViewById(R.id.promo_image);
        bannerRoot = (RelativeLayout) findViewById(R.id.promo_root);
        closeButton = (TextView) findViewById(R.id.x_button);
        closeButton.setTypeface(Utils.getIconTypeFace(mContext));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                udemyApplication.sendToAnalytics("Promo Banner Close Clicked", new SimpleNameValuePair("Event Category", "Promo Banner Close Clicked"));
                closeBanner(true);
            }
        });
        if (!LeanplumVariables.enablePromoBannerCloseButton) {
            closeButton.setVisibility(GONE);
        }
        // Leanplum is read only while no URL is cached yet.
        if (StringUtils.isBlank(bannerUrl)) {
            bannerUrl = LeanplumVariables.getPromoBannerUrl();
        }
        if (StringUtils.isNotBlank(bannerUrl)) {
            Glide.with(mContext).load(bannerUrl).into(bannerImage);
            adjustBannerSize();
        } else {
            // With no image URL, the banner is hidden at once, without the fade.
            closeBanner(false);
        }
        // Sent on every createView, even when the banner was just hidden.
        udemyApplication.sendToAnalytics("Promo Banner Displayed", new SimpleNameValuePair("Event Category", "Promo Banner Displayed"));
    }

    private void adjustBannerSize() {
        try {
            String height, width, defaultHeight;
            // Tablets and phones read separate Leanplum sizes, and a different default height that
            // leaves the layout height alone.
            if (udemyApplication.isTablet()) {
                height = LeanplumVariables.promoBannerHeightInDPForTablet;
                width = LeanplumVariables.promoBannerWidthInDPForTablet;
                defaultHeight = "300";
            } else {
                height = LeanplumVariables.promoBannerHeightInDPForPhone;
                width = LeanplumVariables.promoBannerWidthInDPForPhone;
                defaultHeight = "200";
            }
            // A height equal to the default keeps the height from the layout file.
            if (StringUtils.isNotBlank(height) && !height.equalsIgnoreCase(defaultHeight)) {
                if (height.equalsIgnoreCase("match_parent")) {
                    bannerRoot.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (height.equalsIgnoreCase("wrap_content")) {
                    bannerRoot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else if (StringUtils.isNumeric(height)) {
                    // Numeric values are dp and become pixels, e.g. "150" at density 2.0 gives 300
                    // px. Non-numeric text that is not a keyword is ignored.
                    bannerRoot.getLayoutParams().height = (int) (Integer.valueOf(height) * mContext.getResources().getDisplayMetrics().density);
                }
            }
            if (StringUtils.isNotBlank(width) && !width.equalsIgnoreCase("match_parent")) {
                if (width.equalsIgnoreCase("match_parent")) {
                    bannerRoot.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (width.equalsIgnoreCase("wrap_content")) {
                    bannerRoot.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else if (StringUtils.isNumeric(width)) {
                    bannerRoot.getLayoutParams().width = (int) (Integer.valueOf(width) * mContext.getResources().getDisplayMetrics().density);
                }
            }
            bannerRoot.requestLayout();
            this.requestLayout();
        } catch (Throwable e) {
            L.e(e);
        }
    }

    private void closeBanner(boolean animated) {
        if (!animated) {
            hideBanner();
        } else {
            // Fades to transparent over the platform's long animation time, then hides the banner.
            this.animate().alpha(0f).setDuration(getResources().getInteger(android.R.integer.config_longAnimTime))
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            hideBanner();
                        }
                    }).start();
        }
    }

    private void hideBanner() {
        // Without an adapter nothing is hidden, since the adapter's flag is what keeps the banner
        // closed.
        if (adapter != null) {
            ((FeaturedAdapter) adapter).setIsBannerCloseClicked(true);
            setVisibility(View.GONE);
            requestLayout();
            adapter.notifyDataSetChanged();
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        try {
            // Like bannerUrl, the action URL is cached statically once it is non-blank.
            if (StringUtils.isBlank(actionUrl)) {
                actionUrl = LeanplumVariables.promoBannerActionUrl;
            }
            if (StringUtils.isNotBlank(actionUrl)) {
                Uri uri = Uri.parse(actionUrl);
                // Stores open_index 1 before the deeplink is handled.
                securePreferences.putValue("open_index", 1);
                DeeplinkHelper.processDeeplink(uri);
                udemyApplication.isSourceDeeplink = false;
                udemyApplication.setIsSourcePromoBanner(true);
                udemyApplication.sendToAnalytics("Promo Banner Clicked", new SimpleNameValuePair("Event Category", "Promo Banner Clicked"));
                if (mContext instanceof MainActivity) {
                    ((MainActivity) mContext).handleMainAppNotificationPreferences();
                }
            }
        } catch (Throwable e) {
            // Any failure in deeplink handling hides the banner without animation.
            L.e(e);
            closeBanner(false);
        }
    }
}
