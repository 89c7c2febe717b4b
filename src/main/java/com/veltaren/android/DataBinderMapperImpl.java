package com.veltaren.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The binder mapper of the app's androidx bindings, as the data binding compiler writes it: a binding that is built
 * gets a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in getDataBinder and its "layout/name_0" tag
 * in InnerLayoutIdLookup. The legacy and instructor packages' androidx bindings are listed here: legacy's own mapper
 * name is taken by the binder mapper of its old android.databinding bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for each layout this mapper can bind. Each must be unique and above zero, because
   * getDataBinder treats 0 from the lookup as "not mine". They need not be contiguous or ordered:
   * 1 to 16, then 200, 500, 900 and so on all work. Two constants with the same value would not
   * compile, since each one is a case label in the switch below.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 1;

  private static final int LAYOUT_BOTTOMSHEETMENU = 2;

  private static final int LAYOUT_FRAGMENTCOURSERATINGBOTTOMSHEET = 3;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 4;

  private static final int LAYOUT_LAYOUTRATINGCOMMENTS = 5;

  private static final int LAYOUT_LAYOUTRATINGCOURSEISSUES = 6;

  private static final int LAYOUT_LAYOUTRATINGSTARPANEL = 7;

  private static final int LAYOUT_VIEWHOLDERLOADING = 8;

  private static final int LAYOUT_VIEWHOLDERNOTESFOOTER = 9;

  private static final int LAYOUT_VIEWHOLDERSAVEDFORLATERORWISHLISTHEADER = 10;

  private static final int LAYOUT_VIEWHOLDERSHOPPINGITEMTOTAL = 11;

  private static final int LAYOUT_VIEWHOLDERSPACER = 12;

  private static final int LAYOUT_VIEWHOLDERZEROSTATECOURSESTEXTHEADER = 13;

  private static final int LAYOUT_WHATWILLILEARNITEM = 14;

  private static final int LAYOUT_FRAGMENTINSTRUCTOROVERLAY = 15;

  private static final int LAYOUT_FRAGMENTREPORTABUSE = 16;

  /**
   * Value order here need not follow declaration order. 201 is declared before 200, and the switch
   * matches by value only.
   */
  private static final int LAYOUT_FRAGMENTNONVIDEO = 201;

  private static final int LAYOUT_FRAGMENTERRORSTATE = 200;
  private static final int LAYOUT_FRAGMENTBROADCASTTAKEOVER = 500;

  private static final int LAYOUT_BROADCASTINSTRUCTORPAGERITEM = 501;

  private static final int LAYOUT_VIEWHOLDERZEROSTATECOURSESCATEGORY = 502;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENT = 701;

  private static final int LAYOUT_FRAGMENTGETSTARTED = 1050;

  private static final int LAYOUT_VIEWHOLDERANNOUNCEMENT = 950;

  private static final int LAYOUT_VIEWHOLDERCERTPREPEMPTY = 952;

  private static final int LAYOUT_VIEWHOLDERERRORLOADINGPULLTOREFRESHWRAPPED = 953;
  private static final int LAYOUT_FRAGMENTBROWSE = 900;

  private static final int LAYOUT_VIEWHOLDERHEADERLARGE = 901;

  private static final int LAYOUT_VIEWHOLDERHEADERMEDIUM = 902;

  private static final int LAYOUT_VIEWHOLDERHEADERSMALL = 903;

  private static final int LAYOUT_VIEWHOLDERTOPICHEADERDESCRIPTION = 904;

  private static final int LAYOUT_VIEWHOLDERTOPINSTRUCTOR = 905;

  private static final int LAYOUT_FRAGMENTBADGECOURSES = 951;
  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 800;
  private static final int LAYOUT_FRAGMENTSHOPPINGCARTSUCCESS = 851;
  private static final int LAYOUT_FRAGMENTSHOPPINGCARTENROLLMENT = 852;
  private static final int LAYOUT_FRAGMENTSHOPPINGCARTSEEALL = 850;
  private static final int LAYOUT_FRAGMENTVIDEOLECTURE = 1051;
  private static final int LAYOUT_FRAGMENTVIDEOMASHUPLECTURE = 1052;
  private static final int LAYOUT_FRAGMENTAUDIOLECTURE = 1053;
  private static final int LAYOUT_FRAGMENTMORE = 1000;
  private static final int LAYOUT_FRAGMENTLECTURECONTAINER = 1001;
  private static final int LAYOUT_VIEWHOLDERNOTEITEMEXPERIMENT = 1100;

  /**
   * Maps an R.layout id to one of the LAYOUT_ constants above. It is filled only in the static
   * block below and only read afterwards. The 16 is just an initial capacity, and the array grows
   * past it. A missing key reads back as 0, which is why every LAYOUT_ value must be positive.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // One entry per bound layout. If two R.layout fields used here held the same id, the later put
    // would replace the earlier one and that layout would resolve to the later binding. The ids
    // come from both the legacy R class and the app's own R class. Each entry must use the same R
    // field as the matching InnerLayoutIdLookup entry, or a tag could resolve to an id this table
    // does not hold.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.bottom_sheet_menu, LAYOUT_BOTTOMSHEETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.fragment_course_rating_bottom_sheet, LAYOUT_FRAGMENTCOURSERATINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.layout_rating_comments, LAYOUT_LAYOUTRATINGCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.layout_rating_course_issues, LAYOUT_LAYOUTRATINGCOURSEISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.layout_rating_star_panel, LAYOUT_LAYOUTRATINGSTARPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.view_holder_loading, LAYOUT_VIEWHOLDERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.view_holder_notes_footer, LAYOUT_VIEWHOLDERNOTESFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.view_holder_saved_for_later_or_wishlist_header, LAYOUT_VIEWHOLDERSAVEDFORLATERORWISHLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.view_holder_shopping_item_total, LAYOUT_VIEWHOLDERSHOPPINGITEMTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.view_holder_spacer, LAYOUT_VIEWHOLDERSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.view_holder_zero_state_courses_text_header, LAYOUT_VIEWHOLDERZEROSTATECOURSESTEXTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.what_will_i_learn_item, LAYOUT_WHATWILLILEARNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.R.layout.fragment_instructor_overlay, LAYOUT_FRAGMENTINSTRUCTOROVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.R.layout.fragment_report_abuse, LAYOUT_FRAGMENTREPORTABUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.R.layout.fragment_non_video, LAYOUT_FRAGMENTNONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.R.layout.fragment_error_state, LAYOUT_FRAGMENTERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.fragment_broadcast_takeover, LAYOUT_FRAGMENTBROADCASTTAKEOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.broadcast_instructor_pager_item, LAYOUT_BROADCASTINSTRUCTORPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.view_holder_zero_state_courses_category, LAYOUT_VIEWHOLDERZEROSTATECOURSESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.fragment_announcement, LAYOUT_FRAGMENTANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.R.layout.fragment_get_started, LAYOUT_FRAGMENTGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.view_holder_announcement, LAYOUT_VIEWHOLDERANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.view_holder_cert_prep_empty, LAYOUT_VIEWHOLDERCERTPREPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.R.layout.view_holder_error_loading_pull_to_refresh_wrapped, LAYOUT_VIEWHOLDERERRORLOADINGPULLTOREFRESHWRAPPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.R.layout.view_holder_header_large, LAYOUT_VIEWHOLDERHEADERLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.R.layout.view_holder_header_medium, LAYOUT_VIEWHOLDERHEADERMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.R.layout.view_holder_header_small, LAYOUT_VIEWHOLDERHEADERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.R.layout.view_holder_topic_header_description, LAYOUT_VIEWHOLDERTOPICHEADERDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.R.layout.view_holder_top_instructor, LAYOUT_VIEWHOLDERTOPINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.fragment_badge_courses, LAYOUT_FRAGMENTBADGECOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.fragment_shopping_cart_success, LAYOUT_FRAGMENTSHOPPINGCARTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.fragment_shopping_cart_enrollment, LAYOUT_FRAGMENTSHOPPINGCARTENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.fragment_shopping_cart_see_all, LAYOUT_FRAGMENTSHOPPINGCARTSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.R.layout.fragment_video_lecture, LAYOUT_FRAGMENTVIDEOLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.R.layout.fragment_video_mashup_lecture, LAYOUT_FRAGMENTVIDEOMASHUPLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.R.layout.fragment_audio_lecture, LAYOUT_FRAGMENTAUDIOLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.fragment_lecture_container, LAYOUT_FRAGMENTLECTURECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltaren.android.legacy.R.layout.view_holder_note_item_experiment, LAYOUT_VIEWHOLDERNOTEITEMEXPERIMENT);
  }

  /**
   * Builds the binding for a single-root layout. For ids not in the lookup it returns null,
   * leaving them to other mappers such as the one from collectDependencies. For ids it does own,
   * it throws rather than returning null when the root view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: legacy R.layout.fragment_more maps to 1000 (LAYOUT_FRAGMENTMORE), which selects
    // FragmentMoreBindingImpl below. An id with no entry reads as 0 and skips to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view carries the tag that the data binding compiler stamps into the inflated
      // layout. The tag, not the id, decides whether the view really came from that layout.
      final Object tag = view.getTag();
      // A view inflated without data binding has no tag. This fails before the switch, so each
      // case can rely on a non-null tag when building its message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case repeats one pattern: if the tag equals exactly "layout/<name>_0", construct that
      // layout's BindingImpl from the component and the root view, and otherwise throw. The string
      // is the receiver of equals, so a tag that is not a String simply fails the match and is
      // reported through its toString. Adding a layout means adding the constant, the lookup
      // entry, a case here and the tag entry in InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEW: {
          // Only the "_0" variant of each tag is accepted. A tag with any other suffix for the
          // same layout throws instead of binding.
          if ("layout/activity_web_view_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMENU: {
          if ("layout/bottom_sheet_menu_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.BottomSheetMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSERATINGBOTTOMSHEET: {
          if ("layout/fragment_course_rating_bottom_sheet_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentCourseRatingBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_rating_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATINGCOMMENTS: {
          if ("layout/layout_rating_comments_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.LayoutRatingCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATINGCOURSEISSUES: {
          if ("layout/layout_rating_course_issues_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.LayoutRatingCourseIssuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating_course_issues is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATINGSTARPANEL: {
          if ("layout/layout_rating_star_panel_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.LayoutRatingStarPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating_star_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLOADING: {
          if ("layout/view_holder_loading_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.ViewHolderLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERNOTESFOOTER: {
          if ("layout/view_holder_notes_footer_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.ViewHolderNotesFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_notes_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSAVEDFORLATERORWISHLISTHEADER: {
          if ("layout/view_holder_saved_for_later_or_wishlist_header_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.ViewHolderSavedForLaterOrWishlistHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_saved_for_later_or_wishlist_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSHOPPINGITEMTOTAL: {
          if ("layout/view_holder_shopping_item_total_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.ViewHolderShoppingItemTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_shopping_item_total is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSPACER: {
          if ("layout/view_holder_spacer_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.ViewHolderSpacerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_spacer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERZEROSTATECOURSESTEXTHEADER: {
          if ("layout/view_holder_zero_state_courses_text_header_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.ViewHolderZeroStateCoursesTextHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_zero_state_courses_text_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WHATWILLILEARNITEM: {
          if ("layout/what_will_i_learn_item_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.WhatWillILearnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for what_will_i_learn_item is invalid. Received: " + tag);
        }
        // The two instructor layouts are keyed by the app's R class, but their bindings live in
        // the instructor databinding package.
        case  LAYOUT_FRAGMENTINSTRUCTOROVERLAY: {
          if ("layout/fragment_instructor_overlay_0".equals(tag)) {
            return new com.veltaren.android.instructor.databinding.FragmentInstructorOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instructor_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTABUSE: {
          if ("layout/fragment_report_abuse_0".equals(tag)) {
            return new com.veltaren.android.instructor.databinding.FragmentReportAbuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_abuse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNONVIDEO: {
          if ("layout/fragment_non_video_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentNonVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_non_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERRORSTATE: {
          if ("layout/fragment_error_state_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentErrorStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETSTARTED: {
          if ("layout/fragment_get_started_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentGetStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_started is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROADCASTTAKEOVER: {
          if ("layout/fragment_broadcast_takeover_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentBroadcastTakeoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broadcast_takeover is invalid. Received: " + tag);
        }
        case  LAYOUT_BROADCASTINSTRUCTORPAGERITEM: {
          if ("layout/broadcast_instructor_pager_item_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.BroadcastInstructorPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for broadcast_instructor_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERZEROSTATECOURSESCATEGORY: {
          if ("layout/view_holder_zero_state_courses_category_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.ViewHolderZeroStateCoursesCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_zero_state_courses_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANNOUNCEMENT: {
          if ("layout/fragment_announcement_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERANNOUNCEMENT: {
          if ("layout/view_holder_announcement_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.AnnouncementRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCERTPREPEMPTY: {
          if ("layout/view_holder_cert_prep_empty_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.ViewHolderCertPrepEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_cert_prep_empty is invalid. Received: " + tag);
        }
        // The binding class's package need not match the R class used as the key. Here the key is
        // the app's R, and the binding comes from the commonui package.
        case  LAYOUT_VIEWHOLDERERRORLOADINGPULLTOREFRESHWRAPPED: {
          if ("layout/view_holder_error_loading_pull_to_refresh_wrapped_0".equals(tag)) {
            return new com.veltaren.android.commonui.databinding.ViewHolderErrorLoadingPullToRefreshWrappedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_error_loading_pull_to_refresh_wrapped is invalid. Received: " + tag);
        }
        // Like fragment_browse above, view_holder_top_instructor's binding comes from the student
        // package. The other header view holders use legacy bindings.
        case  LAYOUT_FRAGMENTBROWSE: {
          if ("layout/fragment_browse_0".equals(tag)) {
            return new com.veltaren.android.student.databinding.FragmentBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERHEADERLARGE: {
          if ("layout/view_holder_header_large_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.ViewHolderHeaderLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_header_large is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERHEADERMEDIUM: {
          if ("layout/view_holder_header_medium_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.ViewHolderHeaderMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_header_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERHEADERSMALL: {
          if ("layout/view_holder_header_small_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.ViewHolderHeaderSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_header_small is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERTOPICHEADERDESCRIPTION: {
          if ("layout/view_holder_topic_header_description_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.ViewHolderTopicHeaderDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_topic_header_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERTOPINSTRUCTOR: {
          if ("layout/view_holder_top_instructor_0".equals(tag)) {
            return new com.veltaren.android.student.databinding.ViewHolderTopInstructorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_top_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBADGECOURSES: {
          if ("layout/fragment_badge_courses_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentBadgeCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_badge_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCARTSUCCESS: {
          if ("layout/fragment_shopping_cart_success_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentShoppingCartSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCARTENROLLMENT: {
          if ("layout/fragment_shopping_cart_enrollment_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentShoppingCartEnrollmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart_enrollment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCARTSEEALL: {
          if ("layout/fragment_shopping_cart_see_all_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentShoppingCartSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart_see_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLECTURE: {
          if ("layout/fragment_video_lecture_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentVideoLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOMASHUPLECTURE: {
          if ("layout/fragment_video_mashup_lecture_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentVideoMashupLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_mashup_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOLECTURE: {
          if ("layout/fragment_audio_lecture_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentAudioLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTURECONTAINER: {
          if ("layout/fragment_lecture_container_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.FragmentLectureContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERNOTEITEMEXPERIMENT: {
          if ("layout/view_holder_note_item_experiment_0".equals(tag)) {
            return new com.veltaren.android.legacy.databinding.ViewHolderNoteItemExperimentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_note_item_experiment is invalid. Received: " + tag);
        }
        // Reached only when a LAYOUT_ value is put in INTERNAL_LAYOUT_ID_LOOKUP without a matching
        // case. The message reports the R.layout id that was passed in, not the local constant.
        default:
          throw new IllegalArgumentException("No binding for layout " + layoutId + ". Received: " + tag);
      }
    }
    // Not an error. An id this mapper does not know yields null so that another mapper can be
    // asked.
    return null;
  }

  /**
   * The overload for layouts bound from several root views. When the id is owned and the first
   * view has a tag, it still returns null, because no case here builds a multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The others are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The missing-tag error is raised the same way as for a single view, before anything else
        // is decided.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns an inflated view's tag back into its R.layout id. Example: "layout/fragment_more_0"
   * gives legacy R.layout.fragment_more. Any tag this mapper does not know gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here instead of reaching the map, so views without a tag resolve to "no
    // layout" rather than failing.
    if (tag == null) {
      return 0;
    }
    // Matching is exact string equality. A different suffix, a missing "layout/" prefix or
    // different letter case all give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only a non-null value, so an unknown key cannot throw during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id. An id with no entry returns null, since SparseArray
   * reports a missing key as null. Example: 133 gives "title", and 500 gives "imageId".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup, so the 144-slot table is built only when a name is first
    // needed, not when this mapper is created.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers listed here are consulted for bindings and BR ids this one does not cover. Each call
   * returns a new list and a new base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below. Adding more still works, since
    // ArrayList grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id to property name. It is a nested class so that its static block runs only on first
   * access, which happens through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The 144 is an initial capacity only. Keys above it, such as 200, 500 and 900 to 905, are
     * stored without trouble, because SparseArray is keyed by value, not by index.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(144);

    static {
      // Id 0 is the "_all" entry, which stands for every property at once. Putting the same key
      // again replaces the stored name, so a repeated key keeps only its last value.
      sKeys.put(0, "_all");
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickListener");
      sKeys.put(2, "active");
      sKeys.put(3, "alpha");
      sKeys.put(4, "archived");
      sKeys.put(5, "badgeDisplayEnabled");
      sKeys.put(6, "badgeEnabled");
      sKeys.put(7, "badgeText");
      sKeys.put(8, "badgeType");
      sKeys.put(9, "banner");
      sKeys.put(10, "body");
      sKeys.put(11, "bookmarkViewModel");
      sKeys.put(12, "categoryIcon");
      sKeys.put(13, "categoryImageUrl");
      sKeys.put(14, "categoryName");
      sKeys.put(15, "categorySubtitle");
      sKeys.put(16, "categoryTitle");
      sKeys.put(17, "categoryViewModel");
      sKeys.put(18, "chapterViewModel");
      sKeys.put(19, "clickListener");
      sKeys.put(20, "closedCaptioned");
      sKeys.put(21, "clpViewModel");
      sKeys.put(22, "complete");
      sKeys.put(23, "count");
      sKeys.put(24, "course");
      sKeys.put(25, "courseCategory");
      sKeys.put(26, "courseId");
      sKeys.put(27, "courseImage");
      sKeys.put(28, "courseName");
      sKeys.put(29, "coursePrice");
      sKeys.put(30, "courseSubtitle");
      sKeys.put(31, "courseTitle");
      sKeys.put(32, "courseTitleLines");
      sKeys.put(33, "currency");
      sKeys.put(34, "currentPrice");
      sKeys.put(35, "curriculumPosition");
      sKeys.put(36, "description");
      sKeys.put(37, "disabled");
      sKeys.put(38, "discountDate");
      sKeys.put(39, "discountText");
      sKeys.put(40, "discounted");
      sKeys.put(41, "displayTitle");
      sKeys.put(42, "downloadProgress");
      sKeys.put(43, "downloadQueued");
      sKeys.put(44, "downloaded");
      sKeys.put(45, "downloading");
      sKeys.put(46, "duration");
      sKeys.put(47, "enrolled");
      sKeys.put(48, "errorMessage");
      sKeys.put(49, "errorTitle");
      sKeys.put(50, "favorited");
      sKeys.put(51, "featured");
      sKeys.put(52, "fragment");
      sKeys.put(53, "free");
      sKeys.put(54, "friendlyLength");
      sKeys.put(55, "fullScreenBtnVisible");
      sKeys.put(56, "getStartedClickListener");
      sKeys.put(57, "gotItClickListener");
      sKeys.put(58, "gpayClickListener");
      sKeys.put(59, "hasLectures");
      sKeys.put(60, "headerSubtitle");
      sKeys.put(61, "headerText");
      sKeys.put(62, "headerTitle");
      sKeys.put(63, "headline");
      sKeys.put(64, "height");
      sKeys.put(65, "image");
      // Insertion order does not matter. SparseArray keeps its keys sorted, so 500 placed between
      // 65 and 66 is still found by its value. Each id must appear once with one name. A second
      // put with a different name would silently replace the first.
      sKeys.put(500, "imageId");
      sKeys.put(66, "imageResourceId");
      sKeys.put(67, "imageTypeFace");
      sKeys.put(68, "imageUrl");
      sKeys.put(69, "inCart");
      sKeys.put(70, "index");
      sKeys.put(71, "instructor");
      sKeys.put(72, "instructorName");
      sKeys.put(73, "instructorTitle");
      sKeys.put(74, "instructors");
      sKeys.put(75, "isCartItems");
      sKeys.put(76, "isLast");
      sKeys.put(77, "isPurchased");
      sKeys.put(78, "itemCount");
      sKeys.put(79, "itemId");
      sKeys.put(80, "items");
      sKeys.put(81, "label");
      sKeys.put(82, "lecture");
      sKeys.put(83, "lectureCount");
      sKeys.put(84, "lectureViewModel");
      sKeys.put(85, "level");
      sKeys.put(86, "listType");
      sKeys.put(87, "maxLines");
      sKeys.put(88, "moreBtnClickListener");
      sKeys.put(89, "name");
      sKeys.put(90, "note");
      sKeys.put(91, "notesViewModel");
      sKeys.put(92, "numReviews");
      sKeys.put(93, "onCartClick");
      sKeys.put(94, "onClick");
      sKeys.put(95, "onClickListener");
      sKeys.put(96, "onSaveClick");
      sKeys.put(97, "originalPrice");
      sKeys.put(98, "pauseButtonHidden");
      sKeys.put(99, "playing");
      sKeys.put(100, "price");
      sKeys.put(101, "priceColor");
      sKeys.put(102, "priceInfo");
      sKeys.put(103, "priceLabel");
      sKeys.put(104, "priceState");
      sKeys.put(105, "priceStyle");
      sKeys.put(106, "priceText");
      sKeys.put(107, "priceTextColor");
      sKeys.put(108, "priceTextStyle");
      sKeys.put(109, "pricesEnabled");
      sKeys.put(110, "progress");
      sKeys.put(111, "progressVisible");
      sKeys.put(112, "rating");
      sKeys.put(113, "resourceId");
      sKeys.put(114, "restoring");
      sKeys.put(115, "reviewCount");
      sKeys.put(116, "saveAtTime");
      sKeys.put(117, "saved");
      sKeys.put(118, "secondOptionValue");
      sKeys.put(119, "secondaryText");
      sKeys.put(120, "seeAllClickListener");
      sKeys.put(121, "selected");
      sKeys.put(122, "shareClickListener");
      sKeys.put(123, "subject");
      sKeys.put(124, "subtitle");
      sKeys.put(125, "subtitleText");
      sKeys.put(126, "supplementaryAssetCount");
      sKeys.put(127, "tagline");
      sKeys.put(128, "text");
      sKeys.put(129, "textAreaPx");
      sKeys.put(130, "textColor");
      sKeys.put(131, "textToSpan");
      sKeys.put(132, "thumbnailUrl");
      sKeys.put(133, "title");
      sKeys.put(134, "titleColor");
      sKeys.put(135, "titleText");
      sKeys.put(136, "total");
      sKeys.put(137, "typeface");
      sKeys.put(138, "upNextHidden");
      sKeys.put(139, "verticalPixels");
      sKeys.put(140, "videoLectureViewModel");
      sKeys.put(141, "viewModel");
      sKeys.put(142, "wishlisted");
      // Ids 200 and 900 to 905 sit outside the dense 0 to 142 run. Lookups work the same for them.
      // A new property needs an id not already used in this table.
      sKeys.put(200, "notVisibleViewModel");
      sKeys.put(900, "jobTitle");
      sKeys.put(901, "numCourses");
      sKeys.put(902, "showMoreVisible");
      sKeys.put(903, "stats");
      sKeys.put(904, "toggleText");
      sKeys.put(905, "totalStudents");
    }
  }

  /**
   * Tag string to R.layout id, the reverse direction of getDataBinder's tag check. Like
   * InnerBrLookup, it is built on first use, by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 16 is an initial capacity only. The HashMap resizes as the 43 entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Every tag here must equal the string its getDataBinder case compares against. Its value
      // must also be the same R field that is keyed in INTERNAL_LAYOUT_ID_LOOKUP. Otherwise a tag
      // could map to an id that getDataBinder answers with null, or a bound layout could have no
      // reverse entry. A repeated tag keeps only the last id put for it.
      sKeys.put("layout/activity_web_view_0", com.veltaren.android.legacy.R.layout.activity_web_view);
      sKeys.put("layout/bottom_sheet_menu_0", com.veltaren.android.legacy.R.layout.bottom_sheet_menu);
      sKeys.put("layout/fragment_course_rating_bottom_sheet_0", com.veltaren.android.legacy.R.layout.fragment_course_rating_bottom_sheet);
      sKeys.put("layout/fragment_web_view_0", com.veltaren.android.legacy.R.layout.fragment_web_view);
      sKeys.put("layout/layout_rating_comments_0", com.veltaren.android.legacy.R.layout.layout_rating_comments);
      sKeys.put("layout/layout_rating_course_issues_0", com.veltaren.android.legacy.R.layout.layout_rating_course_issues);
      sKeys.put("layout/layout_rating_star_panel_0", com.veltaren.android.legacy.R.layout.layout_rating_star_panel);
      sKeys.put("layout/view_holder_loading_0", com.veltaren.android.legacy.R.layout.view_holder_loading);
      sKeys.put("layout/view_holder_notes_footer_0", com.veltaren.android.legacy.R.layout.view_holder_notes_footer);
      sKeys.put("layout/view_holder_saved_for_later_or_wishlist_header_0", com.veltaren.android.legacy.R.layout.view_holder_saved_for_later_or_wishlist_header);
      sKeys.put("layout/view_holder_shopping_item_total_0", com.veltaren.android.legacy.R.layout.view_holder_shopping_item_total);
      sKeys.put("layout/view_holder_spacer_0", com.veltaren.android.legacy.R.layout.view_holder_spacer);
      sKeys.put("layout/view_holder_zero_state_courses_text_header_0", com.veltaren.android.legacy.R.layout.view_holder_zero_state_courses_text_header);
      sKeys.put("layout/what_will_i_learn_item_0", com.veltaren.android.legacy.R.layout.what_will_i_learn_item);
      sKeys.put("layout/fragment_instructor_overlay_0", com.veltaren.android.R.layout.fragment_instructor_overlay);
      sKeys.put("layout/fragment_report_abuse_0", com.veltaren.android.R.layout.fragment_report_abuse);
      sKeys.put("layout/fragment_non_video_0", com.veltaren.android.R.layout.fragment_non_video);
      sKeys.put("layout/fragment_error_state_0", com.veltaren.android.R.layout.fragment_error_state);
      sKeys.put("layout/fragment_broadcast_takeover_0", com.veltaren.android.legacy.R.layout.fragment_broadcast_takeover);
      sKeys.put("layout/broadcast_instructor_pager_item_0", com.veltaren.android.legacy.R.layout.broadcast_instructor_pager_item);
      sKeys.put("layout/view_holder_zero_state_courses_category_0", com.veltaren.android.legacy.R.layout.view_holder_zero_state_courses_category);
      sKeys.put("layout/fragment_get_started_0", com.veltaren.android.R.layout.fragment_get_started);
      sKeys.put("layout/fragment_announcement_0", com.veltaren.android.legacy.R.layout.fragment_announcement);
      sKeys.put("layout/view_holder_announcement_0", com.veltaren.android.legacy.R.layout.view_holder_announcement);
      sKeys.put("layout/view_holder_cert_prep_empty_0", com.veltaren.android.legacy.R.layout.view_holder_cert_prep_empty);
      sKeys.put("layout/view_holder_error_loading_pull_to_refresh_wrapped_0", com.veltaren.android.R.layout.view_holder_error_loading_pull_to_refresh_wrapped);
      sKeys.put("layout/fragment_browse_0", com.veltaren.android.R.layout.fragment_browse);
      sKeys.put("layout/view_holder_header_large_0", com.veltaren.android.R.layout.view_holder_header_large);
      sKeys.put("layout/view_holder_header_medium_0", com.veltaren.android.R.layout.view_holder_header_medium);
      sKeys.put("layout/view_holder_header_small_0", com.veltaren.android.R.layout.view_holder_header_small);
      sKeys.put("layout/view_holder_topic_header_description_0", com.veltaren.android.R.layout.view_holder_topic_header_description);
      sKeys.put("layout/view_holder_top_instructor_0", com.veltaren.android.R.layout.view_holder_top_instructor);
      sKeys.put("layout/fragment_badge_courses_0", com.veltaren.android.legacy.R.layout.fragment_badge_courses);
      sKeys.put("layout/fragment_shopping_cart_success_0", com.veltaren.android.legacy.R.layout.fragment_shopping_cart_success);
      sKeys.put("layout/fragment_shopping_cart_enrollment_0", com.veltaren.android.legacy.R.layout.fragment_shopping_cart_enrollment);
      sKeys.put("layout/fragment_shopping_cart_0", com.veltaren.android.legacy.R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_shopping_cart_see_all_0", com.veltaren.android.legacy.R.layout.fragment_shopping_cart_see_all);
      sKeys.put("layout/fragment_video_lecture_0", com.veltaren.android.R.layout.fragment_video_lecture);
      sKeys.put("layout/fragment_video_mashup_lecture_0", com.veltaren.android.R.layout.fragment_video_mashup_lecture);
      sKeys.put("layout/fragment_audio_lecture_0", com.veltaren.android.R.layout.fragment_audio_lecture);
      sKeys.put("layout/fragment_more_0", com.veltaren.android.legacy.R.layout.fragment_more);
      sKeys.put("layout/fragment_lecture_container_0", com.veltaren.android.legacy.R.layout.fragment_lecture_container);
      sKeys.put("layout/view_holder_note_item_experiment_0", com.veltaren.android.legacy.R.layout.view_holder_note_item_experiment);
    }
  }
}
