package com.veltaren.android.subview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veltaren.android.R;

public class CourseLandingAboutCourseFragment$$ViewBinder<T extends CourseLandingAboutCourseFragment> extends BaseCLPInternalFragment$$ViewBinder<T> {

  /**
   * Every lookup here is required, so both the phone and tablet layouts must contain all five ids
   * or binding throws. The base class binds its own fields first.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.aboutCourseTextView, "field 'aboutCourseTextView'");
    target.aboutCourseTextView = finder.castView(view, R.id.aboutCourseTextView, "field 'aboutCourseTextView'");
    view = finder.findRequiredView(source, R.id.course_landing_course_headline, "field 'aboutCourseHeadlineTextView'");
    target.headlineTextView = finder.castView(view, R.id.course_landing_course_headline, "field 'aboutCourseHeadlineTextView'");
    view = finder.findRequiredView(source, R.id.course_landing_course_description, "field 'courseDescriptionTitle'");
    target.descriptionTextView = finder.castView(view, R.id.course_landing_course_description, "field 'courseDescriptionTitle'");
    view = finder.findRequiredView(source, R.id.containerScrollView, "field 'containerScrollView'");
    target.containerScrollView = finder.castView(view, R.id.containerScrollView, "field 'containerScrollView'");
    view = finder.findRequiredView(source, R.id.containerView, "field 'containerView'");
    target.containerView = finder.castView(view, R.id.containerView, "field 'containerView'");
  }

  /**
   * Nulls the view references so the fragment holds no views once its view is gone. The base
   * fields are cleared by the super call.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.aboutCourseTextView = null;
    target.headlineTextView = null;
    target.descriptionTextView = null;
    target.containerScrollView = null;
    target.containerView = null;
  }
}
