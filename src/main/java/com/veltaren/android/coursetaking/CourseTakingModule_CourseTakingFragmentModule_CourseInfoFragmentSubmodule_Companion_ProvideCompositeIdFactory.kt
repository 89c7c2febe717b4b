package com.veltaren.android.coursetaking

import com.veltaren.android.data.model.LectureCompositeId
import com.veltaren.android.view.coursetaking.CourseInfoFragment
import dagger.internal.Factory
import java.util.Objects
import javax.inject.Provider

/**
 * Dagger factory that gets the composite id from the fragment and fails if it is null.
 */
class CourseTakingModule_CourseTakingFragmentModule_CourseInfoFragmentSubmodule_Companion_ProvideCompositeIdFactory(
    @JvmField val fragmentProvider: Provider<CourseInfoFragment>
) : Factory<LectureCompositeId> {

    override fun get(): LectureCompositeId {
        val fragment = fragmentProvider.get()
        // The provides method is not nullable, so a null result throws a NullPointerException with
        // this message.
        return Objects.requireNonNull(CourseTakingModule.CourseTakingFragmentModule.CourseInfoFragmentSubmodule.provideCompositeId(fragment), "Cannot return null from a non-@Nullable @Provides method")
    }
}
