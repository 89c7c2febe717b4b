/*
 * Binds four variables of an announcement row (user, title, content, created) to its views. A bit
 * mask records which variables changed, so a rebind touches only the views that depend on them.
 * Each setter stores its value, sets its bit and requests a rebind, and setVariable routes the
 * generic data-binding call to those setters by BR id. executeBindings takes and clears the mask
 * under the lock, then updates each view group whose own bit, or the all-views bit 0x10, is set.
 */
package com.veltaren.android.legacy.databinding;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.dao.model.User;
import com.veltaren.android.helper.BitmapHelper;
import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.LazyString;
import com.veltaren.android.util.Utils;

/**
 * Binds an announcement row: the author's picture and name, the time since it was posted, its
 * title (hidden when blank) and its text with links (hidden when blank), as the
 * announcement list shows them.
 */
public class AnnouncementRowBindingImpl extends AnnouncementRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the barrier has an id but no binding expression; it takes index 6 of the seven-slot
        // array that mapBindings fills.
        sViewsWithIds.put(R.id.barrier, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;

    public AnnouncementRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of views mapBindings collects: indexes 0 to 5 are the tagged views
        // cast in the private constructor, and 6 is the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AnnouncementRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[1]);
        // The views carried tags only so that mapBindings could find them; once they are mapped,
        // the tags are cleared.
        this.announcementTitle.setTag(null);
        this.announcementUserImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag that has no variable (see the mapping at the end). Every group
                // test in executeBindings includes it, so this single bit forces every view to be
                // rebound.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id with no variable in this layout returns false, so the caller can tell the value
        // was not taken. A value of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.created == variableId) {
            setCreated((LazyString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a flag set during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setCreated(@Nullable LazyString Created) {
        this.mCreated = Created;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.created);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed in one step, so changes that arrive after this point
            // mark a fresh mask and are bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        String title = mTitle;
        String content = mContent;
        LazyString created = mCreated;

        // 0x11 is the user bit plus the all-views bit. For example, after only setTitle the mask
        // is 0x2, 0x2 & 0x11 is 0, and this block is skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            String imageUrl = user != null ? user.getImageUrl() : null;
            String userTitle = user != null ? user.getTitle() : null;
            // The author's picture, loaded as the app loads its other images; a placeholder when
            // the author has none.
            if (imageUrl != null) {
                BitmapHelper.loadImage(this.announcementUserImage, imageUrl, this.announcementUserImage.getContext());
            } else {
                this.announcementUserImage.setImageResource(R.drawable.user_placeholder);
            }
            // A null user clears the name and also shows the placeholder picture.
            TextViewBindingAdapter.setText(this.mboundView2, userTitle);
        }
        // This runs for the title bit 0x2 or the all-views bit. A title made only of spaces is
        // still set as text but hidden: "  " trims to empty and gives GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.announcementTitle, title);
            this.announcementTitle.setVisibility(title == null || title.trim().isEmpty() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The text comes from toString at bind time, so whatever the LazyString yields then is
            // what is shown; a null value clears the text.
            TextViewBindingAdapter.setText(this.mboundView3, created != null ? created.toString() : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The content is trimmed before formatting, and the result is taken as a Spannable so
            // that addWebLinks can add link spans to it in place.
            Spannable text = content != null ? (Spannable) Utils.formatText(content.trim(), 1) : null;
            if (text != null) {
                Utils.addWebLinks(text);
            }
            TextViewBindingAdapter.setText(this.mboundView5, text);
            // The link movement method makes those spans respond to taps; it is set even when the
            // text is null.
            this.mboundView5.setMovementMethod(LinkMovementMethod.getInstance());
            // The view is hidden when the formatted text is null or only whitespace.
            this.mboundView5.setVisibility(text == null || text.toString().trim().isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): title
        flag 2 (0x4L): content
        flag 3 (0x8L): created
        flag 4 (0x10L): null
    flag mapping end*/
}
