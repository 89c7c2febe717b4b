package com.veltaren.android.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.veltaren.android.instructor.R;
import com.veltaren.android.subview.OfflineNotificationBarView;

/**
 * The layout has no variables, so the only dirty state is the full-rebind bit set by
 * invalidateAll.
 */
public class ActivityContainerBindingImpl extends ActivityContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 and 2 match the positions read back from the bindings array in the private
        // constructor; index 0 is the root.
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.offline_notification_bar, 2);
    }
    // views
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1;

    public ActivityContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (OfflineNotificationBarView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the tag drops the binding marker so the root view is not mistaken for an
        // unbound child.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag this binding has; executeBindings clears it without applying anything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here, so the read-and-reset only keeps hasPendingBindings false after a
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted even though this layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int _localFieldId, Object _observable, int _fieldId) {
        return false;
    }

}
