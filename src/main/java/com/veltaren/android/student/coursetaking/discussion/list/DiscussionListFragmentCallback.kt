package com.veltaren.android.student.coursetaking.discussion.list

/**
 * The host of a course discussion list.
 */
interface DiscussionListFragmentCallback
