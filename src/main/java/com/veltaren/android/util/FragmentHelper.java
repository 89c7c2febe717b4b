package com.veltaren.android.util;

import android.content.res.Resources;
import android.transition.ChangeBounds;
import android.transition.Slide;
import android.view.Gravity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.veltaren.android.legacy.R;

public class FragmentHelper {

    /**
     * Shows a fragment without animation and without adding it to the back stack.
     */
    public static void showFragment(
            FragmentManager fragmentManager, Fragment fragment, 
            int container) {

        showFragmentWithAnimation(fragmentManager, fragment, false, container);
    }

    /**
     * Shows a fragment in the given container.
     *
     * @param detailsFromRight if true, animates in from the right and adds the transaction to the back stack
     * @param container id of the container view
     */
    public static void showFragmentWithAnimation(
            FragmentManager fragmentManager, Fragment fragment,
            boolean detailsFromRight, int container) {

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The last two animations play on pop, so Back slides the previous fragment in from the
        // left.
        if (detailsFromRight){
            // Set transition from right to left
            transaction.setCustomAnimations(R.anim.enter_from_right_anim,
                    R.anim.exit_to_left_anim,
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }

        // The fragment is tagged with its simple class name; the same name is used for the back
        // stack entry below.
        transaction.replace(container, fragment, fragment.getClass().getSimpleName());

        if (detailsFromRight) {
            // Adds the transaction to the back stack
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }

        transaction.commit();
    }

    /**
     * add transitions for shared elements to the fragments.
     * @param fragment
     * @param resources
     */
    public static void applyTransitions(Fragment fragment, Resources resources) {
        // One Slide instance is shared by the reenter and exit transitions, so both use the same
        // duration from resources.
        Slide slideAllElements = new Slide(Gravity.LEFT);
        slideAllElements.setDuration(
                resources.getInteger(R.integer.fragment_transition_animation_delay));

        fragment.setReenterTransition(slideAllElements);
        fragment.setExitTransition(slideAllElements);
        fragment.setSharedElementEnterTransition(new ChangeBounds());
    }
}
