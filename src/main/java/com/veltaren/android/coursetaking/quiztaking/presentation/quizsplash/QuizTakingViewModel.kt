package com.veltaren.android.coursetaking.quiztaking.presentation.quizsplash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.client.helper.UdemyAPIConstants
import com.veltaren.android.client.helper.UdemyAPIRequestInterceptor
import com.veltaren.android.coursetaking.quiztaking.data.remote.QuizApiClient
import com.veltaren.android.coursetaking.quiztaking.domain.model.QuizAssessmentAnswer
import com.veltaren.android.coursetaking.quiztaking.domain.model.QuizAssessments
import com.veltaren.android.coursetaking.quiztaking.domain.model.QuizInfo
import com.veltaren.android.coursetaking.quiztaking.domain.model.QuizProgress
import com.veltaren.android.coursetaking.quiztaking.presentation.quizsplash.QuizSplashState.QuizQuestionState
import com.veltaren.android.util.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * Takes one quiz of a course through the API: its info and the latest attempt, a new attempt,
 * the questions, each answer as it is given, and the attempt's stats at the end. The three
 * quiz-taking screens share one instance and read [state].
 */
class QuizTakingViewModel(
    private val apiClient: QuizApiClient,
    courseId: Long,
    quizId: Long
) : ViewModel() {

    /**
     * The state is seeded with both ids and no update here changes them, so the getters below
     * always return the constructor's values.
     */
    private val _state = MutableStateFlow(QuizSplashState(courseId = courseId, quizId = quizId))
    val state: StateFlow<QuizSplashState> = _state.asStateFlow()

    private val courseId get() = _state.value.courseId
    private val quizId get() = _state.value.quizId

    /** Loads the quiz and the user's latest attempt at it, once. */
    fun loadQuiz() {
        // Only a successful load sets this flag, so a call made after a failure loads again.
        if (_state.value.fetchedQuizInfo == true) {
            return
        }
        viewModelScope.launch {
            try {
                // A failed latest-attempt call is treated as no attempt; only a failed info call
                // reaches the catch.
                val (info, attempt) = withContext(Dispatchers.IO) {
                    QuizInfo(apiClient.getQuizInfo(courseId, quizId)) to
                        runCatching { apiClient.getLatestAttempt(courseId, quizId) }.getOrNull()
                }
                // An attempt with id 0 counts as no attempt, the same as null. A set completion
                // time means the attempt is finished.
                val attemptState = when {
                    attempt == null || attempt.id == 0L -> NotStarted
                    attempt.completionTime != null -> Complete(attempt.id)
                    else -> InProgress(attempt.id)
                }
                // quizAttemptId is -1 when no attempt came back. fetchedQuizAttempt is true
                // whenever the call returned, even for an attempt with id 0.
                _state.update {
                    it.copy(
                        quizInfo = info,
                        quizAttemptId = attempt?.id ?: -1,
                        quizAttemptState = attemptState,
                        fetchedQuizInfo = true,
                        fetchedQuizAttempt = attempt != null,
                        isLoading = false
                    )
                }
            } catch (e: Exception) {
                Timber.e(e, "Could not load quiz %d", quizId)
                // Leaving the flag false lets the next loadQuiz retry.
                _state.update { it.copy(fetchedQuizInfo = false, isLoading = false) }
            }
        }
    }

    /**
     * Starts a new attempt (a finished or absent one is not continued) and loads the questions;
     * [onStarted] runs on the main thread once the first question can be shown.
     */
    fun startQuiz(onStarted: () -> Unit) {
        // Set before the launch so the button shows busy at once, and any earlier load error is
        // cleared.
        _state.update { it.copy(showButtonSpinner = true, showLoadAssessmentsError = false) }
        viewModelScope.launch {
            try {
                val current = _state.value.quizAttemptState
                val (attemptId, assessments) = withContext(Dispatchers.IO) {
                    // Only an in-progress attempt is resumed; for NotStarted or Complete a new
                    // attempt is started on the server.
                    val id = if (current is InProgress) current.attemptId else apiClient.startAttempt(courseId, quizId).id
                    id to QuizAssessments(apiClient.getAssessments(quizId))
                }
                // Question numbers are 1-based. The progress maps are replaced with new ones, so
                // nothing from a previous attempt carries over.
                _state.update {
                    it.copy(
                        quizAttemptId = attemptId,
                        quizAttemptState = InProgress(attemptId),
                        quizAssessments = assessments,
                        currentQuestionNumber = 1,
                        currentQuestionStateTime = Instant.now(),
                        questionProgress = mutableMapOf(),
                        shouldShowIncorrect = mutableMapOf(),
                        showButtonSpinner = false
                    )
                }
                // Runs only on success, after the state already holds question 1, on the scope's
                // main dispatcher.
                onStarted()
            } catch (e: Exception) {
                Timber.e(e, "Could not start quiz %d", quizId)
                _state.update { it.copy(showButtonSpinner = false, showLoadAssessmentsError = true) }
            }
        }
    }

    /**
     * A new choice clears the checked and submitted flags, so it must be submitted again.
     */
    fun selectAnswer(answer: String) {
        _state.update {
            it.copy(selectedRadioButton = answer, currentAnswer = answer, answerChecked = false, answerSubmitted = false)
        }
    }

    /** Sends the chosen answer of the current question and records whether it was right. */
    fun submitAnswer() {
        val current = _state.value
        // Returns without a spinner or error when there is no current question or no chosen
        // answer.
        val assessment = current.getCurrentAssessment() ?: return
        val answer = current.currentAnswer ?: return
        _state.update { it.copy(showButtonSpinner = true, submitButtonEnabled = false, showSubmitError = false) }
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    // The attempt id and assessment come from the snapshot taken before the
                    // request.
                    apiClient.submitAnswer(courseId, current.quizAttemptId, QuizAssessmentAnswer(assessment.id, listOf(answer)))
                }
                // Counted as right if the server says so or the answer is among the assessment's
                // correct responses.
                val correct = response.isCorrect || assessment.correctResponse.contains(answer)
                _state.update {
                    val progress = it.questionProgress.toMutableMap()
                    // Progress is keyed by zero-based index: question 3 is stored under 2.
                    progress[it.currentQuestionNumber - 1] = if (correct) QuizQuestionState.CORRECT else QuizQuestionState.INCORRECT
                    val incorrect = it.shouldShowIncorrect.toMutableMap()
                    if (!correct) {
                        // Wrong answers build up by answer text until nextQuestion clears the map.
                        incorrect[answer] = true
                    }
                    it.copy(
                        answerSubmitted = true,
                        answerReceived = true,
                        answerChecked = true,
                        answerCorrect = correct,
                        questionProgress = progress,
                        shouldShowIncorrect = incorrect,
                        showButtonSpinner = false,
                        submitButtonEnabled = true
                    )
                }
            } catch (e: Exception) {
                Timber.e(e, "Could not submit the answer to %d", assessment.id)
                // The button is enabled again so the same answer can be sent once more.
                _state.update { it.copy(showButtonSpinner = false, submitButtonEnabled = true, showSubmitError = true) }
            }
        }
    }

    /** Leaves the current question unanswered and moves on. */
    fun skipQuestion() {
        _state.update {
            val progress = it.questionProgress.toMutableMap()
            // On the last question nextQuestion does nothing, so the question stays on screen
            // marked SKIPPED.
            progress[it.currentQuestionNumber - 1] = QuizQuestionState.SKIPPED
            it.copy(questionProgress = progress)
        }
        nextQuestion()
    }

    fun nextQuestion() {
        _state.update {
            // With no assessments the count is 0 and the question number never moves. Example: 5
            // questions stop at number 5.
            val count = it.quizAssessments?.assessments?.size ?: 0
            if (it.currentQuestionNumber >= count) {
                it
            } else {
                it.copy(
                    currentQuestionNumber = it.currentQuestionNumber + 1,
                    currentQuestionStateTime = Instant.now(),
                    currentAnswer = null,
                    selectedRadioButton = null,
                    answerSubmitted = false,
                    answerChecked = false,
                    answerReceived = false,
                    answerCorrect = false,
                    shouldShowIncorrect = mutableMapOf()
                )
            }
        }
    }

    /** Loads the stats of the current attempt for the completion screen. */
    fun loadProgress() {
        // This is -1 when loadQuiz found no attempt and none was started since.
        val attemptId = _state.value.quizAttemptId
        viewModelScope.launch {
            try {
                val progress = withContext(Dispatchers.IO) {
                    QuizProgress(apiClient.getAttemptProgress(courseId, quizId, attemptId))
                }
                _state.update {
                    // The attempt is marked Complete only once its stats have loaded.
                    it.copy(quizProgress = progress, progressUpdated = true, errorFetchingProgress = false, quizAttemptState = Complete(attemptId))
                }
            } catch (e: Exception) {
                Timber.e(e, "Could not load the stats of attempt %d", attemptId)
                _state.update { it.copy(errorFetchingProgress = true) }
            }
        }
    }

    companion object {
        /**
         * The quiz-taking client on the API 2.0 server the app's own client talks to, with its
         * request headers and JSON mapping.
         */
        @JvmStatic
        fun createApiClient(): QuizApiClient {
            val client = OkHttpClient.Builder()
                .addInterceptor(UdemyAPIRequestInterceptor())
                .build()
            // The Kotlin module lets Jackson build Kotlin classes through their constructors and
            // default values.
            return NetworkUtils.createRetrofit(
                UdemyAPIConstants.onServer(UdemyAPIConstants.BASE_URL),
                client,
                UdemyAPI20.createObjectMapper().registerKotlinModule()
            ).create(QuizApiClient::class.java)
        }
    }
}
