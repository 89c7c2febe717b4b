package com.veltaren.android.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.helper.BitmapHelper;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Drawer list. Row 0 is the user header, and rows 1 to 3 carry icons, with a separator shown on
 * row 3. Rows 4 and up use smaller bold text.
 */
public class NavigationDrawerListAdapter extends BaseAdapter {
    @Inject UdemyApplication application;

    protected LayoutInflater layoutInflater;
    protected int selectedPosition;
    protected ListView listView;
    protected List<String> menuItems;
    protected List<String> menuIcons;
    protected TextView itemName;
    protected TextView iconView;
    protected View separatorView;
    protected MainActivity currentActivity;
    protected View menuItemView = null;
    protected String[] list;

    /**
     * Leaves every field unset. getView and getCount need initialize to have run first.
     */
    public NavigationDrawerListAdapter() {
    }

    public NavigationDrawerListAdapter(MainActivity context, ListView listView, int selectedPosition) {
        super();
        // list must be assigned before initialize, which overwrites list[0] with the user's title.
        list = context.getResources().getStringArray(R.array.main_navigation_items);
        initialize(context, listView, selectedPosition);
        for (String aList : list) {
            menuItems.add(aList);
        }

        // Three icons cover rows 1 to 3. getView reads menuIcons.get(position - 1), so their order
        // must match the menu order.
        menuIcons.add(context.getString(R.string.ud_i_star));
        menuIcons.add(context.getString(R.string.ud_i_play_circle));
        menuIcons.add(context.getString(R.string.ud_i_heart));
    }

    protected void initialize(MainActivity context, ListView listView, int selectedPosition) {
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        currentActivity = context;
        if (application.getLoggedInUser() != null) {
            list[0] = application.getLoggedInUser().getTitleSafe();
        } else {
            // Logged out, the header row gets an empty title.
            list[0] = "";
        }
        menuItems = new ArrayList<>();
        menuIcons = new ArrayList<>();
        this.listView = listView;
        this.selectedPosition = selectedPosition;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Inflates a new row on every call without reusing convertView. It stores the row's views in
     * shared fields that the caller styles straight away.
     */
    protected void inflateViewsAndSetValues(int position, ViewGroup parent) {
        menuItemView = layoutInflater.inflate(R.layout.drawer_list_view_item, parent, false);
        itemName = (TextView) menuItemView.findViewById(R.id.drawer_menu_item_name);
        iconView = (TextView) menuItemView.findViewById(R.id.drawer_menu_item_image);
        separatorView = menuItemView.findViewById(R.id.drawer_bottom_seperator);

        iconView.setVisibility(View.GONE);
        separatorView.setVisibility(View.GONE);

        itemName.setText(menuItems.get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Header row. The user's title and image show only when someone is logged in; otherwise a
        // placeholder image is shown.
        if (position == 0) {
            menuItemView = layoutInflater.inflate(R.layout.navigation_drawer_user_row, parent, false);
            TextView userTitle = (TextView) menuItemView.findViewById(R.id.userTitle);
            ImageView userImage = (ImageView) menuItemView.findViewById(R.id.userImage);
            if (application.getLoggedInUser() != null) {
                BitmapHelper.setCircularImageImageView(
                        userImage, application.getLoggedInUser().getImg100x100(), currentActivity);
                userTitle.setText(menuItems.get(position));
            } else {
                BitmapHelper.setCircularImageImageView(userImage, R.drawable.user_placeholder, currentActivity);
            }
            menuItemView.setClickable(true);
        } else {
            inflateViewsAndSetValues(position, parent);
            // The highlight follows currentActivity.getSelectedPosition(), not the
            // selectedPosition field.
            if (currentActivity.getSelectedPosition() == position) {
                itemName.setTextColor(application.getResources().getColor(R.color.udemy_color));
                iconView.setTextColor(application.getResources().getColor(R.color.udemy_color));
                itemName.setTypeface(null, Typeface.BOLD);
            } else {
                itemName.setTypeface(null, Typeface.NORMAL);
            }

            if (position < 4) {
                if (position == 3) {
                    separatorView.setVisibility(View.VISIBLE);
                }
                // The icon index is position - 1 because row 0 has no icon, e.g. row 3 uses the
                // third icon.
                if (menuIcons != null && menuIcons.size() > 0) {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setText(menuIcons.get(position - 1));
                    iconView.setTypeface(Utils.getIconTypeFace(currentActivity));
                }
            } else {
                updateTextViewAppearance();
            }
        }
        return menuItemView;
    }

    protected void updateTextViewAppearance() {
        itemName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        itemName.setTypeface(null, Typeface.BOLD);
    }

    @Override public int getCount() {
        return menuItems.size();
    }

    @Override public Object getItem(int position) {
        return menuItems.get(position);
    }

    /**
     * The item id is the row position.
     */
    @Override public long getItemId(int position) {
        return position;
    }
}
