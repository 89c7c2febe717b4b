package com.veltaren.android.dao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a filter of course lists: the filter it belongs to (key), the value sent for it,
 * the title shown and how many courses it matches.
 */
public class Option implements Parcelable {

    /**
     * All four fields are written to and read from a Parcel in a fixed order: value, title, key,
     * count.
     */
    private String value;
    private String title;
    private String key;
    private int count;

    public Option() {
    }

    public Option(String value, String title, String key, int count) {
        this.value = value;
        this.title = title;
        this.key = key;
        this.count = count;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** Identifies the option across filters, for example "category___268". */
    public String getUniqueKey() {
        // A null key or value is joined as the text "null". For example, key "level" and value
        // null give "level___null".
        return key + "___" + value;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    /** Writes the value, title, key and count, in that order (a list's selected filters are kept in saved state). */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(title);
        dest.writeString(key);
        dest.writeInt(count);
    }

    public static final Parcelable.Creator<Option> CREATOR = new Parcelable.Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the reads follow the order in which
            // writeToParcel writes. Reordering either side would swap value, title and key.
            return new Option(source.readString(), source.readString(), source.readString(), source.readInt());
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
}
