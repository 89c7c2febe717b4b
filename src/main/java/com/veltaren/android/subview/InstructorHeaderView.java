package com.veltaren.android.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.User;

import javax.inject.Inject;

/**
 * Header card with photo, name, description and three stat counters.
 */
public class InstructorHeaderView extends LinearLayout {

    @Inject UdemyApplication application;

    @Bind(R.id.instructor_profile_image)
    public ImageView instructorProfileImage;
    @Bind(R.id.instructor_name)
    public TextView instructorName;
    @Bind(R.id.instructor_description)
    public TextView instructorDescription;
    @Bind(R.id.students_number)
    public TextView studentsNumber;
    @Bind(R.id.courses_number)
    public TextView coursesNumber;
    @Bind(R.id.rating_number)
    public TextView ratingNumber;


    public InstructorHeaderView(Context context) {
        super(context);
        // Injection runs in every constructor so all inflation paths get the same dependencies.
        injectDependencies();
    }

    public InstructorHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public InstructorHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies();
    }

    public final void injectDependencies() {
        UdemyApplication.getInstance().getObjectGraph().inject(this);
    }

    public TextView getCoursesNumber() {
        return coursesNumber;
    }

    public TextView getInstructorDescription() {
        return instructorDescription;
    }

    public TextView getInstructorName() {
        return instructorName;
    }

    public ImageView getInstructorProfileImage() {
        return instructorProfileImage;
    }

    public TextView getRatingNumber() {
        return ratingNumber;
    }

    public TextView getStudentsNumber() {
        return studentsNumber;
    }

    /**
     * Accepted so callers can pass course and instructor ids, but the values are ignored.
     */
    public void setCourseId(Long courseId) {
        // No-op.
    }

    public void setCourseTitle(String courseTitle) {
        // No-op.
    }

    public void setInstructorId(Long instructorId) {
        // No-op.
    }

    /**
     * The text setters do not null-check the bound views. Calling them before binding throws.
     */
    public void setCoursesNumber(String coursesNumber) {
        this.coursesNumber.setText(coursesNumber);
    }

    public void setInstructorDescription(String instructorDescription) {
        this.instructorDescription.setText(instructorDescription);
    }

    public void setInstructorNameText(String instructorNameText) {
        this.instructorName.setText(instructorNameText);
    }

    /**
     * Builds a request for the url aimed at the profile image view and submits it. The image
     * appears later, not when this returns.
     */
    public void setInstructorProfileImage(String url) {
        Glide.with(getContext()).load(url).into(this.instructorProfileImage);
    }

    public void setRatingNumber(String ratingNumber) {
        this.ratingNumber.setText(ratingNumber);
    }

    public void setStudentsNumber(String studentsNumber) {
        this.studentsNumber.setText(studentsNumber);
    }

    /**
     * Fills the card from the instructor: name, job title, counts, rating and picture.
     */
    public void setInstructorHeader(User instructor) {
        setInstructorNameText(instructor.getTitle());
        setInstructorDescription(instructor.getJobTitle());
        setStudentsNumber(instructor.getTotalNumStudents() != null ? String.valueOf(instructor.getTotalNumStudents()) : "");
        setCoursesNumber(instructor.getNumVisibleTaughtCourses() != null ? String.valueOf(instructor.getNumVisibleTaughtCourses()) : "");
        setRatingNumber(instructor.getAvgRating() != null ? String.format("%.1f", instructor.getAvgRating()) : "");
        setInstructorProfileImage(instructor.getImg100x100());
    }

    /**
     * The first card of a list hides its top border.
     */
    public void setTopToInvisible() {
        findViewById(R.id.instructor_top_border).setVisibility(INVISIBLE);
    }

    /**
     * The last card of a list hides its bottom border.
     */
    public void setButtomToInvisible() {
        findViewById(R.id.instructor_bottom_border).setVisibility(INVISIBLE);
    }
}
