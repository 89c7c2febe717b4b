package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DataBindingAdaptersKt;

import org.apache.commons.lang3.StringUtils;

public class ViewHolderNoteItemExperimentBindingImpl extends ViewHolderNoteItemExperimentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView6;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The background view has an id but no binding expression, so it maps to slot 7 via this
        // table.
        sViewsWithIds.put(R.id.background_save_note_at_time, 7);
    }

    // runtime fields
    private long mDirtyFlags = -1;

    public ViewHolderNoteItemExperimentBindingImpl(DataBindingComponent bindingComponent,
                                                   View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewHolderNoteItemExperimentBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // Slot 6 is the title view kept privately as mboundView6; slot 0 is the root.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        this.actionImage.setTag(null);
        this.iconImage.setTag(null);
        this.labelView.setTag(null);
        this.timeView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is bind-all; bits 0x1 to 0x20 are title, click, body, time, action click and
            // label.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object variableBinding, int fieldId) {
        switch (index) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.body == variableId) {
            setBody((String) variable);
        } else if (BR.text == variableId) {
            // BR.text maps to the time value, not the body.
            setTime((String) variable);
        } else if (BR.actionClickListener == variableId) {
            setActionClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.label == variableId) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setBody(String body) {
        this.body = body;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    public void setTime(String time) {
        this.time = time;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setActionClickListener(android.view.View.OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionClickListener);
        super.requestRebind();
    }

    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        String title = this.title;
        android.view.View.OnClickListener clickListener = this.clickListener;
        String body = this.body;
        String time = this.time;
        android.view.View.OnClickListener actionClickListener = this.actionClickListener;
        String label = this.label;

        final long titleDirtyFlags = 0x41L & dirtyFlags;
        final long clickListenerDirtyFlags = 0x42L & dirtyFlags;
        final long bodyDirtyFlags = 0x44L & dirtyFlags;
        final long timeDirtyFlags = 0x48L & dirtyFlags;
        boolean timeVisible;
        if (timeDirtyFlags != 0) {
            // Time row is shown only when the time is not blank; the icon follows the same
            // visibility.
            timeVisible = StringUtils.isNotBlank(time);
        } else {
            timeVisible = false;
        }
        final long actionClickListenerDirtyFlags = dirtyFlags & 0x50L;
        final long labelDirtyFlags = dirtyFlags & 0x60L;
        // Label hides itself under the same rule as time.
        boolean labelVisible = labelDirtyFlags != 0 ? StringUtils.isNotBlank(label) : false;

        if (actionClickListenerDirtyFlags != 0) {
            this.actionImage.setOnClickListener(actionClickListener);
        }
        if (timeDirtyFlags != 0) {
            DataBindingAdaptersKt.setVisible(this.iconImage, timeVisible);
            TextViewBindingAdapter.setText(this.timeView, time);
            DataBindingAdaptersKt.setVisible(this.timeView, timeVisible);
        }
        if (labelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
            DataBindingAdaptersKt.setVisible(this.labelView, labelVisible);
        }
        if (clickListenerDirtyFlags != 0) {
            this.mboundView0.setOnClickListener(clickListener);
            // The row and the body both use clickListener so a tap on the body text reaches the
            // same handler.
            this.bodyView.setOnClickListener(clickListener);
        }
        if (titleDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, title);
        }
        if (bodyDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.bodyView, body);
        }
    }
}
