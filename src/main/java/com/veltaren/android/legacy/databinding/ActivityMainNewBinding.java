package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.material.button.MaterialButton;
import com.veltaren.android.subview.OfflineNotificationBarView;
import com.veltaren.android.view.bottomnav.BottomNavigationLayout;

/**
 * Binding for the main activity layout; only the view stub and the first coordinator are kept as
 * fields, the other constructor views are accepted and dropped.
 */
public abstract class ActivityMainNewBinding extends ViewDataBinding{

    public final ViewStubProxy bindingTarget;

    public final CoordinatorLayout coordinatorLayout;

    public ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 BottomNavigationLayout bottomNavigation, ViewStubProxy bindingTarget, ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout,
                                 FloatingSearchView searchView, MaterialButton fab, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout2,
                                 OfflineNotificationBarView offlineBar, View spacerView) {
        // The base class must receive the component, root and observable field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bindingTarget = bindingTarget;
        this.coordinatorLayout = coordinatorLayout;
    }
}
