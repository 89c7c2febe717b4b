package com.veltaren.android.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veltaren.android.UdemyApplication;

/**
 * Header card with photo, name, description and three stat counters.
 */
public class InstructorHeaderView extends LinearLayout {

    @BindView
    public ImageView instructorProfileImage;
    @BindView
    public TextView instructorName;
    @BindView
    public TextView instructorDescription;
    @BindView
    public TextView studentsNumber;
    @BindView
    public TextView coursesNumber;
    @BindView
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
        UdemyApplication.Companion.getComponent().inject(this);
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
        coil.request.g.a builder = new coil.request.g.a(getContext());
        builder.c_3 = url;
        builder.b(this.instructorProfileImage);
        coil.a.a(builder.a());
    }

    public void setRatingNumber(String ratingNumber) {
        this.ratingNumber.setText(ratingNumber);
    }

    public void setStudentsNumber(String studentsNumber) {
        this.studentsNumber.setText(studentsNumber);
    }
}
