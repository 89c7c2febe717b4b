package com.veltaren.android.coursetaking.quiztaking.presentation.quizcompletion

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.veltaren.android.R
import com.veltaren.android.coursetaking.quiztaking.presentation.destinations.QuizInfoDestination
import com.veltaren.android.coursetaking.quiztaking.presentation.quizsplash.QuizTakingViewModel

/**
 * The results of the attempt: how many answers were right, wrong and skipped, as the server
 * counted them, and a button back to the quiz's info.
 */
@Composable
fun QuizCompletionScreen(navigator: DestinationsNavigator, viewModel: QuizTakingViewModel) {
    val state by viewModel.state.collectAsState()

    // Keyed on the view model, progress loads when the screen enters, not on each recomposition.
    LaunchedEffect(viewModel) {
        viewModel.loadProgress()
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.quiz_result_title), style = MaterialTheme.typography.h5)
        val progress = state.quizProgress
        when {
            // An error takes precedence over the spinner. Without an error, a null progress keeps
            // the spinner showing.
            state.errorFetchingProgress -> Text(stringResource(R.string.quiz_load_error), color = MaterialTheme.colors.error)
            progress == null -> CircularProgressIndicator()
            else -> {
                ResultRow(QuestionType.CORRECT, progress.numCorrect)
                ResultRow(QuestionType.INCORRECT, progress.numIncorrect)
                ResultRow(QuestionType.SKIPPED, progress.numSkipped)
            }
        }
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = { navigator.popBackStack(QuizInfoDestination, false, false) }
        ) {
            Text(stringResource(R.string.quiz_done))
        }
    }
}

/**
 * One result line: a decorative icon, then the type's label and its count.
 */
@Composable
private fun ResultRow(type: QuestionType, count: Int) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Image(painter = painterResource(type.resId), contentDescription = null, modifier = Modifier.size(24.dp))
        Text("${stringResource(type.typeId)}: $count")
    }
}
