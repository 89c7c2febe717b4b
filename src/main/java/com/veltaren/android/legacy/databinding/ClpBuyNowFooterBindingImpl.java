package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.extensions.ObservableString;
import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DataBindingAdapters;
import com.veltaren.android.viewmodel.clp.CLPViewModel;

/**
 * Footer bound to a CLPViewModel. Registrations 0 to 5 observe the view model and its five
 * observable fields: priceText, enrolled, free, buttonText and loading. Each one owns dirty bits
 * 0x1 to 0x20, and bit 0x40 means full rebind.
 */
public class ClpBuyNowFooterBindingImpl extends ClpBuyNowFooterBinding implements com.veltaren.android.legacy.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views get binding slots 4 and 5 by id. Slots 1 to 3 come from tags in the
        // layout.
        sViewsWithIds.put(R.id.white_divider_enroll, 4);
        sViewsWithIds.put(R.id.clp_buy_now_prices, 5);
    }
    private long mDirtyFlags = -1;
    private final android.widget.RelativeLayout mRootView;
    private final android.widget.TextView buttonTextView;
    private final android.view.View.OnClickListener mCallback;

    /**
     * Instantiates a new Clp buy now footer binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ClpBuyNowFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ClpBuyNowFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (android.view.View) bindings[4]
                , (android.widget.Button) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.veltaren.android.view.PriceTextView) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.buyNowButton.setTag(null);
        this.buttonTextView = (android.widget.TextView) bindings[2];
        this.buttonTextView.setTag(null);
        this.priceView.setTag(null);
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Built once with source id 1 and attached to the button only on a full rebind, which is
        // bit 0x40.
        mCallback = new com.veltaren.android.legacy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CLPViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets view model.
     *
     * @param ViewModel the view model
     */
    public void setViewModel(CLPViewModel ViewModel) {
        // Registration must happen before the field is assigned. A new view model replaces any
        // observer on the old one at local id 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CLPViewModel) object, fieldId);
            case 1 :
                return onChangePriceText((ObservableString) object, fieldId);
            case 2 :
                return onChangeEnrolled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFree((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeButtonText((ObservableString) object, fieldId);
            case 5 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CLPViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty. Notifications for a
        // single property of the view model are ignored here, so its observable fields have their
        // own registrations.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceText(ObservableString PriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnrolled(ObservableBoolean Enrolled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFree(ObservableBoolean Free, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonText(ObservableString ButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CLPViewModel viewModel = this.viewModel;
        boolean viewModelFreeGet = false;
        String viewModelPriceTextGet;
        boolean viewModelEnrolledGet;
        String viewModelButtonTextGet;
        int buttonTextVisibility;
        int buttonTextNotEmpty;
        int viewModelLoadingGet;
        int loadingVisibility;

        // 0x7f is any of the seven real dirty bits. Bits from 0x80 up are added below during the
        // pass and are never stored in mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                // read viewModel.priceText
                ObservableString viewModelPriceText = viewModel != null ? viewModel.getPriceText() : null;
                updateRegistration(1, viewModelPriceText);
                viewModelPriceTextGet = viewModelPriceText != null ? viewModelPriceText.get() : null;
            } else {
                viewModelPriceTextGet = null;
            }
            // 0x4d is view model (0x1), enrolled (0x4), free (0x8) and full rebind (0x40). Free is
            // included because the button text depends on enrolled being false.
            long enrolledDirty = dirtyFlags & 0x4dL;
            if (enrolledDirty != 0) {
                // read viewModel.enrolled
                ObservableBoolean viewModelEnrolled = viewModel != null ? viewModel.getEnrolled() : null;
                updateRegistration(2, viewModelEnrolled);
                viewModelEnrolledGet = viewModelEnrolled != null && viewModelEnrolled.get();
                if (enrolledDirty != 0) {
                    // 0x8000 marks "not enrolled". Only then is the free flag read below, so the
                    // free registration is skipped while the user is enrolled.
                    dirtyFlags |= viewModelEnrolledGet ? 0x10000L : 0x8000L;
                }
            } else {
                viewModelEnrolledGet = false;
            }
            // 0x51 is view model, buttonText (0x10) and full rebind.
            long buttonTextDirty = dirtyFlags & 0x51L;
            if (buttonTextDirty != 0) {
                // read viewModel.buttonText
                ObservableString viewModelButtonText = viewModel != null ? viewModel.getButtonText() : null;
                updateRegistration(4, viewModelButtonText);
                viewModelButtonTextGet = viewModelButtonText != null ? viewModelButtonText.get() : null;
                // A null text counts as not empty. The view stays visible and its text state is 1.
                int buttonTextEmpty = viewModelButtonTextGet != null && viewModelButtonTextGet.isEmpty() ? 1 : 0;
                if (buttonTextDirty != 0) {
                    dirtyFlags |= buttonTextEmpty != 0 ? (0x100L | 0x4000L) : (0x80L | 0x2000L);
                }
                // hidden while the text is empty
                buttonTextVisibility = buttonTextEmpty != 0 ? View.GONE : View.VISIBLE;
                buttonTextNotEmpty = 1 ^ buttonTextEmpty;
            } else {
                viewModelButtonTextGet = null;
                buttonTextVisibility = 0;
                buttonTextNotEmpty = 0;
            }
            // 0x61 is view model, loading (0x20) and full rebind.
            long loadingDirty = dirtyFlags & 0x61L;
            if (loadingDirty != 0) {
                // read viewModel.loading
                ObservableBoolean viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(5, viewModelLoading);
                viewModelLoadingGet = viewModelLoading != null && viewModelLoading.get() ? 1 : 0;
                if (loadingDirty != 0) {
                    // Branch bits are recorded for the chosen value but are not tested again in
                    // this method.
                    dirtyFlags |= viewModelLoadingGet != 0 ? (0x1000L | 0x40000L) : (0x800L | 0x20000L);
                }
                // The price view is shown only while loading is true. The same 0/1 value also
                // drives its text state.
                loadingVisibility = viewModelLoadingGet != 0 ? View.VISIBLE : View.GONE;
            } else {
                viewModelLoadingGet = 0;
                loadingVisibility = 0;
            }
        } else {
            viewModelPriceTextGet = null;
            viewModelButtonTextGet = null;
            viewModelLoadingGet = 0;
            loadingVisibility = 0;
            viewModelEnrolledGet = false;
            buttonTextVisibility = 0;
            buttonTextNotEmpty = 0;
        }
        // only needed when not enrolled
        String enrollButtonText;
        // Entered only when enrolled was recomputed as false. When enrolled is true, or enrolled
        // is not dirty, the free flag is neither read nor registered.
        long freeDirty = dirtyFlags & 0x8000L;
        if (freeDirty != 0) {
            // read viewModel.free
            ObservableBoolean viewModelFree = viewModel != null ? viewModel.getFree() : null;
            updateRegistration(3, viewModelFree);
            if (viewModelFree != null) {
                viewModelFreeGet = viewModelFree.get();
            }
            if (freeDirty != 0) {
                dirtyFlags |= viewModelFreeGet ? 0x400L : 0x200L;
            }
            // A free course uses the enroll label, otherwise buy now. A null free field counts as
            // not free.
            enrollButtonText = this.buyNowButton.getResources().getString(viewModelFreeGet ? R.string.landing_enroll : R.string.buy_now);
        } else {
            enrollButtonText = null;
        }
        long buyNowButtonDirty = dirtyFlags & 0x4dL;
        // When enrolled, the start-course label wins regardless of free. When not enrolled, the
        // text computed above is used.
        String buyNowButtonText = buyNowButtonDirty != 0
                ? (viewModelEnrolledGet ? this.buyNowButton.getResources().getString(R.string.start_course_now) : enrollButtonText)
                : null;

        if (buyNowButtonDirty != 0) {
            TextViewBindingAdapter.setText(this.buyNowButton, buyNowButtonText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.buyNowButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.buttonTextView, viewModelButtonTextGet);
            DataBindingAdapters.setTextState(this.buttonTextView, buttonTextNotEmpty);
            this.buttonTextView.setVisibility(buttonTextVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            DataBindingAdapters.setTextState(this.priceView, viewModelLoadingGet);
            this.priceView.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId , final android.view.View path) {
        boolean viewModelJavaLangObjectNull = false;
        com.veltaren.android.viewmodel.clp.CLPViewModel viewModel = this.viewModel;

        // Clicks are dropped while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBuyNowClicked();
        }
    }
}
