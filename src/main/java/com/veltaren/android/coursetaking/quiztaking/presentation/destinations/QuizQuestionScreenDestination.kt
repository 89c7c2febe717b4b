package com.veltaren.android.coursetaking.quiztaking.presentation.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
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
    override val routeId: String = "quiz_question_screen"

    override val arguments: List<NamedNavArgument> = emptyList()

    override val deepLinks: List<NavDeepLink> = emptyList()

    override val style: DestinationStyle = DestinationStyle.Default

    /**
     * No declared arguments, so nothing is read from the back stack entry.
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): Unit = Unit

    @Composable
    override fun DestinationScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit,
    ) {
        // Remembered to keep a single container across recompositions.
        val dependenciesContainer: DestinationDependenciesContainer<Unit> =
            remember {
                DestinationDependenciesContainer(this,)
            }

        // The builder must run before b is called so caller-provided dependencies are found.
        dependenciesContainerBuilder(dependenciesContainer)
        // Gets QuizTakingViewModel from the container, so all three screens can receive the same
        // instance.
        QuizScreen(
        this.a(),
        viewModel = dependenciesContainer.b(QuizTakingViewModel::class)
        )
    }
}
