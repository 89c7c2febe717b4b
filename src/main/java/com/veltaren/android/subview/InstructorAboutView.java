package com.veltaren.android.subview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows instructor bio text. The bound views are filled in by the generated binder, not by the
 * constructors.
 */
public class InstructorAboutView extends LinearLayout {
    @Bind(R.id.about_instructor_text)
    public TextView aboutInstructor;
    @Bind(R.id.bio_title)
    public TextView bioTitle;

    public UdemyApplication udemyApplication;

    public String aboutInstructorText;
    public String instructorTitle;

    public InstructorAboutView(Context context) {
        super(context);
        // Every constructor injects, so the view is ready however it is inflated.
        injectDependencies();
    }

    public InstructorAboutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public InstructorAboutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies();
    }

    public final void injectDependencies() {
        UdemyApplication.getInstance().getObjectGraph().inject(this);
    }

    public TextView getAboutInstructor() {
        return aboutInstructor;
    }

    /**
     * Text that fails the check is replaced by the localized no_description string, so the label
     * is never left with raw rejected input.
     */
    public void setAboutInstructorText(String aboutInstructorText) {
        if (StringUtils.isNotBlank(aboutInstructorText)) {
            this.aboutInstructorText = aboutInstructorText;
        } else {
            this.aboutInstructorText = getResources().getString(R.string.no_description);
        }
        // HTML is parsed and then flattened with toString(). Tags are removed and any styling is
        // lost. This throws if aboutInstructor has not been bound yet.
        aboutInstructor.setText(Html.fromHtml(this.aboutInstructorText).toString());
    }

    /**
     * Only the layout params are changed. The new width takes effect on the next layout pass, and
     * the call is skipped if the title is not bound.
     */
    public void setBioTitleWidth(int width) {
        if (bioTitle != null) {
            bioTitle.getLayoutParams().width = width;
        }
    }

    public void setInstructorTitle(String instructorTitle) {
        this.instructorTitle = instructorTitle;
    }
}
