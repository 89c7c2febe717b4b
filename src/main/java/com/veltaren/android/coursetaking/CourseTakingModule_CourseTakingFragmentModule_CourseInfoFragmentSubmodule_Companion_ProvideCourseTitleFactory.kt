package com.veltaren.android.coursetaking

import com.veltaren.android.view.coursetaking.CourseInfoFragment
import dagger.internal.Factory
import java.util.Objects
import javax.inject.Provider

/**
 * Gets the course title from the fragment on each get.
 */
class CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragmentSubmodule_Companion_ProvideCourseTitleFactory(
    @JvmField val fragmentProvider: Provider<CourseInfoFragment>
) : Factory<String> {

    override fun get(): String {
        val fragment = fragmentProvider.get()
        // A null title throws here instead of being injected.
        return Objects.requireNonNull(CourseTakingModule.CourseTakingFragmentModule.CourseInfoFragmentSubmodule.provideCourseTitle(fragment), "Cannot return null from a non-@Nullable @Provides method")
    }
}
