package com.veltaren.android.coursetaking.quiztaking.presentation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.veltaren.android.coursetaking.quiztaking.presentation.QuizScreen
import com.veltaren.android.coursetaking.quiztaking.presentation.quizsplash.QuizTakingViewModel

/**
 * Question screen destination; no arguments or deep links, entered only by navigating from within
 * the app.
 */
public object QuizQuestionScreenDestination : DirectionDestination {
    override val route: String = "quiz_question_screen"

    /**
     * Matches route because the route carries no argument placeholders.
     */
    override val baseRoute: String = "quiz_question_screen"

    override val arguments: List<NamedNavArgument> = emptyList()

    override val deepLinks: List<NavDeepLink> = emptyList()

    override val style: DestinationStyle = DestinationStyle.Default

    /**
     * No declared arguments, so nothing is read from the back stack entry.
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): Unit = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The scope builds the container once, holding what the nav host registers for this
        // destination.
        val dependenciesContainer: DestinationDependenciesContainer = buildDependencies()

        // Gets QuizTakingViewModel from the container, so all three screens can receive the same
        // instance.
        QuizScreen(
        this.destinationsNavigator,
        viewModel = dependenciesContainer.require<QuizTakingViewModel>()
        )
    }
}
