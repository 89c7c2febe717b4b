package com.veltaren.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltaren.android.R;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.FeaturedRow;

import java.util.List;

/**
 * Variant with no header or banner row; course rows alternate between big and small layouts, and
 * the my-courses row gets its own type.
 */
public class FeaturedAdapterLP extends FeaturedAdapter {
    protected static final int ROW_TYPE_FEATURE_UNIT_BIG = 2;
    protected static final int ROW_TYPE_FEATURE_UNIT_SMALL = 5;

    public FeaturedAdapterLP(List<FeaturedRow> units, BaseActivity baseActivity) {
        super(units, baseActivity);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is never small. Even positions after it are small and odd ones are big.
        // getFeaturedRowForPosition must not return null here or getId() throws.
        return showCategoryRow()
                && position == orderOfCategoryRow() + getAdditionalRowCount() - 1 ?
                ROW_TYPE_CATEGORIES :
                getFeaturedRowForPosition(position).getId() == -1L ? ROW_TYPE_MY_COURSES :
                        position != 0 && position % 2 == 0 ? FeaturedAdapterLP.ROW_TYPE_FEATURE_UNIT_SMALL :
                                FeaturedAdapterLP.ROW_TYPE_FEATURE_UNIT_BIG;
    }

    @Override
    public BaseFeaturedRowViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        BaseFeaturedRowViewHolder viewHolder = BaseFeaturedRowViewHolderLP.getViewHolderForType(inflater, viewType, activity);

        if (viewHolder != null) {
            viewHolder.setFeaturedAdapter(this);
        }

        return viewHolder;
    }

    @Override
    protected int getAdditionalRowCount() {
        return showCategoryRow() ? 1 : 0;
    }

    public static class BaseFeaturedRowViewHolderLP extends BaseFeaturedRowViewHolder {
        public BaseFeaturedRowViewHolderLP(View view) {
            super(view);
        }

        public static BaseFeaturedRowViewHolder getViewHolderForType(LayoutInflater inflater, int viewType, BaseActivity activity) {
            BaseFeaturedRowViewHolder viewHolder = null;
            // Parsed for every view type, so the resource must hold a valid double or creating any
            // holder throws NumberFormatException.
            final double marginAspectRatio = Double.parseDouble(activity.getString(R.string.card_ratio_discover_column_small));

            switch (viewType) {
                case FeaturedAdapterLP.ROW_TYPE_CATEGORIES:
                    viewHolder = new CategoriesViewHolder(inflater.inflate(R.layout.featured_row_categories_item_view_lp, null));
                    break;
                case ROW_TYPE_FEATURE_UNIT_BIG:
                    final double bigAspectRatio = Double.parseDouble(activity.getString(R.string.card_ratio_discover_column_big));
                    viewHolder = new CoursesViewHolderLP(inflater.inflate(R.layout.featured_row_courses_item_view_lp, null),
                            activity.getResources().getInteger(R.integer.num_feature_column_big), bigAspectRatio, 1);
                    break;
                case ROW_TYPE_FEATURE_UNIT_SMALL:
                    viewHolder = new CoursesViewHolderLP(inflater.inflate(R.layout.featured_row_courses_item_view_lp, null),
                            activity.getResources().getInteger(R.integer.num_feature_column), marginAspectRatio, CoursesViewHolderLP.SMALL_COURSE_CARD);
                    break;
                case ROW_TYPE_MY_COURSES:
                    viewHolder = new MyCoursesViewHolderLP(inflater.inflate(R.layout.featured_row_courses_item_view_lp, null),
                            activity.getResources().getInteger(R.integer.num_feature_column), marginAspectRatio, 0);
                    break;
            }

            return viewHolder;
        }
    }
}
