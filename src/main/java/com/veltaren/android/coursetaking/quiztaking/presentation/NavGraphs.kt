package com.veltaren.android.coursetaking.quiztaking.presentation

import com.veltaren.android.coursetaking.quiztaking.presentation.destinations.QuizCompletionScreenDestination
import com.veltaren.android.coursetaking.quiztaking.presentation.destinations.QuizInfoDestination
import com.veltaren.android.coursetaking.quiztaking.presentation.destinations.QuizQuestionScreenDestination

public object NavGraphs {

    /**
     * Quiz info is the entry screen; list order does not set the start, startRoute does. No nested
     * graphs exist here.
     */
    public val rootGraph: NavGraph = NavGraph(
        route = "root",
        startRoute = QuizInfoDestination,
        destinations = listOf(
            QuizQuestionScreenDestination,
            QuizCompletionScreenDestination,
            QuizInfoDestination
        ),
        nestedNavGraphs = emptyList()
    )
}
