package com.veltaren.android.coursetaking

import androidx.appcompat.app.AppCompatActivity

/**
 * The newest course-taking screen's activity, as the video lecture page sees it: the activity it sets its
 * picture-in-picture parameters on.
 */
abstract class CourseTakingActivity : AppCompatActivity()
