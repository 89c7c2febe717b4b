package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.veltaren.android.cart.ShoppingCartButton;
import com.veltaren.android.cart.ShoppingCartManager;
import com.veltaren.android.commonui.view.SimpleRatingBar;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.subview.TopAlignedCompoundDrawableTextView;
import com.veltaren.android.view.CourseBadgeViewNew;
import com.veltaren.android.view.PriceTextView;
import com.veltaren.android.viewmodel.clp.CLPViewModel;

/**
 * Header binding for the course page; the cart manager, user, view model, listener and text labels
 * are bound variables.
 */
public abstract class ViewClpRefreshHeaderBinding extends ViewDataBinding {
    public final ViewClpBuyNowBinding buyNowBinding;
    public final MaterialCardView cardView;
    public final ShoppingCartButton cartButton;
    public ShoppingCartManager mCartManager;
    public View.OnClickListener mClickListener;
    public String mPriceLabel;
    public String mSubtitleText;
    public User mUser;
    public CLPViewModel mViewModel;
    public final CourseBadgeViewNew badgeView;
    public final TextView badgeText;
    public final TopAlignedCompoundDrawableTextView shareText;
    public final TextView languageText;
    public final TextView lengthText;
    public final TextView levelText;
    public final TextView ratingCountText;
    public final TextView updatedText;
    public final TextView instructorText;
    public final TopAlignedCompoundDrawableTextView giftText;
    public final PriceTextView priceView;
    public final SimpleRatingBar ratingBar;
    public final TextView ratingText;
    public final TextView studentsText;
    public final ImageView thumbnailView;
    public final TextView titleText;
    public final TopAlignedCompoundDrawableTextView wishlistText;

    /**
     * The price view comes from the argument priceText and instructorText from instructorTitle.
     * The cartFrame2 argument is not stored.
     */
    public ViewClpRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CourseBadgeViewNew badgeView2, ViewClpBuyNowBinding buyNowBinding2, TopAlignedCompoundDrawableTextView wishlistText2, PriceTextView priceText, TextView titleText2, ShoppingCartButton cartButton2, MaterialCardView cardView2, TextView ratingText2, TextView ratingCountText2, TextView instructorTitle, TopAlignedCompoundDrawableTextView shareText2, TopAlignedCompoundDrawableTextView giftText2, TextView updatedText2, TextView lengthText2, ImageView thumbnailView2, FrameLayout cartFrame2, TextView badgeText2, SimpleRatingBar ratingBar2, TextView studentsText2, TextView levelText2, TextView languageText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView2;
        this.buyNowBinding = buyNowBinding2;
        this.wishlistText = wishlistText2;
        // The field is named priceView although the argument is priceText; code reaching the price
        // must use priceView.
        this.priceView = priceText;
        this.titleText = titleText2;
        this.cartButton = cartButton2;
        this.cardView = cardView2;
        this.ratingText = ratingText2;
        this.ratingCountText = ratingCountText2;
        this.instructorText = instructorTitle;
        this.shareText = shareText2;
        this.giftText = giftText2;
        this.updatedText = updatedText2;
        this.lengthText = lengthText2;
        this.thumbnailView = thumbnailView2;
        this.badgeText = badgeText2;
        this.ratingBar = ratingBar2;
        this.studentsText = studentsText2;
        this.levelText = levelText2;
        this.languageText = languageText2;
    }
}
