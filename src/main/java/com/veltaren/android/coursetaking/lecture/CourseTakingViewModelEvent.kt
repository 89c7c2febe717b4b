package com.veltaren.android.coursetaking.lecture

/**
 * An event the course-taking view model sends to its screen.
 */
abstract class CourseTakingViewModelEvent
