package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.commonui.view.AvatarBubbleView;
import com.veltaren.android.subview.InstructorShareView;
import com.veltaren.android.view.clp.card.AlsoViewedClpCard;
import com.veltaren.android.viewmodel.clp.RecommendedCoursesViewModel;

/**
 * Base binding for the about-instructor screen; the click listener and RecommendedCoursesViewModel
 * are bound through the abstract setters.
 */
public abstract class ClpRefreshAboutInstructorFragmentBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final AlsoViewedClpCard alsoViewedCard;
    public final AvatarBubbleView avatarBubble;
    public final Button followButton;
    public final TextView footerText;
    public View.OnClickListener mClickListener;
    public RecommendedCoursesViewModel mViewModel;
    public final TextView nameText;
    public final TextView ratingText;
    public final TextView reviewText;
    public final ScrollView scrollView;
    public final InstructorShareView shareView;
    public final TextView titleText;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setViewModel(RecommendedCoursesViewModel recommendedCoursesViewModel);

    /**
     * Barriers, guidelines, the container and several labels are passed in but not kept, so only
     * views that are used later get fields.
     */
    public ClpRefreshAboutInstructorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AlsoViewedClpCard alsoViewedCard2, AvatarBubbleView avatarBubble2, Barrier bioBarrier, ConstraintLayout container, Guideline guideline, TextView nameText2, TextView rateCourseTitle, TextView titleText2, InstructorShareView shareView2, TextView shareTitle, TextView ratingText2, TextView poweredByText, TextView reviewText2, ScrollView scrollView2, Button followButton2, Guideline horizontalGuideline, TextView footerText2) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned from the suffixed arguments; adding a field means changing the
        // constructor signature as well.
        this.alsoViewedCard = alsoViewedCard2;
        this.avatarBubble = avatarBubble2;
        this.nameText = nameText2;
        this.titleText = titleText2;
        this.shareView = shareView2;
        this.ratingText = ratingText2;
        this.reviewText = reviewText2;
        this.scrollView = scrollView2;
        this.followButton = followButton2;
        this.footerText = footerText2;
    }
}
