package com.veltaren.android.coursetaking.quiztaking.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/*
 * The JSON of the quiz-taking endpoints of QuizApiClient; the API client's object mapper reads
 * snake_case names into these camelCase properties. Each holds the fields its request asks for.
 */

/** A quiz: fields[quiz]=id,type,title,description,object_index,num_assessments,version,duration,is_draft,pass_percent. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QuizInfoDto(
    val id: Long = 0,
    val type: String? = null,
    val title: String? = null,
    val description: String? = null,
    val objectIndex: Int = 0,
    val numAssessments: Int = 0,
    val version: Int = 0,
    val duration: Int = 0,
    val isDraft: Boolean = false,
    val passPercent: Int = 0
)

/** One question: fields[assessment]=id,assessment_type,prompt,correct_response,section,question_plain. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QuizAssessmentDto(
    val id: Long = 0,
    val assessmentType: String? = null,
    val prompt: QuizPromptDto? = null,
    val correctResponse: List<String>? = null,
    val section: String? = null,
    val questionPlain: String? = null
)

/** The quiz's questions, one page of the API's {count, next, results} list. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QuizAssessmentsDto(
    val count: Int = 0,
    val next: String? = null,
    val results: List<QuizAssessmentDto> = emptyList()
)

/** An attempt: fields[user_attempted_quiz]=id,created,viewed_time,completion_time,version,completed_assessments. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QuizAttemptDto(
    val id: Long = 0,
    val created: String? = null,
    val viewedTime: String? = null,
    val completionTime: String? = null,
    val version: Int = 0,
    val completedAssessments: List<Long>? = null
)

/** The stats of an attempt: how many answers were right, wrong or skipped. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QuizProgressDto(
    val numCorrect: Int = 0,
    val numIncorrect: Int = 0,
    val numSkipped: Int = 0
)
