package com.veltaren.android.coursetaking.quiztaking.presentation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.veltaren.android.coursetaking.quiztaking.presentation.quizcompletion.QuizCompletionScreen
import com.veltaren.android.coursetaking.quiztaking.presentation.quizsplash.QuizTakingViewModel

/**
 * Completion screen destination; takes no arguments and has no deep links, so it is reachable only
 * by in-app navigation.
 */
public object QuizCompletionScreenDestination : DirectionDestination {
    override val route: String = "quiz_completion_screen"

    /**
     * Kept equal to route because there are no argument placeholders to strip from it.
     */
    override val baseRoute: String = "quiz_completion_screen"

    override val arguments: List<NamedNavArgument> = emptyList()

    override val deepLinks: List<NavDeepLink> = emptyList()

    override val style: DestinationStyle = DestinationStyle.Default

    /**
     * Nothing to read from the back stack entry since the destination declares no arguments.
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): Unit = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The scope builds the container once, holding what the nav host registers for this
        // destination.
        val dependenciesContainer: DestinationDependenciesContainer = buildDependencies()

        // The QuizTakingViewModel is obtained through the container, so whatever the builder
        // supplies is used here.
        QuizCompletionScreen(
        this.destinationsNavigator,
        viewModel= dependenciesContainer.require<QuizTakingViewModel>(),
        )
    }
}
