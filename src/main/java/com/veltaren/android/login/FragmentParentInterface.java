package com.veltaren.android.login;

import android.support.v4.app.Fragment;

/**
 * Implemented by the host activity to swap the visible fragment.
 */
public interface FragmentParentInterface {
    void showFragment(Fragment fragment);

    void openFragment(Fragment fragment);
}
