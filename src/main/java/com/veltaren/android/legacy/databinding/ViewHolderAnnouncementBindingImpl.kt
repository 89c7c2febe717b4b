package com.veltaren.android.legacy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.veltaren.android.R
import com.veltaren.android.commonui.util.CommonDataBindingAdapters
import com.veltaren.android.commonui.util.LazyString
import com.veltaren.android.data.model.MinimalUser

class ViewHolderAnnouncementBindingImpl private constructor(
        component: DataBindingComponent,
        view: View,
        objects: Array<Any?>
) : ViewHolderAnnouncementBinding(component, view, objects[5] as TextView, objects[3] as TextView, objects[4] as TextView, objects[1] as ImageView, objects[2] as TextView) {
    /**
     * @see ViewDataBinding.mapBindings
     *
     * @param bindingComponent The used binding component.
     */
    constructor(bindingComponent: DataBindingComponent, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds))

    // Bit set of the bindings that still have to be executed.
    @JvmField
    var mDirtyFlags = -1L

    init {
        timeAgo.setTag(null)
        dateCreated.setTag(null)
        (objects[0] as ConstraintLayout).setTag(null)
        description.setTag(null)
        instructorImage.setTag(null)
        instructorTitle.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Each variable id owns one dirty bit: 28 to 0x1, 251 to 0x2, 46 to 0x4, 237 to 0x8. Any
        // other id returns false.
        if (28 == variableId) {
            mAnnouncementTimeAgo = variable as String?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            notifyPropertyChanged(28)
            requestRebind()
        } else if (251 == variableId) {
            mInstructor = variable as MinimalUser?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            notifyPropertyChanged(251)
            requestRebind()
        } else if (46 == variableId) {
            mDateCreatedString = variable as LazyString?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
            notifyPropertyChanged(46)
            requestRebind()
        } else {
            if (237 != variableId) {
                return false
            }
            mAnnouncementDescription = variable as String?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
            notifyPropertyChanged(237)
            requestRebind()
        }
        return true
    }

    // When binding, sets all the dirty flags to let binding know about all the properties.
    override fun invalidateAll() {
        // 0x10 is the full invalidation bit and is part of every mask in executeBindings.
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // This layout observes no fields.
    override fun f1(localFieldId: Int, fieldId: Int, observable: Any?): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        var announcementTimeAgo: String? = null
        var announcementDescription: String? = null
        val imageUrl: String?
        var title: String? = null
        var dateCreatedString: LazyString? = null
        var instructor: MinimalUser? = null

        // Flags are copied and cleared under the lock so that sets arriving mid-pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        if (dirtyFlags and 0x11L != 0L) {
            announcementTimeAgo = mAnnouncementTimeAgo
        }
        if (dirtyFlags and 0x12L != 0L) {
            instructor = mInstructor
            // A null instructor leaves the image URL and the title null, so the image and title
            // are cleared instead of left stale.
            if (instructor != null) {
                imageUrl = instructor.imageUrl
                title = instructor.title
            } else {
                imageUrl = null
            }
        } else {
            imageUrl = null
        }
        if (dirtyFlags and 0x14L != 0L) {
            dateCreatedString = mDateCreatedString
        }
        if (dirtyFlags and 0x18L != 0L) {
            announcementDescription = mAnnouncementDescription
        }
        if (dirtyFlags and 0x11L != 0L) {
            CommonDataBindingAdapters.bindText(timeAgo, announcementTimeAgo, false)
        }
        if (dirtyFlags and 0x14L != 0L) {
            CommonDataBindingAdapters.bindLazyString(dateCreated, dateCreatedString)
        }
        if (dirtyFlags and 0x18L != 0L) {
            TextViewBindingAdapter.setText(description, announcementDescription)
        }
        if (dirtyFlags and 0x12L != 0L) {
            // The image and title share the instructor bit (0x12), so they always update together.
            CommonDataBindingAdapters.bindImageUrl(instructorImage, imageUrl, null, 0.toFloat(), 0.toFloat(), 0.toFloat(), false, true)
            TextViewBindingAdapter.setText(instructorTitle, title)
        }
    }

    companion object {

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The barrier has no binding expression but is mapped to index 6, inside the array of
            // 7 objects.
            sViewsWithIds.put(R.id.barrier, 6)
        }
    }
}
