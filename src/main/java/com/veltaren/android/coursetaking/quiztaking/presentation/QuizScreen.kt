package com.veltaren.android.coursetaking.quiztaking.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.veltaren.android.R
import com.veltaren.android.coursetaking.quiztaking.presentation.destinations.QuizCompletionScreenDestination
import com.veltaren.android.coursetaking.quiztaking.presentation.quizsplash.QuizTakingViewModel

/**
 * One question of the attempt: its answers to choose from, then check it, skip it, go on to the
 * next one, or to the results after the last.
 */
@Composable
fun QuizScreen(navigator: DestinationsNavigator, viewModel: QuizTakingViewModel) {
    val state by viewModel.state.collectAsState()
    // Nothing is drawn until there is a current question.
    val assessment = state.getCurrentAssessment() ?: return
    // The count is 0 while the questions have not loaded.
    val count = state.quizAssessments?.assessments?.size ?: 0

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.quiz_question_number, state.currentQuestionNumber, count), style = MaterialTheme.typography.caption)
        Text(assessment.question, style = MaterialTheme.typography.h6)
        // Answers are matched by their text, so identical answers are selected together.
        assessment.answers.forEach { answer ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = state.selectedRadioButton == answer,
                        enabled = !state.answerSubmitted,
                        onClick = { viewModel.selectAnswer(answer) }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = state.selectedRadioButton == answer,
                    enabled = !state.answerSubmitted,
                    onClick = { viewModel.selectAnswer(answer) }
                )
                // An answer is shown in the error colour only where shouldShowIncorrect maps it to
                // true.
                Text(answer, color = if (state.shouldShowIncorrect[answer] == true) MaterialTheme.colors.error else MaterialTheme.colors.onSurface)
            }
        }
        if (state.answerChecked) {
            Text(
                stringResource(if (state.answerCorrect) R.string.quiz_answer_correct else R.string.quiz_answer_incorrect),
                color = if (state.answerCorrect) MaterialTheme.colors.primary else MaterialTheme.colors.error
            )
        }
        if (state.showSubmitError) {
            Text(stringResource(R.string.quiz_submit_error), color = MaterialTheme.colors.error)
        }
        when {
            // Order matters: a finishable quiz shows the results button ahead of "next" or
            // "check".
            state.isQuizFinishable() -> Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = { navigator.navigate(QuizCompletionScreenDestination) }
            ) {
                Text(stringResource(R.string.quiz_see_results))
            }
            state.answerSubmitted -> Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = { viewModel.nextQuestion() }
            ) {
                Text(stringResource(R.string.quiz_next_question))
            }
            else -> Button(
                modifier = Modifier.fillMaxWidth(),
                enabled = state.submitButtonEnabled && state.currentAnswer != null && !state.showButtonSpinner,
                onClick = { viewModel.submitAnswer() }
            ) {
                Text(stringResource(R.string.quiz_check_answer))
            }
        }
        // Skip is hidden after submitting and on the last question, where the question number
        // equals the count.
        if (!state.answerSubmitted && state.currentQuestionNumber < count) {
            TextButton(modifier = Modifier.fillMaxWidth(), onClick = { viewModel.skipQuestion() }) {
                Text(stringResource(R.string.quiz_skip_question))
            }
        }
    }
}
