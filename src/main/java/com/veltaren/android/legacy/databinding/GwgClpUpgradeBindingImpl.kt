package com.veltaren.android.legacy.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.veltaren.android.R
import com.veltaren.android.commonui.util.setVisible
import com.veltaren.android.viewmodel.clp.GwGUpsell

class GwgClpUpgradeBindingImpl private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    bindings: Array<Any?>
) : GwgClpUpgradeBinding(
    bindingComponent,
    root,
    bindings[2] as TextView,
    bindings[1] as TextView,
    bindings[3] as ViewClpPersonalPlanSeparatorBinding?
) {

    /**
     * Bits: 1 = included separator changed, 2 = upsell changed, 4 = invalidate all; -1 starts with
     * every bit set.
     */
    var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null))

    /**
     * Pending work exists if this binding or the included separator binding has anything dirty.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (personalPlanSeparator.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    override fun invalidateAll() {
        // Resets the flags to only the invalidate-all bit, and invalidates the included binding as
        // well so it rebinds too.
        synchronized(this) { mDirtyFlags = 4L }
        personalPlanSeparator.invalidateAll()
        requestRebind()
    }

    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        // 105 is the binding id of the upsell variable
        if (105 == variableId) {
            setUpsell(`object` as GwGUpsell?)
            return true
        }
        return false
    }

    override fun setUpsell(Upsell: GwGUpsell?) {
        upsell = Upsell
        // Marks only the upsell bit; executeBindings reacts to it through the 6 mask.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(105)
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangePersonalPlanSeparator(
                `object` as ViewClpPersonalPlanSeparatorBinding?,
                fieldId
            )
        }
        return false
    }

    /**
     * Only field id 0 (the whole included binding) marks it dirty; other field changes are
     * ignored.
     */
    private fun onChangePersonalPlanSeparator(
        binding_personal_plan_separator: ViewClpPersonalPlanSeparatorBinding?,
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            true
        } else false
    }

    public override fun executeBindings() {
        // Flags are read and cleared under the lock so changes made during binding set them again
        // and trigger another pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val upsell: GwGUpsell? = this.upsell
        // rebind when the upsell changed or everything was invalidated
        if (dirtyFlags and 6L != 0L) {
            // A null upsell or any other value falls back to the plain GWG texts.
            val `description_textView`: String = secondaryText.getContext().getString(
                if (upsell != GwGUpsell.PP_WITH_GWG_COURSE && upsell != GwGUpsell.GWG_WITH_PP_COURSE) R.string.gwg_description
                else R.string.pp_ai_gwg_description
            )
            secondaryText.setText(`description_textView`)
            val upgrade_button_text: String = primaryText.getContext().getString(
                if (upsell != GwGUpsell.PP_WITH_GWG_COURSE && upsell != GwGUpsell.GWG_WITH_PP_COURSE) R.string.upgrade_gwg
                else R.string.upgrade_pp_with_ai_gwg
            )
            primaryText.setText(upgrade_button_text)
            // The separator shows only for GWG_WITH_PP_COURSE, although both paired values switch
            // the texts.
            setVisible(personalPlanSeparator.getRoot(), upsell == GwGUpsell.GWG_WITH_PP_COURSE)
        }
        executeBindingsOn(personalPlanSeparator)
    }

    companion object {
        /**
         * Layout slot 0 holds one include: the separator at binding index 3.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(4)

        init {
            sIncludes.setIncludes(
                0,
                arrayOf<String>("view_clp_personal_plan_separator"),
                intArrayOf(3),
                intArrayOf(R.layout.view_clp_personal_plan_separator)
            )
        }
    }

    init {
        secondaryText.setTag(null)
        primaryText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setContainedBinding(bindings[3] as ViewClpPersonalPlanSeparatorBinding?)
        setRootTag(root)
        // Forces the first executeBindings to apply everything, including a null upsell.
        invalidateAll()
    }
}
