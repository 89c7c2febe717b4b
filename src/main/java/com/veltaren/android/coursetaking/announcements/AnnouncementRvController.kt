package com.veltaren.android.coursetaking.announcements

import com.veltaren.android.core.recyclerview.RvController
import com.veltaren.android.commonui.util.CommonDateUtil
import com.veltaren.android.util.LazyString
import com.veltaren.android.core.extensions.emptyImmutableList
import com.veltaren.android.dao.model.Announcement
import com.veltaren.android.legacy.AnnouncementBindingModel_
import kotlinx.collections.immutable.ImmutableList

class AnnouncementRvController : RvController() {

    var items: ImmutableList<Announcement> = emptyImmutableList

    /**
     * Rebuilds one row per announcement, keyed by its id, followed by a loading row.
     */
    override fun buildModels() {
        super.buildModels()
        items.forEachIndexed { i, announcement ->
            val model = AnnouncementBindingModel_()
                .id(announcement.id)
                .user(announcement.user)
                .title(announcement.title)
                .content(announcement.content)
                .created(LazyString(announcement, { announcement.created?.let { CommonDateUtil.formatTimeAgo(it) } }, ""))

            // Each row reports its index and the list size so that binding a row near the bottom
            // can trigger loading the next page.
            loadMore(LoadMoreLocation.BOTTOM, { listener -> model.onBind(listener) }, items.size, i)

            add(model)
        }

        loadingModel()
    }
}
