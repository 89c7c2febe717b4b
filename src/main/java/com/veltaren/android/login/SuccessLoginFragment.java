package com.veltaren.android.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import butterknife.Bind;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.legacy.R;

import javax.inject.Inject;

/**
 * Shows an animated check mark after login, then hands off to the success listener about three
 * seconds later.
 */
public class SuccessLoginFragment extends DependentFragment {

    @Bind(R.id.check_mark) protected View checkMark;

    @Inject protected UdemyApplication application;

    @Inject protected JobExecuter jobExecuter;

    private final Handler handler = new Handler();

    /**
     * Injection must happen before super.onAttach so the fields are ready for the rest of the
     * lifecycle.
     */
    @Override
    public void onAttach(Context context) {
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.successful_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The check-mark animation only plays on first creation, not when the fragment is restored
        // from saved state.
        if (savedInstanceState == null) {
            animateCheckMark(checkMark);
        }

        checkMark.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted again on every resume; any pending call is removed in onPause, so only one
        // finishLogin call is queued at a time.
        handler.postDelayed(this::finishLogin, 3000);
    }

    @Override
    public void onPause() {
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /**
     * The delayed call can fire after the activity has gone. The guard skips the listener in that
     * case.
     */
    private void finishLogin() {
        final FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        ((OnLoginSuccessListener) activity).onLoginSuccess();
    }

    /**
     * Grows from 0.2 to 1.3 over 300–1300 ms, then shrinks from 1.3 to 1.0 over 1300–2300 ms,
     * scaling about the view's centre. Fill-after keeps the final 1.0 scale.
     */
    private void animateCheckMark(View v) {
        AnimationSet scaleUp = new AnimationSet(true);
        ScaleAnimation s1 = new ScaleAnimation(0.2f, 1.3f, 0.2f, 1.3f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        s1.setDuration(1000);
        s1.setStartOffset(300);

        ScaleAnimation s2 = new ScaleAnimation(1.3f, 1, 1.3f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        s2.setDuration(1000);
        s2.setStartOffset(1300);

        scaleUp.addAnimation(s1);
        scaleUp.addAnimation(s2);
        scaleUp.setFillAfter(true);

        v.startAnimation(scaleUp);
    }

    public interface OnLoginSuccessListener {
        void onLoginSuccess();
    }
}
