package com.veltaren.android.subview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.R;

/**
 * Binds InstructorHeaderView's annotated fields to child views of the given root.
 */
public class InstructorHeaderView_ViewBinding implements Unbinder {
  public InstructorHeaderView target;

  public InstructorHeaderView_ViewBinding(InstructorHeaderView target) {
    // The view itself is used as the lookup root.
    this(target, target);
  }

  public InstructorHeaderView_ViewBinding(InstructorHeaderView target, View view) {
    this.target = target;

    // findRequiredView throws if an id is absent from the layout, so a layout missing any of these
    // views fails at bind time.
    target.instructorProfileImage = Utils.castView(Utils.findRequiredView(view, R.id.instructor_profile_image, "field 'instructorProfileImage'"), R.id.instructor_profile_image, "field 'instructorProfileImage'", ImageView.class);
    target.instructorName = Utils.castView(Utils.findRequiredView(view, R.id.instructor_name, "field 'instructorName'"), R.id.instructor_name, "field 'instructorName'", TextView.class);
    target.instructorDescription = Utils.castView(Utils.findRequiredView(view, R.id.instructor_description, "field 'instructorDescription'"), R.id.instructor_description, "field 'instructorDescription'", TextView.class);
    target.studentsNumber = Utils.castView(Utils.findRequiredView(view, R.id.students_number, "field 'studentsNumber'"), R.id.students_number, "field 'studentsNumber'", TextView.class);
    target.coursesNumber = Utils.castView(Utils.findRequiredView(view, R.id.courses_number, "field 'coursesNumber'"), R.id.courses_number, "field 'coursesNumber'", TextView.class);
    target.ratingNumber = Utils.castView(Utils.findRequiredView(view, R.id.rating_number, "field 'ratingNumber'"), R.id.rating_number, "field 'ratingNumber'", TextView.class);
    // The two title views are looked up and cast only to check that they exist. They are never
    // stored.
    TextView coursesTitle = Utils.castView(Utils.findRequiredView(view, R.id.courses_text, "field 'coursesTitle'"), R.id.courses_text, "field 'coursesTitle'", TextView.class);
    TextView studentsTitle = Utils.castView(Utils.findRequiredView(view, R.id.students_text, "field 'studentsTitle'"), R.id.students_text, "field 'studentsTitle'", TextView.class);
    // These lookups only assert presence; the results are discarded.
    Utils.findRequiredView(view, R.id.slash_five, "field 'slashFive'");
    Utils.findRequiredView(view, R.id.instructor_card_stats, "field 'instructorStats'");
  }

  @Override
  public void unbind() {
    InstructorHeaderView target = this.target;
    // Calling unbind a second time throws instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six stored fields are cleared. The presence-only lookups hold no references.
    target.instructorProfileImage = null;
    target.instructorName = null;
    target.instructorDescription = null;
    target.studentsNumber = null;
    target.coursesNumber = null;
    target.ratingNumber = null;
  }
}
