package com.veltaren.android.coursetaking.quiztaking.data.remote

import com.veltaren.android.coursetaking.quiztaking.data.QuizAssessmentsDto
import com.veltaren.android.coursetaking.quiztaking.data.QuizAttemptDto
import com.veltaren.android.coursetaking.quiztaking.data.QuizInfoDto
import com.veltaren.android.coursetaking.quiztaking.data.QuizProgressDto
import com.veltaren.android.coursetaking.quiztaking.domain.model.AnsweredQuestionResponse
import com.veltaren.android.coursetaking.quiztaking.domain.model.QuizAssessmentAnswer

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Methods are plain, not suspend, and return bodies directly, so the call adapter in use decides
 * whether they block the calling thread.
 */
interface QuizApiClient {
    /**
     * The fields[quiz] list limits which properties the server returns; any field QuizInfoDto
     * needs must be added here too.
     */
    @GET("users/me/subscribed-courses/{courseId}/quizzes/{quizId}?fields[quiz]=id,type,title,description,object_index,num_assessments,version,duration,is_draft,pass_percent,changelog")
    fun getQuizInfo(
        @Path("courseId") courseId: Long,
        @Path("quizId") quizId: Long
    ): QuizInfoDto

    /**
     * A single page of up to 250 assessments is requested with no paging, so a quiz with more than
     * 250 would be cut off.
     */
    @GET("quizzes/{quizId}/assessments/?version=1&page_size=250&fields[assessment]=id,assessment_type,prompt,correct_response,section,question_plain,related_lectures")
    fun getAssessments(
        @Path("quizId") quizId: Long
    ): QuizAssessmentsDto

    /**
     * The nullable return type lets a quiz with no prior attempt come back as null rather than as
     * a required object.
     */
    @GET("users/me/subscribed-courses/{courseId}/quizzes/{quizId}/user-attempted-quizzes/latest/?fields[user_attempted_quiz]=id,completion_time,version,completed_assessments")
    fun getLatestAttempt(
        @Path("courseId") courseId: Long,
        @Path("quizId") quizId: Long
    ): QuizAttemptDto?

    @POST("users/me/subscribed-courses/{courseId}/quizzes/{quizId}/user-attempted-quizzes/?fields[user_attempted_quiz]=id,created,viewed_time,completion_time,version,completed_assessments,results_summary")
    fun startAttempt(
        @Path("courseId") courseId: Long,
        @Path("quizId") quizId: Long
    ): QuizAttemptDto

    /**
     * The path is keyed by attempt, not by quiz, so quizAttemptId must come from an attempt
     * returned by startAttempt or getLatestAttempt.
     */
    @POST("users/me/subscribed-courses/{courseId}/user-attempted-quizzes/{quizAttemptId}/assessment-answers")
    fun submitAnswer(
        @Path("courseId") courseId: Long,
        @Path("quizAttemptId") quizAttemptId: Long,
        @Body response: QuizAssessmentAnswer
    ): AnsweredQuestionResponse

    /**
     * All three ids must belong together: the attempt must be one made on this quiz in this
     * course.
     */
    @GET("users/me/subscribed-courses/{courseId}/quizzes/{quizId}/user-attempted-quizzes/{quizAttemptId}/stats")
    fun getAttemptProgress(
        @Path("courseId") courseId: Long,
        @Path("quizId") quizId: Long,
        @Path("quizAttemptId") quizAttemptId: Long
    ): QuizProgressDto
}
