package com.veltaren.android.assessment.myassessments

/**
 * Sort choices for the assessments list: by title in either direction, or by date.
 */
enum class SortName {
    TITLE_ASC,TITLE_DESC, NEWEST, OLDEST;
}
