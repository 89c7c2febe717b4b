package com.veltaren.android.coursetaking.quiztaking.presentation.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Destination taking no navigation arguments, so the object itself serves as the Direction to
 * navigate to.
 */
public interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
