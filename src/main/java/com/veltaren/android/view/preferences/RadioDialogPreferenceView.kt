package com.veltaren.android.view.preferences

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.veltaren.android.legacy.R

/**
 * Preference row that shows its title and current choice and opens a single-choice dialog when
 * tapped.
 */
open class RadioDialogPreferenceView : PreferenceView {

    private lateinit var titleText: TextView
    private lateinit var selectedText: TextView
    protected lateinit var optionsList: List<String>
    protected var videoDownloadQualityDefaultIndex = 0

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    /**
     * Used only by the constructors that receive attributes; a view built from a context alone
     * never initialises optionsList or the text views.
     */
    protected fun initAttributes(context: Context?, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.radio_dialog_preference_layout, this)
        orientation = LinearLayout.VERTICAL
        titleText = findViewById(R.id.pref_title)
        selectedText = findViewById(R.id.pref_text_value)

        val theme = context?.theme
        val typedArray = theme?.obtainStyledAttributes(
            attrs,
            R.styleable.RadioDialogPreferenceView, 0, 0
        )
        typedArray?.apply {
            try {
                // title resolves to the view's own title property here, not a styled attribute.
                setTitleText(title)
                videoDownloadQualityDefaultIndex =
                        getInt(R.styleable.RadioDialogPreferenceView_pref_default_index, 0)
                // getTextArray returns null when entries is missing, which fails here, so the
                // android:entries attribute is required.
                optionsList =
                        getTextArray(R.styleable.RadioDialogPreferenceView_android_entries)
                            .map { it.toString() }.toList()
            } finally {
                recycle()
            }
        }

        // Must run after optionsList is filled, because the fallback text is read from it.
        setSelectedText(getSelectedText())
        setOnClickListener { showDialog() }
    }

    fun setTitleText(title: String) {
        titleText.text = title
    }

    fun setSelectedText(selected: String) {
        selectedText.text = selected
    }

    /**
     * Falls back to the option at the default index when nothing is saved yet; an index past the
     * end of the list throws.
     */
    protected open fun getSelectedText(): String =
        sharedPreferences.getString(key, optionsList[videoDownloadQualityDefaultIndex])

    /**
     * Shows a single-choice dialog with the available options
     */
    private fun showDialog() {
        val options = optionsList
        AlertDialog.Builder(context, R.style.UdemyRadioButtonDialog)
            .setTitle(context.getString(R.string.pref_title_video_download_quality))
            .setSingleChoiceItems(
                options.toTypedArray(),
                options.indexOf(getSelectedText())
            ) { dialog, which ->
                if (options[which] == getSelectedText()) {
                    // User did not choose a new option, keep the selection the same
                    dialog.dismiss()
                    return@setSingleChoiceItems
                }
                videoDownloadQualityDefaultIndex = which
                val qualityTitle = options[which]
                setSelectedText(qualityTitle)
                dialog.dismiss()
                // The option text itself is stored, not its index, so renaming an option orphans
                // earlier saved values.
                saveSelection(key, qualityTitle)
            }
            .show()
    }

    protected open fun saveSelection(key: String, qualityTitle: String) {
        // commit writes synchronously and blocks the calling thread until the write finishes.
        sharedPreferences.edit().putString(key, qualityTitle).commit()
    }

}
