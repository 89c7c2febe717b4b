package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.veltaren.android.legacy.R;
import com.veltaren.android.subview.OfflineNotificationBarView;
import com.veltaren.android.view.bottomnav.BottomNavigationLayout;

/**
 * Binding for the main screen layout; it has no variables, so it only caches views and tracks a
 * single dirty bit.
 */
public class ActivityMainNewBindingImpl extends ActivityMainNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slots in the bindings array; each must match the index cast in the
        // private constructor below.
        sViewsWithIds.put(R.id.floating_search_view, 1);
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.main_container, 3);
        sViewsWithIds.put(R.id.shadow, 4);
        sViewsWithIds.put(R.id.cast_mini_controller, 5);
        sViewsWithIds.put(R.id.mini_player_container, 6);
        sViewsWithIds.put(R.id.offline_notification_bar, 7);
        sViewsWithIds.put(R.id.bottom_nav, 8);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomNavigationLayout) bindings[8]
            , new ViewStubProxy((ViewStub) bindings[5])
            , (ConstraintLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (FloatingSearchView) bindings[1]
            , null
            , (FrameLayout) bindings[3]
            , (CoordinatorLayout) bindings[6]
            , (OfflineNotificationBarView) bindings[7]
            , (View) bindings[4]
            );
        // Lets the stub's inflated binding find this parent binding.
        this.bindingTarget.setContainingBinding(this);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first execution.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The stub's binding only exists once the stub has been inflated.
        if (bindingTarget.getBinding() != null) {
            executeBindingsOn(bindingTarget.getBinding());
        }
    }
}
