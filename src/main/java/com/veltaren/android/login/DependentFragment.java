package com.veltaren.android.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.veltaren.android.activity.BaseFragment;

/**
 * Base for login screens: keeps the activity as a parent interface and binds views once the view
 * exists.
 */
@Deprecated
public class DependentFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Fields & Attach
     */
    private FragmentParentInterface parentInterface;

    /**
     * Fragment lifecycle functions
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // parentInterface stays null when the activity does not implement FragmentParentInterface,
        // so getParentInterface can return null.
        if (getActivity() instanceof FragmentParentInterface) {
            parentInterface = (FragmentParentInterface) getActivity();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Subclasses must call super.onViewCreated before they touch any bound view. The views are
        // bound before the base fragment's viewCreated step runs.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Helpful methods sub-classes can use
     */
    protected FragmentParentInterface getParentInterface() {
        return parentInterface;
    }

    @Override
    public void onClick(View v) {
        //Added to align with the View.OnClickListener but is left empty as Butterknife will be used to call functions
    }
}
