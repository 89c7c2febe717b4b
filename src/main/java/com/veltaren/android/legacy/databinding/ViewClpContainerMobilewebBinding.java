package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.veltaren.android.cart.ShoppingCartManager;
import com.veltaren.android.commonui.subview.OfflineNotificationBarView;
import com.veltaren.android.view.VisibilityNestedScrollView;
import com.veltaren.android.view.clp.ClpBuyNowView;
import com.veltaren.android.view.clp.ClpCurriculumView;
import com.veltaren.android.view.clp.ClpHeaderView;
import com.veltaren.android.view.clp.card.DescriptionClpCardView;
import com.veltaren.android.view.clp.card.StudentFeedbackClpCardView;
import com.veltaren.android.view.clp.card.ThisCourseIncludesClpCardView;
import com.veltaren.android.view.clp.card.TryFreeOrEnrollPaidCoursesCardView;
import com.veltaren.android.view.clp.card.WhatYouWillLearnAndRequirementsClpCardView;
import com.veltaren.android.viewmodel.clp.CLPViewModel;
import com.veltaren.android.viewmodel.clp.ClpState;

/**
 * Base for the course landing page container. The info container and toolbar are accepted by the
 * constructor but have no fields, while every card view has one.
 */
public abstract class ViewClpContainerMobilewebBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ClpBuyNowView buyNowView;

  public final TryFreeOrEnrollPaidCoursesCardView tryFreeOrEnrollCardView;

  public final ClpCurriculumView curriculumView;

  public final ClpHeaderView headerView;

  public final CoordinatorLayout coordinatorLayout;

  public final VisibilityNestedScrollView nestedScrollView;

  public final StudentFeedbackClpCardView studentFeedbackCardView;

  public final DescriptionClpCardView descriptionCardView;

  public final OfflineNotificationBarView offlineNotificationBarView;

  /**
   * This field and requirementsCardView share a type, so swapping them by mistake compiles without
   * complaint.
   */
  public final WhatYouWillLearnAndRequirementsClpCardView whatYouWillLearnCardView;

  public final LinearLayout linearLayout;

  public final ThisCourseIncludesClpCardView thisCourseIncludesCardView;

  public final WhatYouWillLearnAndRequirementsClpCardView requirementsCardView;

  /**
   * These public fields mirror the abstract setters below; they start null until a subclass setter
   * stores a value.
   */
  public CLPViewModel mViewModel;

  public String title;

  public ClpState clpState;

  public ShoppingCartManager shoppingCartManager;

  /**
   * Primary and secondary listeners are separate fields with no link between them; either can be
   * null.
   */
  public View.OnClickListener primaryClickListener;

  public View.OnClickListener secondaryClickListener;

  public ViewClpContainerMobilewebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ClpBuyNowView buyNowView,
      TryFreeOrEnrollPaidCoursesCardView tryFreeOrEnrollCardView, LinearLayout infoContainer,
      ClpCurriculumView curriculumView, ClpHeaderView headerView,
      CoordinatorLayout coordinatorLayout, VisibilityNestedScrollView nestedScrollView,
      StudentFeedbackClpCardView studentFeedbackCardView,
      DescriptionClpCardView descriptionCardView, OfflineNotificationBarView offlineNotificationBarView,
      WhatYouWillLearnAndRequirementsClpCardView whatYouWillLearnCardView, LinearLayout linearLayout,
      ThisCourseIncludesClpCardView thisCourseIncludesCardView, MaterialToolbar toolbar,
      WhatYouWillLearnAndRequirementsClpCardView requirementsCardView) {
    // Parent construction comes first, then each stored view is assigned once, as all are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buyNowView = buyNowView;
    this.tryFreeOrEnrollCardView = tryFreeOrEnrollCardView;
    this.curriculumView = curriculumView;
    this.headerView = headerView;
    this.coordinatorLayout = coordinatorLayout;
    this.nestedScrollView = nestedScrollView;
    this.studentFeedbackCardView = studentFeedbackCardView;
    this.descriptionCardView = descriptionCardView;
    this.offlineNotificationBarView = offlineNotificationBarView;
    this.whatYouWillLearnCardView = whatYouWillLearnCardView;
    // Kept as a field while infoContainer, also a LinearLayout, is not; do not mix the two up when
    // adding a field.
    this.linearLayout = linearLayout;
    this.thisCourseIncludesCardView = thisCourseIncludesCardView;
    this.requirementsCardView = requirementsCardView;
  }

  /**
   * Set the viewmodel
   * @param viewModel The viewmodel to use
   */
  public abstract void setViewModel(CLPViewModel viewModel);

  /**
   * Set the title
   * @param title The title to use
   */
  public abstract void setTitle(String title);

  /**
   * Set the clpState
   * @param clpState The clpState to use
   */
  public abstract void setClpState(ClpState clpState);

  /**
   * Set the shoppingCartManager
   * @param shoppingCartManager The shoppingCartManager to use
   */
  public abstract void setShoppingCartManager(ShoppingCartManager shoppingCartManager);

  /**
   * Set the primaryClickListener
   * @param primaryClickListener The primaryClickListener to use
   */
  public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

  /**
   * Set the secondaryClickListener
   * @param secondaryClickListener The secondaryClickListener to use
   */
  public abstract void setSecondaryClickListener(
      View.OnClickListener secondaryClickListener);
}
