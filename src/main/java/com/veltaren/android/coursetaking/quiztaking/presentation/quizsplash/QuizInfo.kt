package com.veltaren.android.coursetaking.quiztaking.presentation.quizsplash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.veltaren.android.R
import com.veltaren.android.coursetaking.quiztaking.presentation.destinations.QuizCompletionScreenDestination
import com.veltaren.android.coursetaking.quiztaking.presentation.destinations.QuizQuestionScreenDestination

/**
 * The quiz's first screen: its title, description and number of questions, and a button that
 * starts (or continues) an attempt. A finished attempt goes to its results.
 */
@Composable
fun QuizInfo(navigator: DestinationsNavigator, viewModel: QuizTakingViewModel) {
    val state by viewModel.state.collectAsState()

    // Keyed on the view model, the quiz loads when the screen enters, not on each recomposition.
    LaunchedEffect(viewModel) {
        viewModel.loadQuiz()
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        val info = state.quizInfo
        when {
            // Loading is checked first. A missing quiz once loading is done shows the error.
            state.isLoading -> CircularProgressIndicator()
            info == null -> Text(stringResource(R.string.quiz_load_error))
            else -> {
                Text(info.title, style = MaterialTheme.typography.h5)
                Text(info.description, style = MaterialTheme.typography.body1)
                Text(stringResource(R.string.quiz_question_count, info.numAssessments), style = MaterialTheme.typography.body2)
                // A failure to load the questions shows here, but the start button stays.
                if (state.showLoadAssessmentsError) {
                    Text(stringResource(R.string.quiz_load_error), color = MaterialTheme.colors.error)
                }
                // A finished attempt shows a results button as well as the start button.
                if (state.quizAttemptState is Complete) {
                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { navigator.navigate(QuizCompletionScreenDestination) }
                    ) {
                        Text(stringResource(R.string.quiz_see_results))
                    }
                }
                // Taps are ignored while the spinner shows.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !state.showButtonSpinner,
                    onClick = { viewModel.startQuiz { navigator.navigate(QuizQuestionScreenDestination) } }
                ) {
                    Text(
                        stringResource(
                            if (state.quizAttemptState is InProgress) R.string.quiz_continue else R.string.quiz_start
                        )
                    )
                }
            }
        }
    }
}
