package com.veltaren.android.coursetaking.quiztaking.data

import com.fasterxml.jackson.annotation.JsonAutoDetect

/**
 * Only answers is required when decoding; a missing question becomes an empty string, and a
 * missing section defaults to empty rather than null.
 */
@JsonAutoDetect
data class QuizPromptDto(
    val answers: List<String>,
    val feedbacks: List<String>? = null,
    val question: String = "",
    val section: String? = ""
)
