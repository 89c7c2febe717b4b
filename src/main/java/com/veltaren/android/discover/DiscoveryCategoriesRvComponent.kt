package com.veltaren.android.discover

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.veltaren.android.core.recyclerview.RvController
import com.veltaren.android.legacy.HeaderSmallBindingModel_
import com.veltaren.android.legacy.SubcategoriesItemBindingModel_
import com.veltaren.android.view.CategoriesCarouselModel_
import javax.inject.Inject

/**
 * Adds a discovery unit of names to browse by (categories, subcategories, topics) to a list's
 * controller: a title, then a carousel with one item per name.
 */
class DiscoveryCategoriesRvComponent @Inject constructor() {

    /**
     * Adds [discoveryData] under [categoriesTitle]; [categoriesId] keeps its models apart from other
     * units'. [clickListener] is told the position of the item clicked (the index in the unit).
     */
    fun addCategories(
        rvController: RvController,
        discoveryData: DiscoveryCategoryUnit,
        categoriesId: String,
        categoriesTitle: String,
        clickListener: OnModelClickListener<SubcategoriesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder>? = null
    ) {
        // The title id adds "title" to categoriesId so it cannot collide with the carousel, whose
        // id is categoriesId alone.
        HeaderSmallBindingModel_()
            .id(categoriesId, "title")
            .title(categoriesTitle)
            .addTo(rvController)

        val items = discoveryData.titles.mapIndexed { index, title ->
            SubcategoriesItemBindingModel_().apply {
                // Ids run from 0 to n-1 and only need to be unique among this carousel's own
                // models. The index is also the click position reported.
                withId(index.toLong())
                title(title)
                // Without a listener, the items are added with no click handling at all.
                if (clickListener != null) {
                    onClickListener(WrappedEpoxyModelClickListener(clickListener))
                }
            }
        }

        CategoriesCarouselModel_().apply {
            id(categoriesId)
            models(items)
        }.addTo(rvController)
    }
}
