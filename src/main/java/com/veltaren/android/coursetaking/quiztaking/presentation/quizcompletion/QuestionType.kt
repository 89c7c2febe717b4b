package com.veltaren.android.coursetaking.quiztaking.presentation.quizcompletion

import com.veltaren.android.R

/**
 * typeId holds a string resource and resId a drawable, so each outcome pairs a label with an icon.
 */
enum class QuestionType(val typeId: Int, val resId: Int) {
    CORRECT(R.string.correct, R.drawable.quiz_correct),
    INCORRECT(R.string.incorrect, R.drawable.quiz_incorrect),
    SKIPPED(R.string.skipped, R.drawable.quiz_skipped)

}
