package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;

/**
 * Binds the shopping cart layout to a ShoppingCartViewModel, driving the progress bar, the refresh
 * state and the swipe layout's visibility.
 */
public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reviews_container, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.recycler_view_wrapper, 5);
        sViewsWithIds.put(R.id.offline_notification_bar, 6);
    }
    // views
    private final RelativeLayout mRootLayout;

    public FragmentShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots. Indexes 0 to 2 hold the root, the progress bar and the swipe layout; indexes 3
        // to 6 have ids but no expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local field ids 0 to 3: viewModel, refreshing, showContent and showEmpty.
        super(bindingComponent, root, 4
            , (com.veltaren.android.subview.OfflineNotificationBarView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.veltaren.android.view.UdemySwipeRefreshLayout) bindings[1]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is inside all three masks 0x13, 0x15 and 0x19, so a full invalidate refreshes
            // every bound view.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.veltaren.android.viewmodel.cart.ShoppingCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.veltaren.android.viewmodel.cart.ShoppingCartViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside every mask, so a new model rereads all three observables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.veltaren.android.viewmodel.cart.ShoppingCartViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.veltaren.android.viewmodel.cart.ShoppingCartViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(androidx.databinding.ObservableBoolean ViewModelShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during the update
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.veltaren.android.viewmodel.cart.ShoppingCartViewModel viewModel = this.mViewModel;
        // viewModelRefreshing
        boolean viewModelRefreshing = false;
        // viewModelShowContent
        boolean viewModelShowContent = false;
        // viewModelShowEmpty
        boolean viewModelShowEmpty = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getRefreshing()
        androidx.databinding.ObservableBoolean viewModelRefreshingField = null;
        // viewModel.getShowContent()
        androidx.databinding.ObservableBoolean viewModelShowContentField = null;
        // viewModel.getShowEmpty()
        androidx.databinding.ObservableBoolean viewModelShowEmptyField = null;


        if ((dirtyFlags & 0x1fL) != 0) {


            viewModelJavaLangObjectNull = (viewModel) != (null);

            // 0x13 is 0x10|0x2|0x1: a full invalidate, a refreshing change, or a new model.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModelJavaLangObjectNull) {


                        viewModelRefreshingField = viewModel.getRefreshing();
                    }
                // This runs even with a null model and then receives null. refreshing then stays
                // false.
                updateRegistration(1, viewModelRefreshingField);

                if (viewModelRefreshingField != null) {
                    // read viewModel.getRefreshing().get()
                    viewModelRefreshing = viewModelRefreshingField.get();
                }
            }
            // 0x15 is 0x10|0x4|0x1: a full invalidate, a showContent change, or a new model.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModelJavaLangObjectNull) {


                        viewModelShowContentField = viewModel.getShowContent();
                    }
                updateRegistration(2, viewModelShowContentField);

                if (viewModelShowContentField != null) {
                    // read viewModel.getShowContent().get()
                    viewModelShowContent = viewModelShowContentField.get();
                }
            }
            // 0x19 is 0x10|0x8|0x1: a full invalidate, a showEmpty change, or a new model.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelJavaLangObjectNull) {


                        viewModelShowEmptyField = viewModel.getShowEmpty();
                    }
                updateRegistration(3, viewModelShowEmptyField);

                if (viewModelShowEmptyField != null) {
                    // read viewModel.getShowEmpty().get()
                    viewModelShowEmpty = viewModelShowEmptyField.get();
                }
            }
        }
        // With a null model, every value passed below is false.
        if ((dirtyFlags & 0x19L) != 0) {

            com.veltaren.android.commonui.util.VisibilityBindingAdaptersKt.bindVisible(this.progressBar, viewModelShowEmpty);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelRefreshing);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.veltaren.android.commonui.util.VisibilityBindingAdaptersKt.bindVisible(this.swipeRefreshLayout, viewModelShowContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getRefreshing()
        flag 2 (0x4L): viewModel.getShowContent()
        flag 3 (0x8L): viewModel.getShowEmpty()
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
