package com.veltaren.android.search

import android.content.Context
import com.veltaren.android.R
import com.veltaren.android.commonui.SpacerBindingModel_
import com.veltaren.android.commonui.core.recyclerview.RvController
import com.veltaren.android.data.model.CourseCategory
import com.veltaren.android.legacy.HeaderSmallBindingModel_
import com.veltaren.android.legacy.SearchCategoryRowBindingModel_

class MarketplaceSearchZeroStateCategoryRenderer(val context: Context, val searchListener: SearchListener) :
    SearchZeroStateCategoryRenderer {
    override fun renderCategories(categories: List<CourseCategory>, controller: RvController) {
        // An empty list renders nothing, not even the header or the spacer.
        if (categories.isEmpty()) return

        with(controller) {
            headerSmallModel {
                id("browse categories")
                modelTitle(context.getString(R.string.browse_categories))
            }

            spacer {
                id("spacer")
                requestedSize(context.resources.getDimension(R.dimen.common_side_padding_16))
            }

            categories.forEach { category ->
                searchCategoryRowModel {
                    // Each row is keyed by its category id, so these ids must be unique and must
                    // differ from the fixed header and spacer ids.
                    id(category.id)
                    courseCategory(category)
                    // Clicking a row passes the category's id and title to the listener, which
                    // toggles that category's selection.
                    onClickListener { _ ->
                        searchListener.toggleZeroStateCategorySelection(Pair(category.id, category.title))
                    }
                }
            }
        }
    }
}
