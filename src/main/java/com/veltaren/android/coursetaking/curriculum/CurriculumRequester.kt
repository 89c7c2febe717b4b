package com.veltaren.android.coursetaking.curriculum

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Requests the curriculum of the course being taken on behalf of course-taking screens: it gives
 * the application context the request runs in (the curriculum itself comes from
 * [com.veltaren.android.coursetaking.CourseTakingContext.getCurriculum]).
 */
@Singleton
class CurriculumRequester @Inject constructor(context: Context) {
    /**
     * The application context is kept so this singleton does not hold a screen's context.
     */
    val context: Context = context.applicationContext ?: context
}
