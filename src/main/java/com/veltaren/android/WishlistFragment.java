package com.veltaren.android;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.interfaces.MainActivityFragment;
import com.veltaren.android.subview.DiscoverListFragment;
import com.veltaren.android.util.DiscoverBundleUtil;

/**
 * Drawer-enabled main-screen page that shows no search and keeps the app bar collapsed. Its
 * content is a DiscoverListFragment built with wishlist arguments.
 */
public class WishlistFragment extends BaseFragment implements MainActivityFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflate(inflater, R.layout.fragment_wishlist, container, false);
    }

    /**
     * The list fragment is put into R.id.wishlist_root with replace, so running this again still
     * leaves a single list in the container. commitAllowingStateLoss lets the commit go through
     * after state is saved, but the change can then be lost on restore.
     */
    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        fragmentManager.beginTransaction();

        DiscoverListFragment discoverListFragment = new DiscoverListFragment();
        discoverListFragment.setArguments(DiscoverBundleUtil.createArgsWishlist());

        ft.replace(R.id.wishlist_root, discoverListFragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    public String getFragmentTitle(Context context) {
        return getString(R.string.wishlist);
    }

    @Override
    public boolean isSearchEnabled() {
        return false;
    }

	@Override
	public boolean isInSearchMode() {
		return false;
	}

    @Override
    public boolean isDrawerEnabled() {
        return true;
    }

    @Override
    public boolean expandAppBar() {
        return false;
    }
}
