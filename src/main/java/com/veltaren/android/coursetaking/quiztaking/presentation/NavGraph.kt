package com.veltaren.android.coursetaking.quiztaking.presentation

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.veltaren.android.coursetaking.quiztaking.presentation.destinations.TypedDestination

/**
 * Graph spec for the quiz-taking flow; route identifies the graph itself and startRoute picks the
 * first screen shown.
 */
public data class NavGraph public constructor(
    override val route: String,
    override val startRoute: Route,
    public val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList(),
) : NavGraphSpec {
    /**
     * Keyed by route, so two destinations with the same route would collapse to one entry, the
     * later in the list winning.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> =
        this.destinations.associateBy { it.route }

}
