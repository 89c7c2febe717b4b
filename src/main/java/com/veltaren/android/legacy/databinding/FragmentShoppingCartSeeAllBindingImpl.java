package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;

import com.veltaren.android.cart.ShoppingCartSeeAllViewModel;
import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.subview.OfflineNotificationBarView;
import com.veltaren.android.commonui.util.VisibilityBindingAdaptersKt;
import com.veltaren.android.view.UdemySwipeRefreshLayout;

/**
 * Binds the see-all cart screen's view model to the progress bar and swipe-refresh layout. Dirty
 * bits: 0x1 view model, 0x2 showRefreshing, 0x4 showContent, 0x8 showProgress, 0x10 full rebind.
 */
public class FragmentShoppingCartSeeAllBindingImpl extends FragmentShoppingCartSeeAllBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are tagged views found
        // through their tags, so 6 slots are needed in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.recycler_view_wrapper, 4);
        sViewsWithIds.put(R.id.offline_notification_bar, 5);
    }
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentShoppingCartSeeAllBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // The 6 must stay one more than the highest slot index (5), or mapBindings leaves views
        // unfound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                                                 sIncludes, sViewsWithIds));
    }

    private FragmentShoppingCartSeeAllBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 4 local fields are the view model (0) and its three ObservableBoolean children (1 to
        // 3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4, (OfflineNotificationBarView) bindings[5],
              (ProgressBar) bindings[2], (EpoxyRecyclerView) bindings[3], (CoordinatorLayout) bindings[4],
              (UdemySwipeRefreshLayout) bindings[1]);
        mboundView0 = (RelativeLayout) bindings[0];
        // Tags are cleared so the binding tags set during layout inflation do not remain on the
        // views.
        mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Starts with every bit set, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, but every mask tested in executeBindings includes 0x10, so all
            // views are rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change has not been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShoppingCartSeeAllViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ShoppingCartSeeAllViewModel viewModel) {
        // Slot 0 observes the new view model and stops observing the old one. A null argument only
        // unregisters.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1 is in all three masks, so a new view model rereads all three flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // localFieldId is the slot given to updateRegistration. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ShoppingCartSeeAllViewModel) object, fieldId);
            case 1:
                return onChangeViewModelShowRefreshing((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelShowContent((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ShoppingCartSeeAllViewModel viewModel, int fieldId) {
        // Only BR._all is handled, so a change notice for one named property of the view model is
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowRefreshing(ObservableBoolean showRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowContent(ObservableBoolean showContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(ObservableBoolean showProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive during the writes
        // set new bits and cause another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingCartSeeAllViewModel viewModel = mViewModel;
        ObservableBoolean viewModelShowRefreshing = null;
        boolean viewModelShowRefreshingGet = false;
        ObservableBoolean viewModelShowContent = null;
        boolean viewModelShowContentGet = false;
        ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 = view model, showRefreshing or full rebind.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRefreshing
                        viewModelShowRefreshing = viewModel.getShowRefreshing();
                    }
                    // Registering null drops the observer from slot 1, so a missing view model or
                    // flag leaves nothing observed.
                    updateRegistration(1, viewModelShowRefreshing);

                    if (viewModelShowRefreshing != null) {
                        // With no view model or flag the value stays false, which stops refreshing
                        // and hides views.
                        viewModelShowRefreshingGet = viewModelShowRefreshing.get();
                    }
            }
            // 0x15 = view model, showContent or full rebind.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showContent
                        viewModelShowContent = viewModel.getShowContent();
                    }
                    updateRegistration(2, viewModelShowContent);

                    if (viewModelShowContent != null) {
                        viewModelShowContentGet = viewModelShowContent.get();
                    }
            }
            // 0x19 = view model, showProgress or full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateRegistration(3, viewModelShowProgress);

                    if (viewModelShowProgress != null) {
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }
            }
        }
        // Each view is written only when its own mask matches, so a change to one flag does not
        // touch the other views.
        if ((dirtyFlags & 0x19L) != 0) {

            VisibilityBindingAdaptersKt.bindVisible(this.progressBar, viewModelShowProgressGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelShowRefreshingGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            VisibilityBindingAdaptersKt.bindVisible(this.swipeRefreshLayout, viewModelShowContentGet);
        }
    }
}
