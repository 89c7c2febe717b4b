package com.veltaren.android.legacy

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin builders of the cart's Epoxy models, in the form Epoxy generates them for a controller's buildModels:
 * each makes a model, lets the block set it up and adds it to the controller.
 */
inline fun ModelCollector.spacer(modelInitializer: SpacerModel.() -> Unit) {
    // The block runs before add, so every property is set before the controller holds the model.
    add(SpacerModel().apply { modelInitializer() })
}

inline fun ModelCollector.header(modelInitializer: HeaderModel.() -> Unit) {
    add(HeaderModel().apply { modelInitializer() })
}

inline fun ModelCollector.sectionHeader(modelInitializer: SectionHeaderModel.() -> Unit) {
    add(SectionHeaderModel().apply { modelInitializer() })
}

inline fun ModelCollector.courseCard(modelInitializer: CourseCardModel.() -> Unit) {
    add(CourseCardModel().apply { modelInitializer() })
}
