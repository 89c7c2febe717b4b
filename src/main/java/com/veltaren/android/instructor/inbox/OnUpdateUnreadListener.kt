package com.veltaren.android.instructor.inbox

interface OnUpdateUnreadListener {

    /**
     * Requests an unread refresh for one type over an offset and limit page.
     */
    fun onUpdateUnread(type: Int, offset: Int, limit: Int)
}
