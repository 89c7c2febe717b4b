package android.support.v4.app;

import android.os.Parcelable;

/**
 * A FragmentStatePagerAdapter whose saved state may be restored after the fragment manager has
 * already dropped those fragments: such a restore is skipped instead of crashing, and the pager
 * then builds its pages anew.
 */
public abstract class FixedFragmentStateAdapter extends FragmentStatePagerAdapter {

    /**
     * Takes the manager that owns the pages' fragments.
     */
    public FixedFragmentStateAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Catches any RuntimeException from the restore, whatever its cause, and drops it without
        // logging.
        try {
            super.restoreState(state, loader);
        } catch (RuntimeException ignored) {
            // the saved fragments are gone; getItem makes new ones
        }
    }
}
