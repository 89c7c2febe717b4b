package com.veltaren.android.coursetaking.quiztaking.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.veltaren.android.coursetaking.quiztaking.data.QuizAssessmentDto
import com.veltaren.android.coursetaking.quiztaking.data.QuizAssessmentsDto
import com.veltaren.android.coursetaking.quiztaking.data.QuizInfoDto
import com.veltaren.android.coursetaking.quiztaking.data.QuizProgressDto

/** A quiz as its info screen shows it. */
data class QuizInfo(
    val id: Long,
    val title: String,
    val description: String,
    val numAssessments: Int
) : Parcelable {

    /**
     * A null title or description becomes empty.
     */
    constructor(dto: QuizInfoDto) : this(dto.id, dto.title.orEmpty(), dto.description.orEmpty(), dto.numAssessments)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel.
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(numAssessments)
    }

    companion object CREATOR : Parcelable.Creator<QuizInfo> {
        override fun createFromParcel(parcel: Parcel): QuizInfo =
            QuizInfo(parcel.readLong(), parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readInt())

        override fun newArray(size: Int): Array<QuizInfo?> = arrayOfNulls(size)
    }
}

/** One multiple-choice question: its text, the answers offered and the right ones. */
data class QuizAssessment(
    val id: Long,
    val question: String,
    val answers: List<String>,
    val feedbacks: List<String>,
    val correctResponse: List<String>
) : Parcelable {

    constructor(dto: QuizAssessmentDto) : this(
        dto.id,
        dto.prompt?.question?.takeIf { it.isNotEmpty() } ?: dto.questionPlain.orEmpty(),
        dto.prompt?.answers.orEmpty(),
        dto.prompt?.feedbacks.orEmpty(),
        dto.correctResponse.orEmpty()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written as id, question, answers, feedbacks, then correct responses.
        // createFromParcel reads them in that same order.
        parcel.writeLong(id)
        parcel.writeString(question)
        parcel.writeStringList(answers)
        parcel.writeStringList(feedbacks)
        parcel.writeStringList(correctResponse)
    }

    companion object CREATOR : Parcelable.Creator<QuizAssessment> {
        override fun createFromParcel(parcel: Parcel): QuizAssessment = QuizAssessment(
            parcel.readLong(),
            parcel.readString().orEmpty(),
            parcel.createStringArrayList().orEmpty(),
            parcel.createStringArrayList().orEmpty(),
            parcel.createStringArrayList().orEmpty()
        )

        override fun newArray(size: Int): Array<QuizAssessment?> = arrayOfNulls(size)
    }
}

/** The questions of a quiz, in order. */
data class QuizAssessments(val assessments: List<QuizAssessment>) : Parcelable {

    /**
     * Only this page's results are kept. The count and next link are dropped.
     */
    constructor(dto: QuizAssessmentsDto) : this(dto.results.map { QuizAssessment(it) })

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This pairs with createTypedArrayList(QuizAssessment.CREATOR) in createFromParcel.
        parcel.writeTypedList(assessments)
    }

    companion object CREATOR : Parcelable.Creator<QuizAssessments> {
        override fun createFromParcel(parcel: Parcel): QuizAssessments =
            QuizAssessments(parcel.createTypedArrayList(QuizAssessment.CREATOR).orEmpty())

        override fun newArray(size: Int): Array<QuizAssessments?> = arrayOfNulls(size)
    }
}

/** The result of an attempt so far. */
data class QuizProgress(val numCorrect: Int, val numIncorrect: Int, val numSkipped: Int) : Parcelable {

    constructor(dto: QuizProgressDto) : this(dto.numCorrect, dto.numIncorrect, dto.numSkipped)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the three readInt calls in createFromParcel.
        parcel.writeInt(numCorrect)
        parcel.writeInt(numIncorrect)
        parcel.writeInt(numSkipped)
    }

    companion object CREATOR : Parcelable.Creator<QuizProgress> {
        override fun createFromParcel(parcel: Parcel): QuizProgress =
            QuizProgress(parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<QuizProgress?> = arrayOfNulls(size)
    }
}

/** The body of an answer: the question it answers and the answers chosen. */
data class QuizAssessmentAnswer(
    val assessment: Long,
    val response: List<String>
)

/** The server's judgement of an answer. */
data class AnsweredQuestionResponse(
    val id: Long = 0,
    val assessment: Long = 0,
    val score: Int = 0
) {
    /**
     * Any positive score counts as correct. Zero or a negative score does not.
     */
    val isCorrect: Boolean get() = score > 0
}
