package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
 * Base for the landing page header. The constructor's parameter names do not match the fields they
 * fill, so keep the assignment order below as the reference for which view lands where.
 */
public abstract class ViewClpHeaderMobilewebOrderingBinding extends ViewDataBinding {
  public final CourseBadgeViewNew badgeView;

  /**
   * A nested binding, not a view, so its own fields reach into the buy-now block.
   */
  public final ViewClpBuyNowBinding buyNowBinding;

  public final TopAlignedCompoundDrawableTextView discountView;

  public final PriceTextView priceView;

  public final TextView ratingCountView;

  public final TextView studentCountView;

  public final ShoppingCartButton addToCartButton;

  public final MaterialCardView cardView;

  public final TextView lastUpdatedView;

  public final TextView languageView;

  public final TextView captionsView;

  public final TopAlignedCompoundDrawableTextView shareButton;

  public final TopAlignedCompoundDrawableTextView wishlistButton;

  public final ProgressBar progressBar;

  public final TextView headlineView;

  public final TextView descriptionView;

  public final ImageView previewImageView;

  public final TextView instructorView;

  public final SimpleRatingBar ratingBar;

  public final TextView reviewCountView;

  public final ImageView badgeImageView;

  public final TextView footerView;

  /**
   * Bound values with no setters in this class; all start null.
   */
  public CLPViewModel mViewModel;

  public User user;

  public ShoppingCartManager shoppingCartManager;

  public View.OnClickListener clickListener;

  public String title;

  public String subtitle;

  public ViewClpHeaderMobilewebOrderingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CourseBadgeViewNew badgeViewNew, ViewClpBuyNowBinding buyNowBinding,
      TopAlignedCompoundDrawableTextView checkoutCountdown, PriceTextView courseCurrentPrice,
      TextView courseRatingCount, TextView courseStudentCount, ShoppingCartButton courseTaking,
      MaterialCardView discountPreview, TextView headingContainer, TextView lectureCountView,
      TextView lectureDuration, TopAlignedCompoundDrawableTextView share,
      TopAlignedCompoundDrawableTextView startLearningCard, ProgressBar subtitleLangBase,
      TextView textAudio, TextView textDescription, ImageView textStudentFeedbackHeader,
      FrameLayout contentToolbar, TextView container, SimpleRatingBar divider, TextView menu,
      ImageView backdrop, TextView rootView) {
    // Each parameter is copied to a field under a different name, for example courseTaking fills
    // addToCartButton.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeViewNew;
    this.buyNowBinding = buyNowBinding;
    this.discountView = checkoutCountdown;
    this.priceView = courseCurrentPrice;
    this.ratingCountView = courseRatingCount;
    this.studentCountView = courseStudentCount;
    this.addToCartButton = courseTaking;
    this.cardView = discountPreview;
    this.lastUpdatedView = headingContainer;
    this.languageView = lectureCountView;
    this.captionsView = lectureDuration;
    this.shareButton = share;
    this.wishlistButton = startLearningCard;
    this.progressBar = subtitleLangBase;
    this.headlineView = textAudio;
    this.descriptionView = textDescription;
    // contentToolbar is the one parameter with no field.
    this.previewImageView = textStudentFeedbackHeader;
    this.instructorView = container;
    this.ratingBar = divider;
    this.reviewCountView = menu;
    this.badgeImageView = backdrop;
    this.footerView = rootView;
  }
}
