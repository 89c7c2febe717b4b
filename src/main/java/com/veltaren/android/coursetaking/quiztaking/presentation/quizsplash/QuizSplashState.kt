package com.veltaren.android.coursetaking.quiztaking.presentation.quizsplash

import android.os.Parcel
import android.os.Parcelable
import com.veltaren.android.coursetaking.quiztaking.domain.model.QuizAssessment
import com.veltaren.android.coursetaking.quiztaking.domain.model.QuizAssessments
import com.veltaren.android.coursetaking.quiztaking.domain.model.QuizInfo
import com.veltaren.android.coursetaking.quiztaking.domain.model.QuizProgress
import org.threeten.bp.Instant

data class QuizSplashState(
    val quizInfo: QuizInfo? = null,
    val quizAttemptId: Long = -1,
    val quizAttemptState: QuizAttemptState = NotFetched,
    val quizProgress: QuizProgress? = null,
    val courseId: Long = -1,
    val quizId: Long = -1,
    val isLoading: Boolean = true,
    val quizAssessments: QuizAssessments? = null,
    val currentAnswer: String? = null,
    val selectedRadioButton: String? = null,
    val answerSubmitted: Boolean = false,
    val answerCorrect: Boolean = false,
    val answerChecked: Boolean = false,
    val answerReceived: Boolean = false,
    val currentQuestionNumber: Int = 1,
    val currentQuestionStateTime: Instant = Instant.now(),
    val questionProgress: MutableMap<Int, QuizQuestionState> = mutableMapOf(),
    val shouldShowIncorrect: MutableMap<String, Boolean> = mutableMapOf(),
    val fetchedQuizInfo: Boolean? = null,
    val fetchedQuizAttempt: Boolean? = null,
    val showButtonSpinner: Boolean = false,
    val showSubmitError: Boolean = false,
    val progressUpdated: Boolean = false,
    val showLoadAssessmentsError: Boolean = false,
    val submitButtonEnabled: Boolean = true,
    val errorFetchingProgress: Boolean = false
) : Parcelable {

    enum class QuizQuestionState {
        UNANSWERED, SKIPPED, CORRECT, INCORRECT
    }

    // Nullable values are preceded by an int flag: 0 means null.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else QuizInfo.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readParcelable(QuizSplashState::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else QuizProgress.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else QuizAssessments.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readSerializable() as Instant,
        mutableMapOf<Int, QuizQuestionState>().apply {
            // The map count comes first, then one key/state pair per entry, matching
            // writeToParcel.
            repeat(parcel.readInt()) {
                // States are restored by name with valueOf, so renaming a QuizQuestionState
                // constant makes older parcels fail to restore.
                this[parcel.readInt()] = QuizQuestionState.valueOf(parcel.readString()!!)
            }
        },
        mutableMapOf<String, Boolean>().apply {
            repeat(parcel.readInt()) {
                this[parcel.readString()!!] = parcel.readInt() != 0
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    fun getCurrentAssessment(): QuizAssessment? {
        // This converts the 1-based currentQuestionNumber to a list index, so question 1 reads
        // element 0.
        return quizAssessments?.assessments?.get(currentQuestionNumber - 1)
    }

    fun isQuizFinishable(): Boolean {
        // currentQuestionNumber is 1-based while questionProgress keys are 0-based, so the last of
        // 5 questions is looked up under key 4. A missing entry counts as UNANSWERED.
        val isLastQSubmitted = (quizAssessments?.assessments != null && currentQuestionNumber == quizAssessments.assessments.size
            && ((questionProgress[currentQuestionNumber - 1] ?: QuizQuestionState.UNANSWERED) != QuizQuestionState.UNANSWERED))
        // A Complete attempt is finishable on any question. Otherwise the last question must have
        // a recorded outcome.
        return when(quizAttemptState) {
            is Complete -> true
            else -> isLastQSubmitted
        }
    }

    /**
     * This returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (quizInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                quizInfo.writeToParcel(this, flags)
            }
            writeLong(quizAttemptId)
            writeParcelable(quizAttemptState, flags)
            if (quizProgress == null) {
                writeInt(0)
            } else {
                writeInt(1)
                quizProgress.writeToParcel(this, flags)
            }
            writeLong(courseId)
            writeLong(quizId)
            writeInt(if (isLoading) 1 else 0)
            if (quizAssessments == null) {
                writeInt(0)
            } else {
                writeInt(1)
                quizAssessments.writeToParcel(this, flags)
            }
            writeString(currentAnswer)
            writeString(selectedRadioButton)
            writeInt(if (answerSubmitted) 1 else 0)
            writeInt(if (answerCorrect) 1 else 0)
            writeInt(if (answerChecked) 1 else 0)
            writeInt(if (answerReceived) 1 else 0)
            writeInt(currentQuestionNumber)
            // Instant is written as Serializable, and the reader casts it back to Instant.
            writeSerializable(currentQuestionStateTime)
            // Writing the size first tells the reader how many pairs to consume, because a Parcel
            // has no end-of-map marker.
            writeInt(questionProgress.size)
            questionProgress.forEach { (key, value) ->
                writeInt(key)
                // The enum is stored by name rather than ordinal, so reordering the constants
                // keeps saved states valid.
                writeString(value.name)
            }
            writeInt(shouldShowIncorrect.size)
            shouldShowIncorrect.forEach { (key, value) ->
                writeString(key)
                writeInt(if (value) 1 else 0)
            }
            if (fetchedQuizInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The presence flag is followed by the value, giving three states: null, false and
                // true.
                writeInt(if (fetchedQuizInfo) 1 else 0)
            }
            if (fetchedQuizAttempt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (fetchedQuizAttempt) 1 else 0)
            }
            writeInt(if (showButtonSpinner) 1 else 0)
            writeInt(if (showSubmitError) 1 else 0)
            writeInt(if (progressUpdated) 1 else 0)
            writeInt(if (showLoadAssessmentsError) 1 else 0)
            writeInt(if (submitButtonEnabled) 1 else 0)
            writeInt(if (errorFetchingProgress) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<QuizSplashState> {
        override fun createFromParcel(parcel: Parcel): QuizSplashState {
            return QuizSplashState(parcel)
        }

        override fun newArray(size: Int): Array<QuizSplashState?> {
            return arrayOfNulls(size)
        }
    }
}
