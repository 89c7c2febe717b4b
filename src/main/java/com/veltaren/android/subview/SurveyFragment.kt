package com.veltaren.android.subview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.veltaren.android.R
import com.veltaren.android.core.fragment.AbstractViewModelFragment
import com.veltaren.android.dao.model.SurveyAnswerOption
import com.veltaren.android.dao.model.SurveyQuestion
import com.veltaren.android.dao.model.SurveyResponse
import com.veltaren.android.legacy.databinding.FragmentCourseSurveyBinding
import com.veltaren.android.viewmodel.SurveyViewModel

import io.reactivex.processors.PublishProcessor

class SurveyFragment : AbstractViewModelFragment<SurveyViewModel>() {

    private var answered: Boolean = false
    private var question: SurveyQuestion? = null
    private var closeOption: SurveyAnswerOption? = null
    lateinit var answerContainer: ViewGroup
    lateinit var background: View
    val eventProcessor = PublishProcessor.create<SurveyEvent>()

    /**
     * The response is submitted for every choice, skip and close included; only the event type
     * emitted differs.
     */
    fun submitAnswer(answer: SurveyAnswerOption, questionId: Long) {
        viewModel.submitSurveyResponse(SurveyResponse(answer.id, questionId))
        // Set before the event is emitted, so onDestroy does not submit a second close answer.
        answered = true

        if (answer.textCode == "skip") {
            eventProcessor.onNext(SurveyEvent(SurveyEvent.EventType.EVENT_SKIPPED, answer.id))
        } else if (answer.textCode == "close") {
            eventProcessor.onNext(SurveyEvent(SurveyEvent.EventType.EVENT_CLOSED, answer.id))
        } else {
            eventProcessor.onNext(SurveyEvent(SurveyEvent.EventType.EVENT_ANSWERED, answer.id))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val arguments = arguments
        // The cast throws if the question argument is missing.
        val question = arguments?.getSerializable(SURVEY_QUESTION) as SurveyQuestion
        // A missing course id becomes 0.
        val courseId = arguments?.getLong(COURSE_ID) ?: 0L
        val binding = DataBindingUtil.inflate<FragmentCourseSurveyBinding>(inflater, R.layout.fragment_course_survey, container, false).also {
            it.viewModel = viewModel
            it.executePendingBindings()
        }

        binding.viewModel?.also {
            it.question = question
            it.questionText.set(question.text)
            it.required.set(it.question?.required ?: false)
        }
        binding.viewModel?.courseId = courseId
        answerContainer = binding.root.findViewById(R.id.answer_container)
        background = binding.root.findViewById(R.id.background)
        this.question = question
        // Only the yes/no type builds answer buttons; any other type shows no options.
        when (question.type ?: "") {
            "choice__yes_no" -> {
                val answerOptions = question.answers ?: listOf<SurveyAnswerOption>()
                for (answerOption in answerOptions) {
                    // A close option gets no button; tapping the background answers it instead.
                    if (answerOption.textCode == "close") {
                        closeOption = answerOption
                        background.setOnClickListener { submitAnswer(answerOption, question.id) }
                        continue
                    }
                    var inflater = LayoutInflater.from(context)
                    var optionLayout = inflater.inflate(R.layout.survey_option_button, answerContainer, false)
                    var icon = optionLayout.findViewById<ImageView>(R.id.answer_icon)
                    var text = optionLayout.findViewById<TextView>(R.id.answer_text)
                    text.text = answerOption.text ?: ""
                    // Codes other than yes, no and skip keep the layout's default icon.
                    when (answerOption.textCode ?: "") {
                        "yes" -> icon.setImageResource(R.drawable.thumbs_up)
                        "no" -> icon.setImageResource(R.drawable.thumbs_down)
                        "skip" -> icon.setImageResource(R.drawable.skip_arrow)

                    }
                    optionLayout.setOnClickListener { submitAnswer(answerOption, question.id) }
                    answerContainer.addView(optionLayout)
                }
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the user never answered, leaving the screen counts as choosing close. This works only
        // when the question had a close option.
        closeOption?.let {close->
            question?.let {q->
                if(!answered) {
                    submitAnswer(close, q.id)
                }
            }
        }
    }

    class SurveyEvent(val type: EventType, val answerId: Long) {

        enum class EventType { EVENT_CLOSED, EVENT_SKIPPED, EVENT_ANSWERED }
    }

    companion object {
        private const val SURVEY_QUESTION = "survey_question"
        private const val COURSE_ID = "course_id"
    }

}
