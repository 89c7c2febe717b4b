package com.veltaren.android.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;

/**
 * One column of a scrolling time picker. The hour and minute columns report Integer.MAX_VALUE rows
 * so they seem endless, and positions wrap by cycleLength.
 */
public class ReminderListAdapter extends RecyclerView.Adapter<ReminderListAdapter.ViewHolder> {
    public enum TimeType {
        hour,
        minute,
        amPm
    }

    private BaseActivity activity;
    TimeType timeType;
    private int selectedValue;
    private boolean highlightEnabled;
    private int cycleLength;
    /**
     * A sentinel of -2. After the first highlight, selectedValue becomes -2, so the ">
     * highlightedValue" check fails and only one cell is ever bolded.
     */
    private int highlightedValue = -2;
    RecyclerView recyclerView;

    public ReminderListAdapter(BaseActivity activity, RecyclerView recyclerView, TimeType timeType,
                               int selectedValue, boolean highlightEnabled) {
        super();
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.timeType = timeType;
        this.selectedValue = selectedValue;
        this.highlightEnabled = highlightEnabled;
        // 12 for hours, 60 for minutes, 2 for am/pm.
        cycleLength = TimeType.hour.equals(timeType) ? 12 : 60;
        if (TimeType.amPm.equals(timeType)) {
            cycleLength = 2;
        }
        UdemyApplication.getInstance().getObjectGraph().inject(this);
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reminder_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        if (!TimeType.amPm.equals(timeType)) {
            // Hours run 1 to 12 and minutes 0 to 59, e.g. hour position 25 gives 25 % 12 + 1 = 2,
            // and minute position 125 gives 5.
            position = position % cycleLength + (TimeType.hour.equals(timeType) ? 1 : 0);
        }
        // Default style is applied to every bound holder, since a recycled holder keeps the style of
        // the value it showed before.
        holder.textView.setTextColor(activity.getResources().getColor(R.color.reminder_font_color));
        holder.textView.setTypeface(null, Typeface.NORMAL);
        // Compared modulo the cycle, so a selected hour of 12 matches the bound value 12 (both
        // give 0).
        if (selectedValue % cycleLength == position % cycleLength && selectedValue > highlightedValue
                && !(TimeType.amPm.equals(timeType) && (position == 0 || position == 3))) {
            holder.textView.setTextColor(activity.getResources().getColor(R.color.reminder_font_color_pressed));
            selectedValue = highlightedValue;
            holder.textView.setTypeface(null, Typeface.BOLD);
        }
        if (!TimeType.amPm.equals(timeType)) {
            // Two digits, e.g. 5 becomes "05".
            holder.textView.setText(String.format("%02d", position));
        } else {
            String text = "";
            // Of the four am/pm rows, 1 and 2 are AM and PM, while 0 and 3 stay blank.
            if (position == 1) {
                text = activity.getString(R.string.reminder_abbreviation_am);
            } else if (position == 2) {
                text = activity.getString(R.string.reminder_abbreviation_pm);
            }
            holder.textView.setText(text);
        }
    }

    @Override public long getItemId(int position) {
        // Ids repeat every cycleLength positions, so they are unique only within one cycle.
        return position % cycleLength;
    }

    @Override public int getItemCount() {
        // Four rows for am/pm: blank, AM, PM, blank.
        return TimeType.amPm.equals(timeType) ? 4 : Integer.MAX_VALUE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View v) {
            super(v);
            textView = (TextView) v.findViewById(R.id.courseCategoryListIconItem);
        }
    }
}
