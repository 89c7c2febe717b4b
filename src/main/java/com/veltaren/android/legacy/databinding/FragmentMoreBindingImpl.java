package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.BR;
import com.veltaren.android.R;
import com.veltaren.android.viewmodel.coursetaking.more.AboutInfoItemViewModel;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 in the bindings array, with slot 0 as the root. The row numbers passed to
        // onClick are these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.standard_layout, 1);
        sViewsWithIds.put(R.id.more_about, 2);
        sViewsWithIds.put(R.id.qaTxt, 3);
        sViewsWithIds.put(R.id.more_notes, 4);
        sViewsWithIds.put(R.id.more_bookmarks, 5);
        sViewsWithIds.put(R.id.more_announcements, 6);
        sViewsWithIds.put(R.id.more_share, 7);
        sViewsWithIds.put(R.id.more_course_home, 8);
        sViewsWithIds.put(R.id.favoriteTxt, 9);
        sViewsWithIds.put(R.id.archiveTxt, 10);
        sViewsWithIds.put(R.id.more_unenroll, 11);
        sViewsWithIds.put(R.id.experiment_layout, 12);
        sViewsWithIds.put(R.id.network_banner, 13);
    }

    /**
     * Kept as fields because executeBindings changes them. The other rows only get click
     * listeners.
     */
    private final TextView qaTxt;
    private final TextView favoriteTxt;
    private final TextView archiveTxt;

    /**
     * The view models are the old data binding's observables: their property changes (the course
     * loaded, favorite or archive toggled) ask this binding to bind again.
     */
    private final android.databinding.Observable.OnPropertyChangedCallback viewModelCallback =
            new android.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                    // Locks the binding itself, not this callback, to share the monitor with
                    // setViewModel and executeBindings. Every property id triggers a full rebind.
                    synchronized (FragmentMoreBindingImpl.this) {
                        mDirtyFlags |= 0x1L;
                    }
                    requestRebind();
                }
            };

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[1]
            );
        this.qaTxt = (TextView) bindings[3];
        this.favoriteTxt = (TextView) bindings[9];
        this.archiveTxt = (TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Each row's listener is keyed by its slot number, and the switch in onClick turns that
        // number into a view model action.
        onClick((View) bindings[2], 2);
        onClick(qaTxt, 3);
        onClick((View) bindings[4], 4);
        onClick((View) bindings[5], 5);
        onClick((View) bindings[6], 6);
        onClick((View) bindings[7], 7);
        onClick((View) bindings[8], 8);
        onClick(favoriteTxt, 9);
        onClick(archiveTxt, 10);
        onClick((View) bindings[11], 11);
        invalidateAll();
    }

    /**
     * The listener reads mViewModel on each click, so it follows the current view model. With none
     * set, or with a row number that has no case, the click does nothing.
     */
    private void onClick(View view, final int row) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutInfoItemViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    return;
                }
                switch (row) {
                    case 2: viewModel.openOverview(); break;
                    case 3: viewModel.openNotes(); break;
                    case 4: viewModel.openAnnouncements(); break;
                    case 5: viewModel.openDiscussions(); break;
                    case 6: viewModel.openInstructor(); break;
                    case 7: viewModel.openCurriculum(); break;
                    case 8: viewModel.openReviews(); break;
                    case 9: viewModel.toggleFavorite(); break;
                    case 10: viewModel.toggleArchived(); break;
                    case 11: viewModel.onCourseInfoClicked(); break;
                    default: break;
                }
            }
        });
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x3L;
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
        if (BR.viewModel == variableId) {
            setViewModel((AboutInfoItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AboutInfoItemViewModel viewModel) {
        // The callback is swapped only when the view model changes, so it is never registered
        // twice and a replaced view model no longer triggers rebinds.
        if (mViewModel != viewModel) {
            if (mViewModel != null) {
                mViewModel.removeOnPropertyChangedCallback(viewModelCallback);
            }
            if (viewModel != null) {
                viewModel.addOnPropertyChangedCallback(viewModelCallback);
            }
        }
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AboutInfoItemViewModel viewModel;
        synchronized(this) {
            mDirtyFlags = 0L;
            viewModel = mViewModel;
        }
        // Without a view model, or without a course, both toggles are disabled. Without a view
        // model the discussions row is also hidden and the texts offer favorite and archive.
        boolean hasCourse = viewModel != null && viewModel.hasCourse();
        this.qaTxt.setVisibility(viewModel != null && viewModel.canShowDiscussions() ? View.VISIBLE : View.GONE);
        this.favoriteTxt.setEnabled(hasCourse);
        // The text names the action a tap performs, so a favorited course offers unfavorite.
        this.favoriteTxt.setText(viewModel != null && viewModel.isFavorited() ? R.string.more_unfavorite : R.string.more_favorite);
        this.archiveTxt.setEnabled(hasCourse);
        this.archiveTxt.setText(viewModel != null && viewModel.isArchived() ? R.string.more_unarchive : R.string.more_archive);
    }
}
