package com.veltaren.android.view.preferences

import android.content.Context
import android.util.AttributeSet
import com.veltaren.android.util.SecurePreferences

/**
 * Same dialog behaviour, but reads and writes the choice through SecurePreferences rather than the
 * view's shared preferences.
 */
class RadioDialogSecurePreferenceView : RadioDialogPreferenceView {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Shares the same default fallback as the parent, so the default index must be valid here too.
     */
    override fun getSelectedText(): String =
        SecurePreferences.getInstance().getString(key, optionsList[videoDownloadQualityDefaultIndex])

    override fun saveSelection(key: String, qualityTitle: String) {
        SecurePreferences.getInstance().put(key, qualityTitle)
    }

}
