package com.veltaren.android.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.util.Utils;

/**
 * A text view that slides in from the left while fading in, then sets itself to GONE when the
 * animation ends.
 */
public class DisappearingTextView extends TextView {
    private static int animationDuration = 750;


    public DisappearingTextView(Context context) {
        super(context);
        init(context);
    }

    public DisappearingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DisappearingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    public void init(Context context) {
        // The animation runs only when the view is inflated with a BaseActivity context, because
        // the screen width is taken from that activity. Other contexts get a plain, always-visible
        // text view.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;

            // This alpha animation goes from 0 to 1, so the view fades in despite the class name. The
            // disappearing happens only through GONE at the end.
            Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.setDuration(DisappearingTextView.animationDuration);

            // The view starts 7% of the screen width to the left. For example, on a 1080-pixel
            // screen it starts at -75.6 pixels. The slide lasts 770 ms, a little longer than the
            // 750 ms fade, so the set finishes after the slide.
            TranslateAnimation translate = new TranslateAnimation(-0.07f * Utils.getScreenSize(activity).x, 0, 0, 0);
            translate.setDuration(770);
            AnimationSet set = new AnimationSet(true);
            set.addAnimation(fadeInAnimation);
            set.addAnimation(translate);
            startAnimation(set);
            set.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    DisappearingTextView.this.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }
}
