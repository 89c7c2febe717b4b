package com.veltaren.android.instructor.insights

import androidx.annotation.StringRes
import com.veltaren.android.R

/**
 * Each tab carries the string resource used as its label.
 */
enum class InsightTab(@StringRes val nameRes: Int) {
    OVERVIEW(R.string.overview),
    COURSE(R.string.course_view)
}
