package com.veltaren.android.coursetaking

import com.veltaren.android.coursetaking.lecture.LectureContainerFragment
import com.veltaren.android.data.model.lecture.LectureUniqueId
import dagger.internal.Factory
import java.util.Objects
import javax.inject.Provider

/**
 * Dagger factory for the lecture unique id, which is taken from the fragment.
 */
class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_Companion_ProvideLectureUniqueIdFactory(
    @JvmField val fragmentProvider: Provider<LectureContainerFragment>
) : Factory<LectureUniqueId> {

    override fun get(): LectureUniqueId {
        return provideLectureUniqueId(fragmentProvider.get())
    }

    companion object {
        @JvmStatic
        fun provideLectureUniqueId(fragment: LectureContainerFragment): LectureUniqueId {
            // Throws a NullPointerException if the fragment gives a null id, because the binding
            // is not nullable.
            return Objects.requireNonNull(CourseTakingModule.CourseTakingFragmentModule.LectureContainerFragmentSubmodule.provideLectureUniqueId(fragment), "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
