package com.veltaren.android.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.util.IDiscoverCategory;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * List adapter that highlights one row, the selected position, in the accent colour with a bold
 * title; every other row uses the grey, normal style.
 */
public class KeepSelectedCategoryListAdapter extends BaseAdapter {

    @Inject UdemyApplication application;
    List<String> titles;
    List<String> iconCodes;
    int selectedPosition;
    Context context;

    /**
     * Builds an adapter with titles and icon codes taken from the given categories.
     */
    public static KeepSelectedCategoryListAdapter createAdapter(List listItems, Context context, ListView listView, int selectedPosition) {
        // Items that are not IDiscoverCategory are skipped, so positions in this adapter can
        // differ from positions in listItems when the list is mixed.
        List<String> listTitles = new ArrayList<>();
        List<String> listIconsCodes = new ArrayList<>();
        for (Object iObjA : listItems) {
            if(iObjA instanceof IDiscoverCategory) {
                IDiscoverCategory iObj = (IDiscoverCategory) iObjA;
                listTitles.add(iObj.getTitle());
                listIconsCodes.add(iObj.getIconCodePrepared());
            }
        }
        return new KeepSelectedCategoryListAdapter(context, listView, listTitles, listIconsCodes, selectedPosition);
    }

    /**
     * Builds an adapter with titles only and no icons.
     */
    public static KeepSelectedCategoryListAdapter createAdapter(String[] titles, Context context, ListView parentView, int selectedPosition) {
        // A null icon list means bindView hides the icon view on every row.
        List<String> titleList = Arrays.asList(titles);
        return new KeepSelectedCategoryListAdapter (context, parentView,  titleList, null, selectedPosition);
    }

    protected KeepSelectedCategoryListAdapter(Context context, ListView advanceCourseParentListView, List<String> titles, List<String> iconCodes, int selectedPosition) {
        // Titles and selection are set by the shorter constructor; iconCodes must be the same
        // length as titles or bindView indexes past its end.
        this(context, advanceCourseParentListView, titles, selectedPosition);
        this.iconCodes = iconCodes;

    }

    protected KeepSelectedCategoryListAdapter(Context context, ListView courseCategoryListView, List<String> titles, int selectedPosition) {
        // Injection runs before any field use, because bindView reads the injected application for
        // colours.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        this.context = context;
        this.titles = titles;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        //For the first time, create a new view
        if (rowView == null) {
            rowView = createRowView(parent);
        }

        bindView(position, rowView);
        return rowView;
    }

    public void bindView(int position, View rowView) {
        // The tag is always a ViewHolder because every row view comes from createRowView, which
        // sets it.
        ViewHolder holder = (ViewHolder) rowView.getTag();

        int unSelectedIconColor = LeanplumVariables.isNewFeaturedPageTest ? R.color.category_title_color : R.color.medium_jungle_grey;

        // Visibility is reset on each bind because recycled rows keep the state of the row they
        // last showed.
        holder.iconView.setVisibility(View.VISIBLE);
        if (iconCodes != null) {
            holder.iconView.setTypeface(Utils.getIconTypeFace(context));
            // Icon codes are passed through Html.fromHtml to turn markup or entities into the
            // glyph text set on the view.
            holder.iconView.setText(Html.fromHtml(iconCodes.get(position)).toString());
        } else {
            holder.iconView.setVisibility(View.GONE);
        }

        holder.titleView.setText(titles.get(position));
        // Only one row matches; a selectedPosition outside 0..count-1 leaves every row unselected.
        if(selectedPosition == position) {
            holder.titleView.setTextColor(ContextCompat.getColor(application, R.color.udemy_color));
            holder.iconView.setTextColor(ContextCompat.getColor(application, R.color.udemy_color));
            holder.chevronView.setTextColor(ContextCompat.getColor(application, R.color.udemy_color));
            holder.titleView.setTypeface(null, Typeface.BOLD);
        } else {
            holder.titleView.setTextColor(ContextCompat.getColor(application, R.color.medium_jungle_grey));
            holder.iconView.setTextColor(ContextCompat.getColor(application, unSelectedIconColor));
            holder.chevronView.setTextColor(ContextCompat.getColor(application, R.color.medium_jungle_grey));
            holder.titleView.setTypeface(null, Typeface.NORMAL);
        }
    }

    private View createRowView(ViewGroup parent) {
        View rowView;
        // The layout depends on the same flag as the unselected icon colour in bindView, so both
        // follow one setting.
        if (LeanplumVariables.isNewFeaturedPageTest) {
            rowView= LayoutInflater.from(context).inflate(R.layout.course_category_list_item_lp, parent, false);
        } else {
            rowView= LayoutInflater.from(context).inflate(R.layout.course_category_list_item, parent, false);
        }

        ViewHolder holder = new ViewHolder();
        holder.titleView = (TextView) rowView.findViewById(R.id.courseCategoryListTextItem);
        holder.iconView = (TextView) rowView.findViewById(R.id.courseCategoryListIconItem);
        holder.chevronView = (TextView)rowView.findViewById(R.id.courseCategoryListChevronItem);
        // The chevron font is set once here since recycling keeps it; row content is styled per
        // bind.
        holder.chevronView.setTypeface(Utils.getFontAwesomeIconTypeFace(context));
        rowView.setTag(holder);
        return rowView;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only stores the value; callers must trigger notifyDataSetChanged to repaint the rows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    static class ViewHolder {
        TextView titleView;
        TextView iconView;
        TextView chevronView;

        private ViewHolder() {}
    }
}
