package com.veltaren.android.coursetaking.quiztaking.presentation.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * Common supertype letting the graph hold destinations of any argument type T.
 */
public interface TypedDestination<T : Any?> : DestinationSpec<T>
