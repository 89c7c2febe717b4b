package com.veltaren.android.coursetaking.quiztaking.presentation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.veltaren.android.coursetaking.quiztaking.presentation.quizsplash.QuizInfo
import com.veltaren.android.coursetaking.quiztaking.presentation.quizsplash.QuizTakingViewModel

/**
 * Start destination of the quiz graph; takes no arguments and has no deep links.
 */
public object QuizInfoDestination : DirectionDestination {
    override val route: String = "quiz_info"

    /**
     * Same as route since there are no argument placeholders.
     */
    override val baseRoute: String = "quiz_info"

    override val arguments: List<NamedNavArgument> = emptyList()

    override val deepLinks: List<NavDeepLink> = emptyList()

    override val style: DestinationStyle = DestinationStyle.Default

    /**
     * No arguments are declared, so there is nothing to parse.
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): Unit = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The scope builds the container once, holding what the nav host registers for this
        // destination.
        val dependenciesContainer: DestinationDependenciesContainer = buildDependencies()

        // The view model comes from the container, letting the caller supply a shared
        // QuizTakingViewModel instance.
        QuizInfo(
        this.destinationsNavigator,
        viewModel = dependenciesContainer.require<QuizTakingViewModel>()
        )
    }
}
