package com.veltaren.android.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;

public class ListViewUtil {

    public static ListViewPosition capturePosition(AbsListView listView) {
        final View firstChild;
        // An empty list yields offset 0, but it still reads getFirstVisiblePosition, so a null
        // listView is not allowed.
        if (listView == null || listView.getChildCount() <= 0) {
            firstChild = null;
        } else {
            firstChild = listView.getChildAt(0);
        }

        final int offset;
        if (firstChild == null) {
            offset = 0;
        } else {
            // The offset is measured from the inside of the top padding, e.g. top 12 with padding
            // 8 gives 4; it is usually 0 or negative when scrolled.
            offset = firstChild.getTop() - listView.getPaddingTop();
        }

        return new ListViewPosition(listView.getFirstVisiblePosition(), offset);
    }

    public static class ListViewPosition implements Parcelable {
        final int firstPosition;
        final int offset;

        public ListViewPosition(int currFirstPosition, int offset) {
            this.firstPosition = currFirstPosition;
            this.offset = offset;
        }

        /**
         * Reads the two ints in the same order writeToParcel writes them; the order must be kept
         * matching.
         */
        ListViewPosition(Parcel source) {
            firstPosition = source.readInt();
            offset = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(firstPosition);
            dest.writeInt(offset);
        }

        public void applyTo(ListView listView) {
            listView.setSelectionFromTop(firstPosition, offset);
        }

        public void applyTo(GridView listView) {
            // GridView has no setSelectionFromTop, so the offset is dropped
            listView.setSelection(firstPosition);
        }

        public void applyTo(AbsListView listView) {
            // A generic AbsListView has no setSelectionFromTop here, so only the row is restored.
            listView.setSelection(firstPosition);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListViewPosition> CREATOR = new Creator<ListViewPosition>() {
            @Override
            public ListViewPosition createFromParcel(Parcel source) {
                return new ListViewPosition(source);
            }

            @Override
            public ListViewPosition[] newArray(int size) {
                return new ListViewPosition[size];
            }
        };
    }
}
